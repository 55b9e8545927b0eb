/*
 * Holds typed references to the rows of an odds item layout whose root is a
 * MyCustomConstraintLayout. The root, two inner layouts, nine text views and two divider views are
 * bound by id. bind looks up 13 ids in a fixed order, throws on the first that is missing, and
 * otherwise casts the root and passes all views to the private constructor. inflate builds the
 * layout without attaching it, adds it to the parent only on request, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOddsBinding {
  /**
   * Typed as MyCustomConstraintLayout rather than ConstraintLayout, so getRoot returns that class
   * and bind's root cast requires it.
   */
  private final MyCustomConstraintLayout rootView;

  public final MyCustomConstraintLayout lyRuns;

  public final MyCustomConstraintLayout lyTime;

  public final MyCustomTextView txtBattingTeam;

  public final MyCustomTextView txtOvers;

  public final MyCustomTextView txtRate1;

  public final MyCustomTextView txtRate2;

  public final MyCustomTextView txtScore;

  public final MyCustomTextView txtSessionA;

  public final MyCustomTextView txtSessionB;

  public final MyCustomTextView txtTeamRun;

  public final MyCustomTextView txtTime;

  /**
   * Both dividers are plain View fields, so any view class with these ids satisfies bind.
   */
  public final View viewDivider1;

  public final View viewDivider2;

  private ItemOddsBinding(MyCustomConstraintLayout rootView,
      MyCustomConstraintLayout lyRuns, MyCustomConstraintLayout lyTime,
      MyCustomTextView txtBattingTeam, MyCustomTextView txtOvers,
      MyCustomTextView txtRate1, MyCustomTextView txtRate2,
      MyCustomTextView txtScore, MyCustomTextView txtSessionA,
      MyCustomTextView txtSessionB, MyCustomTextView txtTeamRun,
      MyCustomTextView txtTime, View viewDivider1, View viewDivider2) {
    this.rootView = rootView;
    this.lyRuns = lyRuns;
    this.lyTime = lyTime;
    this.txtBattingTeam = txtBattingTeam;
    this.txtOvers = txtOvers;
    this.txtRate1 = txtRate1;
    this.txtRate2 = txtRate2;
    this.txtScore = txtScore;
    this.txtSessionA = txtSessionA;
    this.txtSessionB = txtSessionB;
    this.txtTeamRun = txtTeamRun;
    this.txtTime = txtTime;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  public MyCustomConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation with attachToRoot false lets the parent supply layout parameters without adding the
   * view; the explicit addView that follows requires a non-null parent when attachToParent is
   * true.
   */
  public static ItemOddsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOddsBinding bind(View rootView) {
    int id;
    // Every lookup sets id before searching, so leaving this block through a break carries the
    // failing id to the message below. Example: if txtScore is missing, the first six lookups
    // succeed, id holds R.id.txtScore, and the message ends with that id's resource name.
    missingId: {
      id = R.id.lyRuns;
      // findChildViewById checks only descendants of rootView, so a root that is not a ViewGroup
      // fails here on lyRuns. A view of another class under a bound id throws ClassCastException
      // at the assignment instead.
      MyCustomConstraintLayout lyRuns = ViewBindings.findChildViewById(rootView, id);
      if (lyRuns == null) {
        break missingId;
      }

      id = R.id.lyTime;
      MyCustomConstraintLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.txtBattingTeam;
      MyCustomTextView txtBattingTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtBattingTeam == null) {
        break missingId;
      }

      id = R.id.txtOvers;
      MyCustomTextView txtOvers = ViewBindings.findChildViewById(rootView, id);
      if (txtOvers == null) {
        break missingId;
      }

      id = R.id.txtRate1;
      MyCustomTextView txtRate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate1 == null) {
        break missingId;
      }

      id = R.id.txtRate2;
      MyCustomTextView txtRate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRate2 == null) {
        break missingId;
      }

      id = R.id.txtScore;
      MyCustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtSessionA;
      MyCustomTextView txtSessionA = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionA == null) {
        break missingId;
      }

      id = R.id.txtSessionB;
      MyCustomTextView txtSessionB = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionB == null) {
        break missingId;
      }

      id = R.id.txtTeamRun;
      MyCustomTextView txtTeamRun = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamRun == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MyCustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      // If either divider id appears more than once, the first match in child order is the one
      // bound.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed; a root that is not a MyCustomConstraintLayout then
      // throws ClassCastException here.
      return new ItemOddsBinding((MyCustomConstraintLayout) rootView, lyRuns, lyTime, txtBattingTeam,
          txtOvers, txtRate1, txtRate2, txtScore, txtSessionA, txtSessionB, txtTeamRun, txtTime,
          viewDivider1, viewDivider2);
    }
    // The numeric id becomes package:type/name text through getResourceName before it is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
