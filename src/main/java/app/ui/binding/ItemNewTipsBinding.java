/*
 * Holds typed references to 22 descendant views of an item layout, plus the root itself under two
 * names. inflate only builds the layout and delegates to bind. bind runs the 22 id lookups in a
 * fixed order and stops at the first miss, so any object it returns has every field non-null.
 * rootLayout is never looked up; it is taken from the root view, so it and getRoot return the same
 * object. Fields of ConstraintLayout, Guideline, image, RecyclerView and text types are all filled
 * the same way, by id under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.cricscore.views.CircleImageView;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewTipsBinding {
  /**
   * The root passed to bind; the same object is also published as rootLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout6;

  public final ConstraintLayout constraintLayout61;

  public final ConstraintLayout constraintLayout7;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views. It is bound like the
   * rest, and a missing one fails bind the same way.
   */
  public final Guideline guideline5;

  public final CircleImageView imgLeftTeam;

  public final CircleImageView imgRightTeam;

  public final MyCustomConstraintLayout layBoxLeft;

  public final MyCustomConstraintLayout layBoxRight;

  public final MyCustomConstraintLayout mDataLayout;

  public final RecyclerView mRecyclerView;

  public final MyCustomConstraintLayout myCustomConstraintLayout1;

  public final MyCustomConstraintLayout myCustomConstraintLayout11;

  /**
   * Not a child lookup but the root cast to ConstraintLayout, so it is identical to the value
   * getRoot returns.
   */
  public final ConstraintLayout rootLayout;

  public final MyCustomTextView txtDate;

  public final MyCustomTextView txtLeftSideTeam;

  public final MyCustomTextView txtLeftSideTeamShort;

  public final MyCustomTextView txtMatchStatus;

  public final MyCustomTextView txtRightSideTeam;

  public final MyCustomTextView txtRightSideTeamShort;

  public final MyCustomTextView txtSeriesName;

  public final MyCustomTextView txtVs;

  /**
   * Typed as a plain View, so only its id is checked, not its class.
   */
  public final View view4;

  private ItemNewTipsBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout61, ConstraintLayout constraintLayout7,
      Guideline guideline5, CircleImageView imgLeftTeam,
      CircleImageView imgRightTeam, MyCustomConstraintLayout layBoxLeft,
      MyCustomConstraintLayout layBoxRight, MyCustomConstraintLayout mDataLayout,
      RecyclerView mRecyclerView, MyCustomConstraintLayout myCustomConstraintLayout1,
      MyCustomConstraintLayout myCustomConstraintLayout11,
      ConstraintLayout rootLayout, MyCustomTextView txtDate,
      MyCustomTextView txtLeftSideTeam, MyCustomTextView txtLeftSideTeamShort,
      MyCustomTextView txtMatchStatus, MyCustomTextView txtRightSideTeam,
      MyCustomTextView txtRightSideTeamShort, MyCustomTextView txtSeriesName,
      MyCustomTextView txtVs, View view4) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout61 = constraintLayout61;
    this.constraintLayout7 = constraintLayout7;
    this.guideline5 = guideline5;
    this.imgLeftTeam = imgLeftTeam;
    this.imgRightTeam = imgRightTeam;
    this.layBoxLeft = layBoxLeft;
    this.layBoxRight = layBoxRight;
    this.mDataLayout = mDataLayout;
    this.mRecyclerView = mRecyclerView;
    this.myCustomConstraintLayout1 = myCustomConstraintLayout1;
    this.myCustomConstraintLayout11 = myCustomConstraintLayout11;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtLeftSideTeam = txtLeftSideTeam;
    this.txtLeftSideTeamShort = txtLeftSideTeamShort;
    this.txtMatchStatus = txtMatchStatus;
    this.txtRightSideTeam = txtRightSideTeam;
    this.txtRightSideTeamShort = txtRightSideTeamShort;
    this.txtSeriesName = txtSeriesName;
    this.txtVs = txtVs;
    this.view4 = view4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The item is inflated unattached so the parent still supplies layout parameters, then added
   * only when attachToParent is true. In that case parent must be non-null, because addView is
   * called on it directly.
   */
  public static ItemNewTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewTipsBinding bind(View rootView) {
    int id;
    // Every lookup writes its id to id before searching, so breaking out of this block leaves id
    // on the first view that was not found. Example: if txtDate is missing, lookups 1 to 13
    // succeed, id holds R.id.txtDate, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById walks the children of rootView and their subtrees, and never matches
      // rootView itself. A root that is not a ViewGroup fails here, at the first id.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      // If two descendants share an id, findChildViewById returns the first match in child order
      // and ignores any later ones.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout61;
      ConstraintLayout constraintLayout61 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout61 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // The generic return type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException at this assignment rather than breaking out.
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

      id = R.id.mRecyclerView;
      // In the middle of the chain: if this id is absent, the ten views already found are
      // discarded when the block is left, and no partial binding is returned.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      // Cast without a lookup because findChildViewById never matches the root. A root that is a
      // ViewGroup but not a ConstraintLayout passes the first 13 lookups and then throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.txtMatchStatus;
      MyCustomTextView txtMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchStatus == null) {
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

      id = R.id.view4;
      // Last of the 22 lookups; reaching the return means every id matched.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and is the same object as rootLayout, so two
      // fields hold one view.
      return new ItemNewTipsBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout6, constraintLayout61, constraintLayout7, guideline5, imgLeftTeam,
          imgRightTeam, layBoxLeft, layBoxRight, mDataLayout, mRecyclerView,
          myCustomConstraintLayout1, myCustomConstraintLayout11, rootLayout, txtDate,
          txtLeftSideTeam, txtLeftSideTeamShort, txtMatchStatus, txtRightSideTeam,
          txtRightSideTeamShort, txtSeriesName, txtVs, view4);
    }
    // getResourceName gives package:type/name text, which is appended to the fixed prefix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
