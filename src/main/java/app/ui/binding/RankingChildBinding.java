/*
 * Binds the fragment_ranking_child layout: a content area with name, points and rank labels, a
 * list, and nested no-internet and progress panels. inflate creates the tree without attaching it
 * and then calls bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. The class offers no one-argument inflate, so
 * every caller must pass a parent and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class RankingChildBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID constraintLayout, not an ID called contentLayout.
   */
  public final ConstraintLayout contentLayout;

  public final Guideline guideline;

  /**
   * Nested binding wrapping the child with ID lyNoInternet.
   */
  public final NoInternetBinding noInternetLayout;

  /**
   * Nested binding wrapping the child with ID lyProgress.
   */
  public final ProgressLayoutBinding progressLayout;

  /**
   * Filled from the view with ID mRecyclerView, which is passed to the constructor under the
   * parameter name recyclerView.
   */
  public final RecyclerView mRecyclerView;

  public final MyCustomTextView txtName;

  public final MyCustomTextView txtPoints;

  public final MyCustomTextView txtRank;

  public final View view10;

  private RankingChildBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, Guideline guideline,
      NoInternetBinding noInternetLayout, ProgressLayoutBinding progressLayout,
      RecyclerView recyclerView, MyCustomTextView txtName,
      MyCustomTextView txtPoints, MyCustomTextView txtRank, View view10) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.mRecyclerView = recyclerView;
    this.txtName = txtName;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
    this.view10 = view10;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is acceptable only when attachToParent is false; otherwise parent.addView throws
   * a NullPointerException.
   */
  public static RankingChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankingChildBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // Every lookup that fails leaves id set to the failing ID and jumps past the return, straight
    // to the error path after the block.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Both nested panels are bound as soon as their children are found, before the list and the
      // text views are checked.
      NoInternetBinding noInternetLayout = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding progressLayout = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      MyCustomTextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRank;
      MyCustomTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast requires the fragment root to be a ConstraintLayout.
      return new RankingChildBinding((ConstraintLayout) rootView, contentLayout, guideline,
          noInternetLayout, progressLayout, recyclerView, txtName, txtPoints, txtRank, view10);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
