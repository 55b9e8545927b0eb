/*
 * Binds the views of one fragment layout to typed fields so callers can reach them without their
 * own id lookups. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up each required view in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * Otherwise it builds one instance whose public final fields hold the found views. The instance
 * keeps no other state, and the views stay in the hierarchy under the root.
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
 * Instances are only built by bind through the private constructor, so a caller never sees a
 * partly filled binding: either every field refers to a found view or no instance exists.
 */
public final class PlayerBattingBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout, and every other field was found by searching below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Twelve LinearLayout containers are bound by their ids, numbered 2, 3 and 5 through 14 as the
   * ids are; bind requires each one to exist even though nothing else in this class uses them.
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
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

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
   * Held as a nested binding built from the view with id lyNoInternet rather than as a plain view,
   * so callers reach the included layout's own views through it; the field name differs from the
   * id it comes from.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  /**
   * Same pattern as noInternet, built from the view with id lyProgress.
   */
  @NonNull
  public final ProgressLayoutBinding progress;

  /**
   * Looked up under id mDataLayout, not dataLayout, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final MyCustomConstraintLayout dataLayout;

  /**
   * Thirty-three text views follow, one per statistic for each of the suffixes Odi, T20 and Test;
   * eleven statistic names times three suffixes gives the fields through txtSixesTest, and bind
   * looks them up in this same order.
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
  public final MyCustomTextView txtFiftiesOdi;

  @NonNull
  public final MyCustomTextView txtFiftiesT20;

  @NonNull
  public final MyCustomTextView txtFiftiesTest;

  @NonNull
  public final MyCustomTextView txtFoursOdi;

  @NonNull
  public final MyCustomTextView txtFoursT20;

  @NonNull
  public final MyCustomTextView txtFoursTest;

  @NonNull
  public final MyCustomTextView txtHighScoreOdi;

  @NonNull
  public final MyCustomTextView txtHighScoreT20;

  @NonNull
  public final MyCustomTextView txtHighScoreTest;

  @NonNull
  public final MyCustomTextView txtHundredsOdi;

  @NonNull
  public final MyCustomTextView txtHundredsT20;

  @NonNull
  public final MyCustomTextView txtHundredsTest;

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
  public final MyCustomTextView txtNotOutOdi;

  @NonNull
  public final MyCustomTextView txtNotOutT20;

  @NonNull
  public final MyCustomTextView txtNotOutTest;

  @NonNull
  public final MyCustomTextView txtRunOdi;

  @NonNull
  public final MyCustomTextView txtRunT20;

  @NonNull
  public final MyCustomTextView txtRunTest;

  @NonNull
  public final MyCustomTextView txtSixesOdi;

  @NonNull
  public final MyCustomTextView txtSixesT20;

  @NonNull
  public final MyCustomTextView txtSixesTest;

  private PlayerBattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull NoInternetBinding noInternet, @NonNull ProgressLayoutBinding progress,
      @NonNull MyCustomConstraintLayout dataLayout, @NonNull MyCustomTextView txtAverageOdi,
      @NonNull MyCustomTextView txtAverageT20, @NonNull MyCustomTextView txtAverageTest,
      @NonNull MyCustomTextView txtBallsOdi, @NonNull MyCustomTextView txtBallsT20,
      @NonNull MyCustomTextView txtBallsTest, @NonNull MyCustomTextView txtFiftiesOdi,
      @NonNull MyCustomTextView txtFiftiesT20, @NonNull MyCustomTextView txtFiftiesTest,
      @NonNull MyCustomTextView txtFoursOdi, @NonNull MyCustomTextView txtFoursT20,
      @NonNull MyCustomTextView txtFoursTest, @NonNull MyCustomTextView txtHighScoreOdi,
      @NonNull MyCustomTextView txtHighScoreT20, @NonNull MyCustomTextView txtHighScoreTest,
      @NonNull MyCustomTextView txtHundredsOdi, @NonNull MyCustomTextView txtHundredsT20,
      @NonNull MyCustomTextView txtHundredsTest, @NonNull MyCustomTextView txtInningOdi,
      @NonNull MyCustomTextView txtInningT20, @NonNull MyCustomTextView txtInningTest,
      @NonNull MyCustomTextView txtMatchesOdi, @NonNull MyCustomTextView txtMatchesT20,
      @NonNull MyCustomTextView txtMatchesTest, @NonNull MyCustomTextView txtNotOutOdi,
      @NonNull MyCustomTextView txtNotOutT20, @NonNull MyCustomTextView txtNotOutTest,
      @NonNull MyCustomTextView txtRunOdi, @NonNull MyCustomTextView txtRunT20,
      @NonNull MyCustomTextView txtRunTest, @NonNull MyCustomTextView txtSixesOdi,
      @NonNull MyCustomTextView txtSixesT20, @NonNull MyCustomTextView txtSixesTest) {
    // Arguments are positional and most share the type MyCustomTextView, so their order must match
    // the call in bind exactly; swapping two same-typed arguments still compiles but leaves each
    // field pointing at the other's view.
    this.rootView = rootView;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.noInternet = noInternet;
    this.progress = progress;
    this.dataLayout = dataLayout;
    this.txtAverageOdi = txtAverageOdi;
    this.txtAverageT20 = txtAverageT20;
    this.txtAverageTest = txtAverageTest;
    this.txtBallsOdi = txtBallsOdi;
    this.txtBallsT20 = txtBallsT20;
    this.txtBallsTest = txtBallsTest;
    this.txtFiftiesOdi = txtFiftiesOdi;
    this.txtFiftiesT20 = txtFiftiesT20;
    this.txtFiftiesTest = txtFiftiesTest;
    this.txtFoursOdi = txtFoursOdi;
    this.txtFoursT20 = txtFoursT20;
    this.txtFoursTest = txtFoursTest;
    this.txtHighScoreOdi = txtHighScoreOdi;
    this.txtHighScoreT20 = txtHighScoreT20;
    this.txtHighScoreTest = txtHighScoreTest;
    this.txtHundredsOdi = txtHundredsOdi;
    this.txtHundredsT20 = txtHundredsT20;
    this.txtHundredsTest = txtHundredsTest;
    this.txtInningOdi = txtInningOdi;
    this.txtInningT20 = txtInningT20;
    this.txtInningTest = txtInningTest;
    this.txtMatchesOdi = txtMatchesOdi;
    this.txtMatchesT20 = txtMatchesT20;
    this.txtMatchesTest = txtMatchesTest;
    this.txtNotOutOdi = txtNotOutOdi;
    this.txtNotOutT20 = txtNotOutT20;
    this.txtNotOutTest = txtNotOutTest;
    this.txtRunOdi = txtRunOdi;
    this.txtRunT20 = txtRunT20;
    this.txtRunTest = txtRunTest;
    this.txtSixesOdi = txtSixesOdi;
    this.txtSixesT20 = txtSixesT20;
    this.txtSixesTest = txtSixesTest;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, which is the view a caller must attach itself when
    // inflate was called with attachToParent false.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true the view is added
   * through parent.addView, so a parent must be given in that case.
   */
  @NonNull
  public static PlayerBattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself, so the call returns the
    // layout's own root rather than the parent; bind needs that root, since it casts it to
    // ConstraintLayout and searches below it. A non-null parent still supplies the layout
    // parameters for the new root.
    View root = inflater.inflate(R.layout.fragment_player_batting, parent, false);
    // Takes the place of the attach step LayoutInflater would have done, adding the root as the
    // last child of parent before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that each required view exists below rootView and returns a binding holding them.
   * rootView must be a ConstraintLayout: the cast at the end throws ClassCastException otherwise,
   * and it runs only after every lookup has passed.
   */
  @NonNull
  public static PlayerBattingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup: break leaves the block, skipping
    // the return at its end, and falls through to the throw below. Reaching the return therefore
    // means no lookup came back null.
    missingId: {
      // Lookups run in field order and the first null ends the search, so when several views are
      // missing only the earliest is reported; with both txtBallsOdi and txtSixesTest absent, the
      // message names txtBallsOdi.
      id = R.id.linearLayout10;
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

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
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

      // Included layouts are found as plain View, since only their presence is checked here; typed
      // access to their contents comes from the nested binding made right after.
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Wraps the found subtree in its own binding; checks on that layout's inner views belong to
      // NoInternetBinding.bind, not to this method.
      NoInternetBinding noInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding progress = ProgressLayoutBinding.bind(lyProgress);

      // A failure here reports the id mDataLayout, not the field name dataLayout.
      id = R.id.mDataLayout;
      MyCustomConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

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

      id = R.id.txtFiftiesOdi;
      MyCustomTextView txtFiftiesOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtFiftiesOdi == null) {
        break missingId;
      }

      id = R.id.txtFiftiesT20;
      MyCustomTextView txtFiftiesT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtFiftiesT20 == null) {
        break missingId;
      }

      id = R.id.txtFiftiesTest;
      MyCustomTextView txtFiftiesTest = ViewBindings.findChildViewById(rootView, id);
      if (txtFiftiesTest == null) {
        break missingId;
      }

      id = R.id.txtFoursOdi;
      MyCustomTextView txtFoursOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtFoursOdi == null) {
        break missingId;
      }

      id = R.id.txtFoursT20;
      MyCustomTextView txtFoursT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtFoursT20 == null) {
        break missingId;
      }

      id = R.id.txtFoursTest;
      MyCustomTextView txtFoursTest = ViewBindings.findChildViewById(rootView, id);
      if (txtFoursTest == null) {
        break missingId;
      }

      id = R.id.txtHighScoreOdi;
      MyCustomTextView txtHighScoreOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtHighScoreOdi == null) {
        break missingId;
      }

      id = R.id.txtHighScoreT20;
      MyCustomTextView txtHighScoreT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtHighScoreT20 == null) {
        break missingId;
      }

      id = R.id.txtHighScoreTest;
      MyCustomTextView txtHighScoreTest = ViewBindings.findChildViewById(rootView, id);
      if (txtHighScoreTest == null) {
        break missingId;
      }

      id = R.id.txtHundredsOdi;
      MyCustomTextView txtHundredsOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtHundredsOdi == null) {
        break missingId;
      }

      id = R.id.txtHundredsT20;
      MyCustomTextView txtHundredsT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtHundredsT20 == null) {
        break missingId;
      }

      id = R.id.txtHundredsTest;
      MyCustomTextView txtHundredsTest = ViewBindings.findChildViewById(rootView, id);
      if (txtHundredsTest == null) {
        break missingId;
      }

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

      id = R.id.txtNotOutOdi;
      MyCustomTextView txtNotOutOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtNotOutOdi == null) {
        break missingId;
      }

      id = R.id.txtNotOutT20;
      MyCustomTextView txtNotOutT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotOutT20 == null) {
        break missingId;
      }

      id = R.id.txtNotOutTest;
      MyCustomTextView txtNotOutTest = ViewBindings.findChildViewById(rootView, id);
      if (txtNotOutTest == null) {
        break missingId;
      }

      id = R.id.txtRunOdi;
      MyCustomTextView txtRunOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtRunOdi == null) {
        break missingId;
      }

      id = R.id.txtRunT20;
      MyCustomTextView txtRunT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtRunT20 == null) {
        break missingId;
      }

      id = R.id.txtRunTest;
      MyCustomTextView txtRunTest = ViewBindings.findChildViewById(rootView, id);
      if (txtRunTest == null) {
        break missingId;
      }

      id = R.id.txtSixesOdi;
      MyCustomTextView txtSixesOdi = ViewBindings.findChildViewById(rootView, id);
      if (txtSixesOdi == null) {
        break missingId;
      }

      id = R.id.txtSixesT20;
      MyCustomTextView txtSixesT20 = ViewBindings.findChildViewById(rootView, id);
      if (txtSixesT20 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local used by the constructor call below is non-null.
      id = R.id.txtSixesTest;
      MyCustomTextView txtSixesTest = ViewBindings.findChildViewById(rootView, id);
      if (txtSixesTest == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list one for one, and this is the
      // only place an instance is created.
      return new PlayerBattingBinding((ConstraintLayout) rootView, linearLayout10, linearLayout11,
          linearLayout12, linearLayout13, linearLayout14, linearLayout2, linearLayout3,
          linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, noInternet,
          progress, dataLayout, txtAverageOdi, txtAverageT20, txtAverageTest, txtBallsOdi,
          txtBallsT20, txtBallsTest, txtFiftiesOdi, txtFiftiesT20, txtFiftiesTest, txtFoursOdi,
          txtFoursT20, txtFoursTest, txtHighScoreOdi, txtHighScoreT20, txtHighScoreTest,
          txtHundredsOdi, txtHundredsT20, txtHundredsTest, txtInningOdi, txtInningT20, txtInningTest,
          txtMatchesOdi, txtMatchesT20, txtMatchesTest, txtNotOutOdi, txtNotOutT20, txtNotOutTest,
          txtRunOdi, txtRunT20, txtRunTest, txtSixesOdi, txtSixesT20, txtSixesTest);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns that
    // number into the view's resource name; a missing txtRunT20 gives a message ending in its name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the exception message names the missing
    // view directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
