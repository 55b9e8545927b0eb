/*
 * Binds the item_viewpager layout, a match card with team images and names, short names, scores,
 * rates, date, status, result and series name. inflate creates the page without attaching it and
 * then calls bind. bind looks up every child by ID in a fixed order, and many fields get names
 * that differ from their layout IDs. The container field is not looked up at all: it is the root
 * itself, cast to ConstraintLayout. If any required child is absent, bind throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belnebex.cricscore.views.CircleImageView;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the root cast rather than found by ID.
   */
  public final ConstraintLayout container;

  public final ConstraintLayout constraintLayout6;

  public final ConstraintLayout constraintLayout61;

  public final ConstraintLayout constraintLayout7;

  public final Guideline guideline5;

  public final CircleImageView imgLeftTeam;

  public final CircleImageView imgRightTeam;

  public final MyCustomConstraintLayout layBoxLeft;

  public final MyCustomConstraintLayout layBoxRight;

  public final MyCustomConstraintLayout mDataLayout;

  public final MyCustomConstraintLayout myCustomConstraintLayout1;

  public final MyCustomConstraintLayout myCustomConstraintLayout11;

  /**
   * Filled from the view with ID rateBox.
   */
  public final MyCustomTextView rateText;

  /**
   * Filled from the view with ID rateBox1.
   */
  public final MyCustomTextView secondRateText;

  /**
   * From here on, the text fields are renamed from their IDs. For example, dateText comes from
   * txtDate, leftTeamText from txtLeftSideTeam and scoreAText from txtScoreA.
   */
  public final MyCustomTextView dateText;

  public final MyCustomTextView favTeamText;

  public final MyCustomTextView leftTeamText;

  public final MyCustomTextView leftTeamShortText;

  public final MyCustomTextView matchStatusText;

  public final MyCustomTextView resultText;

  public final MyCustomTextView rightTeamText;

  public final MyCustomTextView rightTeamShortText;

  public final MyCustomTextView scoreAText;

  public final MyCustomTextView scoreBText;

  public final MyCustomTextView seriesNameText;

  /**
   * txtVs is the only text field here whose name matches its layout ID.
   */
  public final MyCustomTextView txtVs;

  public final View view4;

  /**
   * Sixteen of the parameters share the type MyCustomTextView, so arguments passed in the wrong
   * order still compile and silently go to the wrong fields. Keep the order in sync with the call
   * in bind.
   */
  private ViewPagerItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout61, ConstraintLayout constraintLayout7,
      Guideline guideline5, CircleImageView imgLeftTeam,
      CircleImageView imgRightTeam, MyCustomConstraintLayout layBoxLeft,
      MyCustomConstraintLayout layBoxRight, MyCustomConstraintLayout mDataLayout,
      MyCustomConstraintLayout myCustomConstraintLayout1,
      MyCustomConstraintLayout myCustomConstraintLayout11, MyCustomTextView rateBox,
      MyCustomTextView rateBox1, MyCustomTextView txtDate,
      MyCustomTextView txtFavTeam, MyCustomTextView txtLeftSideTeam,
      MyCustomTextView txtLeftSideTeamShort, MyCustomTextView txtMatchStatus,
      MyCustomTextView txtResult, MyCustomTextView txtRightSideTeam,
      MyCustomTextView txtRightSideTeamShort, MyCustomTextView txtScoreA,
      MyCustomTextView txtScoreB, MyCustomTextView txtSeriesName,
      MyCustomTextView txtVs, View view4) {
    this.rootView = rootView;
    this.container = container;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout61 = constraintLayout61;
    this.constraintLayout7 = constraintLayout7;
    this.guideline5 = guideline5;
    this.imgLeftTeam = imgLeftTeam;
    this.imgRightTeam = imgRightTeam;
    this.layBoxLeft = layBoxLeft;
    this.layBoxRight = layBoxRight;
    this.mDataLayout = mDataLayout;
    this.myCustomConstraintLayout1 = myCustomConstraintLayout1;
    this.myCustomConstraintLayout11 = myCustomConstraintLayout11;
    // Each field is assigned from its layout-ID-named parameter, which maps rateBox to rateText,
    // rateBox1 to secondRateText and so on through txtSeriesName to seriesNameText.
    this.rateText = rateBox;
    this.secondRateText = rateBox1;
    this.dateText = txtDate;
    this.favTeamText = txtFavTeam;
    this.leftTeamText = txtLeftSideTeam;
    this.leftTeamShortText = txtLeftSideTeamShort;
    this.matchStatusText = txtMatchStatus;
    this.resultText = txtResult;
    this.rightTeamText = txtRightSideTeam;
    this.rightTeamShortText = txtRightSideTeamShort;
    this.scoreAText = txtScoreA;
    this.scoreBText = txtScoreB;
    this.seriesNameText = txtSeriesName;
    this.txtVs = txtVs;
    this.view4 = view4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the attach flag false so that bind receives this layout's own root. The page is
   * added to parent only when attachToParent is true.
   */
  public static ViewPagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerItemBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // There are 27 lookups, run in the order below. The first null ends the block, so only the
    // earliest missing ID is ever reported.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout61;
      ConstraintLayout constraintLayout61 =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout61 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imgLeftTeam;
      CircleImageView imgLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTeam == null) {
        break missingId;
      }

      id = R.id.imgRightTeam;
      CircleImageView imgRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTeam == null) {
        break missingId;
      }

      id = R.id.layBoxLeft;
      MyCustomConstraintLayout layBoxLeft =
          ViewBindings.findChildViewById(rootView, id);
      if (layBoxLeft == null) {
        break missingId;
      }

      id = R.id.layBoxRight;
      MyCustomConstraintLayout layBoxRight =
          ViewBindings.findChildViewById(rootView, id);
      if (layBoxRight == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      MyCustomConstraintLayout mDataLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout1;
      MyCustomConstraintLayout myCustomConstraintLayout1 =
          ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout11;
      MyCustomConstraintLayout myCustomConstraintLayout11 =
          ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout11 == null) {
        break missingId;
      }

      // rateBox and rateBox1 are both required, even though they end up under the differently
      // named rateText and secondRateText fields.
      id = R.id.rateBox;
      MyCustomTextView rateBox = ViewBindings.findChildViewById(rootView, id);
      if (rateBox == null) {
        break missingId;
      }

      id = R.id.rateBox1;
      MyCustomTextView rateBox1 = ViewBindings.findChildViewById(rootView, id);
      if (rateBox1 == null) {
        break missingId;
      }

      // This cast runs only after the first thirteen lookups succeed. A missing view among them is
      // reported as a NullPointerException before a wrong root type can cause a
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFavTeam;
      MyCustomTextView txtFavTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtFavTeam == null) {
        break missingId;
      }

      // The left and right team names and short names are four separate required views; bind fails
      // if any one of them is absent.
      id = R.id.txtLeftSideTeam;
      MyCustomTextView txtLeftSideTeam =
          ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeam == null) {
        break missingId;
      }

      id = R.id.txtLeftSideTeamShort;
      MyCustomTextView txtLeftSideTeamShort =
          ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeamShort == null) {
        break missingId;
      }

      id = R.id.txtMatchStatus;
      MyCustomTextView txtMatchStatus =
          ViewBindings.findChildViewById(rootView, id);
      if (txtMatchStatus == null) {
        break missingId;
      }

      id = R.id.txtResult;
      MyCustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtRightSideTeam;
      MyCustomTextView txtRightSideTeam =
          ViewBindings.findChildViewById(rootView, id);
      if (txtRightSideTeam == null) {
        break missingId;
      }

      id = R.id.txtRightSideTeamShort;
      MyCustomTextView txtRightSideTeamShort =
          ViewBindings.findChildViewById(rootView, id);
      if (txtRightSideTeamShort == null) {
        break missingId;
      }

      id = R.id.txtScoreA;
      MyCustomTextView txtScoreA = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreA == null) {
        break missingId;
      }

      id = R.id.txtScoreB;
      MyCustomTextView txtScoreB = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreB == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      MyCustomTextView txtSeriesName =
          ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtVs;
      MyCustomTextView txtVs = ViewBindings.findChildViewById(rootView, id);
      if (txtVs == null) {
        break missingId;
      }

      // view4 is typed as a plain View, so any view type with this ID satisfies the lookup.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so getRoot() and
      // container return the same object.
      return new ViewPagerItemBinding((ConstraintLayout) rootView, container, constraintLayout6,
          constraintLayout61, constraintLayout7, guideline5, imgLeftTeam, imgRightTeam, layBoxLeft,
          layBoxRight, mDataLayout, myCustomConstraintLayout1, myCustomConstraintLayout11, rateBox,
          rateBox1, txtDate, txtFavTeam, txtLeftSideTeam, txtLeftSideTeamShort, txtMatchStatus,
          txtResult, txtRightSideTeam, txtRightSideTeamShort, txtScoreA, txtScoreB, txtSeriesName,
          txtVs, view4);
    }
    // Reached only through a break. At that point id holds the ID of the first lookup that
    // returned null, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
