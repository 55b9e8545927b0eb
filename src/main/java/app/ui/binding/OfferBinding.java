/*
 * Binds the activity_offer layout: a search toolbar, a no-internet panel and a progress panel,
 * each wrapped as its own nested binding, plus a RecyclerView. inflate creates the tree and calls
 * bind, which resolves the children in a fixed order. bind throws a NullPointerException naming
 * the first ID it cannot find, and otherwise returns a binding whose final fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class OfferBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the child with ID include, built by SearchToolbarBinding.bind.
   */
  public final SearchToolbarBinding include;

  public final NoInternetBinding lyNoInternet;

  public final ProgressLayoutBinding lyProgress;

  /**
   * Filled from the view with ID mRecyclerView; the field name does not match the layout ID.
   */
  public final RecyclerView recyclerView;

  private OfferBinding(ConstraintLayout rootView, SearchToolbarBinding include,
      NoInternetBinding lyNoInternet, ProgressLayoutBinding lyProgress,
      RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.recyclerView = mRecyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OfferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. Attaching happens afterwards
    // only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfferBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // The lookup order is include, lyNoInternet, lyProgress, mRecyclerView. For example, if both
    // lyProgress and mRecyclerView are absent, the exception names lyProgress.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SearchToolbarBinding binding_include = SearchToolbarBinding.bind(include);

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // a ClassCastException.
      return new OfferBinding((ConstraintLayout) rootView, binding_include, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
