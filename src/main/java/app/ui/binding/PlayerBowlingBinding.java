/*
 * Binds the fragment_player_bowling layout to typed fields. inflate builds the tree and hands its
 * root to bind, which finds 52 views by id, checks them one at a time, and passes them with the
 * ConstraintLayout root to the private constructor. The views are 13 LinearLayouts, one
 * MyCustomConstraintLayout, 36 MyCustomTextViews and two included layouts. The text views come
 * from twelve name stems, each with the suffixes Odi, T20 and Test. The two included layouts are
 * exposed as their own binding objects. Every field is final and set once, so a new view tree
 * needs a new call to bind or inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

/**
 * Holds no logic beyond the lookups in bind. Setting text or visibility happens outside this
 * class, through the public fields.
 */
public final class PlayerBowlingBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the view passed to bind, not
   * the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered ids are not contiguous: they start at 2 and jump from 13 to 15. Each field
   * matches its id exactly, so renaming an id in the layout means renaming it here, in bind and in
   * the constructor too.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Holds the binding that NoInternetBinding.bind returned for the view found under id
   * lyNoInternet, not that view itself.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  /**
   * Like noInternet, this holds a nested binding, built by ProgressLayoutBinding.bind from the
   * view under id lyProgress.
   */
  @NonNull
  public final ProgressLayoutBinding progress;

  /**
   * Found under id mDataLayout. The field name and the id differ, so searching the layout for
   * dataLayout finds nothing.
   */
  @NonNull
  public final MyCustomConstraintLayout dataLayout;

  /**
   * Text views come in threes per stem (Odi, T20, Test), with stems in alphabetical order. The
   * constructor and bind use the same order, which matters because the constructor takes them by
   * position.
   */
  @NonNull
  public final MyCustomTextView txtAverageOdi;

  @NonNull
  public final MyCustomTextView txtAverageT20;

  @NonNull
  public final MyCustomTextView txtAverageTest;

  @NonNull
  public final MyCustomTextView txtBallsOdi;

  @NonNull
  public final MyCustomTextView txtBallsT20;

  @NonNull
  public final MyCustomTextView txtBallsTest;

  @NonNull
  public final MyCustomTextView txtBestOdi;

  @NonNull
  public final MyCustomTextView txtBestT20;

  @NonNull
  public final MyCustomTextView txtBestTest;

  @NonNull
  public final MyCustomTextView txtEchonomyOdi;

  @NonNull
  public final MyCustomTextView txtEchonomyT20;

  @NonNull
  public final MyCustomTextView txtEchonomyTest;

  @NonNull
  public final MyCustomTextView txtFiveWicketOdi;

  @NonNull
  public final MyCustomTextView txtFiveWicketT20;

  @NonNull
  public final MyCustomTextView txtFiveWicketTest;

  @NonNull
  public final MyCustomTextView txtFourWicketOdi;

  @NonNull
  public final MyCustomTextView txtFourWicketT20;

  @NonNull
  public final MyCustomTextView txtFourWicketTest;

  @NonNull
  public final MyCustomTextView txtInningOdi;

  @NonNull
  public final MyCustomTextView txtInningT20;

  @NonNull
  public final MyCustomTextView txtInningTest;

  @NonNull
  public final MyCustomTextView txtMatchesOdi;

  @NonNull
  public final MyCustomTextView txtMatchesT20;

  @NonNull
  public final MyCustomTextView txtMatchesTest;

  @NonNull
  public final MyCustomTextView txtRunsOdi;

  @NonNull
  public final MyCustomTextView txtRunsT20;

  @NonNull
  public final MyCustomTextView txtRunsTest;

  @NonNull
  public final MyCustomTextView txtStrikeRateOdi;

  @NonNull
  public final MyCustomTextView txtStrikeRateT20;

  @NonNull
  public final MyCustomTextView txtStrikeRateTest;

  @NonNull
  public final MyCustomTextView txtTenWicketOdi;

  @NonNull
  public final MyCustomTextView txtTenWicketT20;

  @NonNull
  public final MyCustomTextView txtTenWicketTest;

  @NonNull
  public final MyCustomTextView txtWicketsOdi;

  @NonNull
  public final MyCustomTextView txtWicketsT20;

  @NonNull
  public final MyCustomTextView txtWicketsTest;

  /**
   * Private, so only bind creates instances, and only after all 52 lookups succeeded. It stores
   * the references as given, with no checks of its own, and relies on bind for the non-null
   * guarantee the annotations state.
   */
  private PlayerBowlingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull NoInternetBinding noInternet,
      @NonNull ProgressLayoutBinding progress, @NonNull MyCustomConstraintLayout dataLayout,
      @NonNull MyCustomTextView txtAverageOdi, @NonNull MyCustomTextView txtAverageT20,
      @NonNull MyCustomTextView txtAverageTest, @NonNull MyCustomTextView txtBallsOdi,
      @NonNull MyCustomTextView txtBallsT20, @NonNull MyCustomTextView txtBallsTest,
      @NonNull MyCustomTextView txtBestOdi, @NonNull MyCustomTextView txtBestT20,
      @NonNull MyCustomTextView txtBestTest, @NonNull MyCustomTextView txtEchonomyOdi,
      @NonNull MyCustomTextView txtEchonomyT20, @NonNull MyCustomTextView txtEchonomyTest,
      @NonNull MyCustomTextView txtFiveWicketOdi, @NonNull MyCustomTextView txtFiveWicketT20,
      @NonNull MyCustomTextView txtFiveWicketTest, @NonNull MyCustomTextView txtFourWicketOdi,
      @NonNull MyCustomTextView txtFourWicketT20, @NonNull MyCustomTextView txtFourWicketTest,
      @NonNull MyCustomTextView txtInningOdi, @NonNull MyCustomTextView txtInningT20,
      @NonNull MyCustomTextView txtInningTest, @NonNull MyCustomTextView txtMatchesOdi,
      @NonNull MyCustomTextView txtMatchesT20, @NonNull MyCustomTextView txtMatchesTest,
      @NonNull MyCustomTextView txtRunsOdi, @NonNull MyCustomTextView txtRunsT20,
      @NonNull MyCustomTextView txtRunsTest, @NonNull MyCustomTextView txtStrikeRateOdi,
      @NonNull MyCustomTextView txtStrikeRateT20, @NonNull MyCustomTextView txtStrikeRateTest,
      @NonNull MyCustomTextView txtTenWicketOdi, @NonNull MyCustomTextView txtTenWicketT20,
      @NonNull MyCustomTextView txtTenWicketTest, @NonNull MyCustomTextView txtWicketsOdi,
      @NonNull MyCustomTextView txtWicketsT20, @NonNull MyCustomTextView txtWicketsTest) {
    this.rootView = rootView;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout15 = linearLayout15;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    // Nested bindings are stored just like views, in the same position they hold in the parameter
    // list.
    this.noInternet = noInternet;
    this.progress = progress;
    this.dataLayout = dataLayout;
    this.txtAverageOdi = txtAverageOdi;
    this.txtAverageT20 = txtAverageT20;
    this.txtAverageTest = txtAverageTest;
    this.txtBallsOdi = txtBallsOdi;
    this.txtBallsT20 = txtBallsT20;
    this.txtBallsTest = txtBallsTest;
    this.txtBestOdi = txtBestOdi;
    this.txtBestT20 = txtBestT20;
    this.txtBestTest = txtBestTest;
    this.txtEchonomyOdi = txtEchonomyOdi;
    this.txtEchonomyT20 = txtEchonomyT20;
    this.txtEchonomyTest = txtEchonomyTest;
    this.txtFiveWicketOdi = txtFiveWicketOdi;
    this.txtFiveWicketT20 = txtFiveWicketT20;
    this.txtFiveWicketTest = txtFiveWicketTest;
    this.txtFourWicketOdi = txtFourWicketOdi;
    this.txtFourWicketT20 = txtFourWicketT20;
    this.txtFourWicketTest = txtFourWicketTest;
    this.txtInningOdi = txtInningOdi;
    this.txtInningT20 = txtInningT20;
    this.txtInningTest = txtInningTest;
    this.txtMatchesOdi = txtMatchesOdi;
    this.txtMatchesT20 = txtMatchesT20;
    this.txtMatchesTest = txtMatchesTest;
    this.txtRunsOdi = txtRunsOdi;
    this.txtRunsT20 = txtRunsT20;
    this.txtRunsTest = txtRunsTest;
    this.txtStrikeRateOdi = txtStrikeRateOdi;
    this.txtStrikeRateT20 = txtStrikeRateT20;
    this.txtStrikeRateTest = txtStrikeRateTest;
    this.txtTenWicketOdi = txtTenWicketOdi;
    this.txtTenWicketT20 = txtTenWicketT20;
    this.txtTenWicketTest = txtTenWicketTest;
    this.txtWicketsOdi = txtWicketsOdi;
    this.txtWicketsT20 = txtWicketsT20;
    this.txtWicketsTest = txtWicketsTest;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view given to bind, which after inflate
   * is the freshly inflated root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params for the root. Attaching,
   * if asked for, happens in the next step.
   */
  @NonNull
  public static PlayerBowlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_bowling, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A missing view therefore still throws after
    // addView has already put the root into the parent.
    return bind(root);
  }

  /**
   * Expects the layout's own root, since lookups start there. Passing some other view leads to the
   * missing-view error at the first id not found, or to a ClassCastException at the root cast.
   */
  @NonNull
  public static PlayerBowlingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return, so control
    // reaches the throw with id holding the first id that was not found.
    missingId: {
      // Lookups follow the constructor's parameter order. The LinearLayouts come first, sorted as
      // text (10 before 2), then the two includes, dataLayout and the text views.
      id = R.id.linearLayout10;
      // findChildViewById is generic, so the LinearLayout type comes from the assignment. A view
      // with this id but another class throws ClassCastException here instead of breaking out.
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The include is looked up as a plain View, because only its id is checked here. Typing its
      // contents is left to NoInternetBinding.bind.
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so NoInternetBinding.bind is never handed null. Anything
      // it throws leaves this method directly, without the missing-view message.
      NoInternetBinding noInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // Same pattern as noInternet: the view is found under lyProgress and the binding is stored
      // as progress.
      ProgressLayoutBinding progress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      MyCustomConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The 36 text views start here. If txtAverageT20 is absent, the scan stops with id set to
      // R.id.txtAverageT20, after txtAverageOdi was found and before txtAverageTest is tried.
      id = R.id.txtAverageOdi;
      MyCustomTextView txtAverageOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageOdi == null) {
        break missingId;
      }

      id = R.id.txtAverageT20;
      MyCustomTextView txtAverageT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageT20 == null) {
        break missingId;
      }

      id = R.id.txtAverageTest;
      MyCustomTextView txtAverageTest = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageTest == null) {
        break missingId;
      }

      id = R.id.txtBallsOdi;
      MyCustomTextView txtBallsOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtBallsOdi == null) {
        break missingId;
      }

      id = R.id.txtBallsT20;
      MyCustomTextView txtBallsT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtBallsT20 == null) {
        break missingId;
      }

      id = R.id.txtBallsTest;
      MyCustomTextView txtBallsTest = ViewBindings.findChildViewById(rootView, id);
      if (txtBallsTest == null) {
        break missingId;
      }

      id = R.id.txtBestOdi;
      MyCustomTextView txtBestOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtBestOdi == null) {
        break missingId;
      }

      id = R.id.txtBestT20;
      MyCustomTextView txtBestT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtBestT20 == null) {
        break missingId;
      }

      id = R.id.txtBestTest;
      MyCustomTextView txtBestTest = ViewBindings.findChildViewById(rootView, id);
      if (txtBestTest == null) {
        break missingId;
      }

      id = R.id.txtEchonomyOdi;
      MyCustomTextView txtEchonomyOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtEchonomyOdi == null) {
        break missingId;
      }

      id = R.id.txtEchonomyT20;
      MyCustomTextView txtEchonomyT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtEchonomyT20 == null) {
        break missingId;
      }

      id = R.id.txtEchonomyTest;
      MyCustomTextView txtEchonomyTest = ViewBindings.findChildViewById(rootView, id);
      if (txtEchonomyTest == null) {
        break missingId;
      }

      id = R.id.txtFiveWicketOdi;
      MyCustomTextView txtFiveWicketOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveWicketOdi == null) {
        break missingId;
      }

      id = R.id.txtFiveWicketT20;
      MyCustomTextView txtFiveWicketT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveWicketT20 == null) {
        break missingId;
      }

      id = R.id.txtFiveWicketTest;
      MyCustomTextView txtFiveWicketTest = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveWicketTest == null) {
        break missingId;
      }

      id = R.id.txtFourWicketOdi;
      MyCustomTextView txtFourWicketOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtFourWicketOdi == null) {
        break missingId;
      }

      id = R.id.txtFourWicketT20;
      MyCustomTextView txtFourWicketT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtFourWicketT20 == null) {
        break missingId;
      }

      id = R.id.txtFourWicketTest;
      MyCustomTextView txtFourWicketTest = ViewBindings.findChildViewById(rootView, id);
      if (txtFourWicketTest == null) {
        break missingId;
      }

      // Every lookup searches from rootView again, so a successful bind performs 52 separate
      // searches of the same tree.
      id = R.id.txtInningOdi;
      MyCustomTextView txtInningOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtInningOdi == null) {
        break missingId;
      }

      id = R.id.txtInningT20;
      MyCustomTextView txtInningT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtInningT20 == null) {
        break missingId;
      }

      id = R.id.txtInningTest;
      MyCustomTextView txtInningTest = ViewBindings.findChildViewById(rootView, id);
      if (txtInningTest == null) {
        break missingId;
      }

      id = R.id.txtMatchesOdi;
      MyCustomTextView txtMatchesOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchesOdi == null) {
        break missingId;
      }

      id = R.id.txtMatchesT20;
      MyCustomTextView txtMatchesT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchesT20 == null) {
        break missingId;
      }

      id = R.id.txtMatchesTest;
      MyCustomTextView txtMatchesTest = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchesTest == null) {
        break missingId;
      }

      id = R.id.txtRunsOdi;
      MyCustomTextView txtRunsOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtRunsOdi == null) {
        break missingId;
      }

      id = R.id.txtRunsT20;
      MyCustomTextView txtRunsT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtRunsT20 == null) {
        break missingId;
      }

      id = R.id.txtRunsTest;
      MyCustomTextView txtRunsTest = ViewBindings.findChildViewById(rootView, id);
      if (txtRunsTest == null) {
        break missingId;
      }

      id = R.id.txtStrikeRateOdi;
      MyCustomTextView txtStrikeRateOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikeRateOdi == null) {
        break missingId;
      }

      id = R.id.txtStrikeRateT20;
      MyCustomTextView txtStrikeRateT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikeRateT20 == null) {
        break missingId;
      }

      id = R.id.txtStrikeRateTest;
      MyCustomTextView txtStrikeRateTest = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikeRateTest == null) {
        break missingId;
      }

      id = R.id.txtTenWicketOdi;
      MyCustomTextView txtTenWicketOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtTenWicketOdi == null) {
        break missingId;
      }

      id = R.id.txtTenWicketT20;
      MyCustomTextView txtTenWicketT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtTenWicketT20 == null) {
        break missingId;
      }

      id = R.id.txtTenWicketTest;
      MyCustomTextView txtTenWicketTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTenWicketTest == null) {
        break missingId;
      }

      id = R.id.txtWicketsOdi;
      MyCustomTextView txtWicketsOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtWicketsOdi == null) {
        break missingId;
      }

      id = R.id.txtWicketsT20;
      MyCustomTextView txtWicketsT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtWicketsT20 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 52 references are non-null and the block reaches its
      // return.
      id = R.id.txtWicketsTest;
      MyCustomTextView txtWicketsTest = ViewBindings.findChildViewById(rootView, id);
      if (txtWicketsTest == null) {
        break missingId;
      }

      // Arguments are positional and must stay aligned with the constructor's parameter list. Many
      // share a type, so a swapped pair still compiles and puts the wrong view in a field.
      return new PlayerBowlingBinding((ConstraintLayout) rootView, linearLayout10, linearLayout11,
          linearLayout12, linearLayout13, linearLayout15, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9,
          noInternet, progress, dataLayout, txtAverageOdi, txtAverageT20, txtAverageTest,
          txtBallsOdi, txtBallsT20, txtBallsTest, txtBestOdi, txtBestT20, txtBestTest,
          txtEchonomyOdi, txtEchonomyT20, txtEchonomyTest, txtFiveWicketOdi, txtFiveWicketT20,
          txtFiveWicketTest, txtFourWicketOdi, txtFourWicketT20, txtFourWicketTest, txtInningOdi,
          txtInningT20, txtInningTest, txtMatchesOdi, txtMatchesT20, txtMatchesTest, txtRunsOdi,
          txtRunsT20, txtRunsTest, txtStrikeRateOdi, txtStrikeRateT20, txtStrikeRateTest,
          txtTenWicketOdi, txtTenWicketT20, txtTenWicketTest, txtWicketsOdi, txtWicketsT20,
          txtWicketsTest);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name, of
    // the form package:id/txtRunsOdi, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller either gets a binding with every
    // field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
