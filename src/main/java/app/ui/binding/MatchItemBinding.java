/*
 * Binds the match list item, which shows two teams side by side. Each side has an image, a full
 * name, a short name and a score, and the item also has date, result, series name and vs labels,
 * all inside nested constraint layouts around a guideline and a plain View. bind resolves
 * twenty-five child IDs one after another, each guarded by a null check that breaks out of the
 * labelled block so that the exception names the first missing ID. It also stores the root itself
 * as the done field, and inflate builds the item_matches tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.belnebex.cricscore.views.CircleImageView;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

/**
 * Every public field is final and non-null once construction succeeds, because bind only calls the
 * constructor after every lookup has returned a view.
 */
public final class MatchItemBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout41;

  public final MyCustomConstraintLayout constraintLayout6;

  public final MyCustomConstraintLayout constraintLayout61;

  public final MyCustomConstraintLayout constraintLayout7;

  /**
   * A Guideline is a constraint helper view, but it is still looked up and held like the other
   * children, and bind fails if the layout lacks it.
   */
  public final Guideline guideline4;

  public final CircleImageView imgLeftTeam;

  public final CircleImageView imgRightTeam;

  public final MyCustomConstraintLayout layBoxLeft;

  public final MyCustomConstraintLayout layBoxRight;

  public final MyCustomConstraintLayout mDataLayout;

  public final MyCustomConstraintLayout myCustomConstraintLayout1;

  public final MyCustomConstraintLayout myCustomConstraintLayout11;

  /**
   * Not a child: this is the same object as rootView, so done and getRoot() return one view, and
   * changes made through either affect the whole item.
   */
  public final ConstraintLayout done;

  public final MyCustomTextView txtDate;

  public final MyCustomTextView txtLeftSideTeam;

  public final MyCustomTextView txtLeftSideTeamShort;

  public final MyCustomTextView txtMainDate;

  public final MyCustomTextView txtResult;

  public final MyCustomTextView txtRightSideTeam;

  public final MyCustomTextView txtRightSideTeamShort;

  public final MyCustomTextView txtScoreA;

  public final MyCustomTextView txtScoreB;

  public final MyCustomTextView txtSeriesName;

  public final MyCustomTextView txtVs;

  /**
   * Declared as a plain View, so whatever view type carries the view10 ID satisfies the lookup.
   */
  public final View view10;

  /**
   * Parameters follow the field order exactly. Many share a type, so swapping two arguments of the
   * same type would still compile and silently bind the wrong views.
   */
  private MatchItemBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout41, MyCustomConstraintLayout constraintLayout6,
      MyCustomConstraintLayout constraintLayout61, MyCustomConstraintLayout constraintLayout7, Guideline guideline4,
      CircleImageView imgLeftTeam, CircleImageView imgRightTeam,
      MyCustomConstraintLayout layBoxLeft, MyCustomConstraintLayout layBoxRight,
      MyCustomConstraintLayout mDataLayout, MyCustomConstraintLayout myCustomConstraintLayout1,
      MyCustomConstraintLayout myCustomConstraintLayout11, ConstraintLayout done,
      MyCustomTextView txtDate, MyCustomTextView txtLeftSideTeam,
      MyCustomTextView txtLeftSideTeamShort, MyCustomTextView txtMainDate,
      MyCustomTextView txtResult, MyCustomTextView txtRightSideTeam,
      MyCustomTextView txtRightSideTeamShort, MyCustomTextView txtScoreA,
      MyCustomTextView txtScoreB, MyCustomTextView txtSeriesName, MyCustomTextView txtVs,
      View view10) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout41 = constraintLayout41;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout61 = constraintLayout61;
    this.constraintLayout7 = constraintLayout7;
    this.guideline4 = guideline4;
    this.imgLeftTeam = imgLeftTeam;
    this.imgRightTeam = imgRightTeam;
    this.layBoxLeft = layBoxLeft;
    this.layBoxRight = layBoxRight;
    this.mDataLayout = mDataLayout;
    this.myCustomConstraintLayout1 = myCustomConstraintLayout1;
    this.myCustomConstraintLayout11 = myCustomConstraintLayout11;
    this.done = done;
    this.txtDate = txtDate;
    this.txtLeftSideTeam = txtLeftSideTeam;
    this.txtLeftSideTeamShort = txtLeftSideTeamShort;
    this.txtMainDate = txtMainDate;
    this.txtResult = txtResult;
    this.txtRightSideTeam = txtRightSideTeam;
    this.txtRightSideTeamShort = txtRightSideTeamShort;
    this.txtScoreA = txtScoreA;
    this.txtScoreB = txtScoreB;
    this.txtSeriesName = txtSeriesName;
    this.txtVs = txtVs;
    this.view10 = view10;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
   * holds that view's ID for the message below. For example, a layout missing both txtDate and
   * view10 reports txtDate, because it is tried first.
   */
  public static MatchItemBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a non-ViewGroup root
      // fails here with a missing-ID error naming constraintLayout4 rather than at a cast.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout41;
      ConstraintLayout constraintLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout41 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      MyCustomConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout61;
      MyCustomConstraintLayout constraintLayout61 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout61 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      MyCustomConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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
      MyCustomConstraintLayout layBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (layBoxLeft == null) {
        break missingId;
      }

      id = R.id.layBoxRight;
      MyCustomConstraintLayout layBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (layBoxRight == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      MyCustomConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout1;
      MyCustomConstraintLayout myCustomConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout11;
      MyCustomConstraintLayout myCustomConstraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout11 == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      ConstraintLayout done = (ConstraintLayout) rootView;

      // The root was cast just above, before this lookup. A root that is a ViewGroup but not a
      // ConstraintLayout therefore throws ClassCastException at that cast and never reaches the
      // missing-ID path.
      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLeftSideTeam;
      MyCustomTextView txtLeftSideTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeam == null) {
        break missingId;
      }

      id = R.id.txtLeftSideTeamShort;
      MyCustomTextView txtLeftSideTeamShort = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeamShort == null) {
        break missingId;
      }

      id = R.id.txtMainDate;
      MyCustomTextView txtMainDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMainDate == null) {
        break missingId;
      }

      id = R.id.txtResult;
      MyCustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtRightSideTeam;
      MyCustomTextView txtRightSideTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtRightSideTeam == null) {
        break missingId;
      }

      id = R.id.txtRightSideTeamShort;
      MyCustomTextView txtRightSideTeamShort = ViewBindings.findChildViewById(rootView, id);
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
      MyCustomTextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtVs;
      MyCustomTextView txtVs = ViewBindings.findChildViewById(rootView, id);
      if (txtVs == null) {
        break missingId;
      }

      // view10 is the last lookup, so reaching the return below means all twenty-five child IDs
      // resolved.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The done local is passed in addition to the cast root, so both the private rootView and
      // the public done field end up referencing the same view.
      return new MatchItemBinding((ConstraintLayout) rootView, constraintLayout4, constraintLayout41,
          constraintLayout6, constraintLayout61, constraintLayout7, guideline4, imgLeftTeam,
          imgRightTeam, layBoxLeft, layBoxRight, mDataLayout, myCustomConstraintLayout1,
          myCustomConstraintLayout11, done, txtDate, txtLeftSideTeam, txtLeftSideTeamShort,
          txtMainDate, txtResult, txtRightSideTeam, txtRightSideTeamShort, txtScoreA, txtScoreB,
          txtSeriesName, txtVs, view10);
    }
    // Only reached through a break. getResourceName maps the failing ID back to its resource name,
    // and the error is an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. Attaching is done by addView
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true a missing view throws with the
    // root already added to the parent.
    return bind(root);
  }
}
