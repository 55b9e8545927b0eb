/*
 * Binds the item_ranking layout: a guideline and three text views for name, points and rank, each
 * a final field. inflate builds the view and passes its root to bind. bind checks the four ids in
 * order and throws, naming the first missing one, before any instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

public final class RankingItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Required like the text views, so a layout without this guideline fails bind even though
   * nothing here reads it.
   */
  public final Guideline guideline;

  public final MyCustomTextView txtName;

  public final MyCustomTextView txtPoints;

  public final MyCustomTextView txtRank;

  private RankingItemBinding(ConstraintLayout rootView, Guideline guideline,
      MyCustomTextView txtName, MyCustomTextView txtPoints,
      MyCustomTextView txtRank) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtName = txtName;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RankingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root, not the parent, reaches bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankingItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      MyCustomTextView txtPoints = ViewBindings.findChildViewById(rootView, R.id.txtPoints);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRank;
      MyCustomTextView txtRank = ViewBindings.findChildViewById(rootView, R.id.txtRank);
      if (txtRank == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new RankingItemBinding((ConstraintLayout) rootView, guideline, txtName, txtPoints,
          txtRank);
    }
    // The reported name is of the form package:id/txtRank when only txtRank is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
