/*
 * Holds typed references to the views of the browse-series screen layout, so callers can reach
 * them without repeated lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind resolves each child by id, wraps the three included layouts in
 * their own binding objects, and returns one holder. getRoot returns the top view, for placing in
 * a window or a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.daddyscore.daddyscore.R;

/**
 * All fields are final and set once by the private constructor, so instances only come from bind.
 */
public final class ActivityBrowseSeriesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TopBarBinding include;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final ProgressLayoutBinding progress;

  @NonNull
  public final RecyclerView mRecyclerViewBrowseSeries;

  private ActivityBrowseSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TopBarBinding include,
      @NonNull NoInternetBinding noInternet, @NonNull ProgressLayoutBinding progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.include = include;
    this.noInternet = noInternet;
    this.progress = progress;
    this.mRecyclerViewBrowseSeries = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done by hand below, and an attachToParent of true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_browse_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for views missing inside the included
      // layout.
      TopBarBinding binding_include = TopBarBinding.bind(include);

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

      id = R.id.mRecyclerViewBrowseSeries;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBrowseSeriesBinding((ConstraintLayout) rootView, adsContainer,
          binding_include, binding_lyNoInternet, binding_lyProgress, recyclerView);
    }
    // If only lyProgress is missing, id was last set to R.id.lyProgress, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
