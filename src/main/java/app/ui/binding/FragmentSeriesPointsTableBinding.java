/*
 * Inflates fragment_series_points_table and wraps its root ConstraintLayout with the points
 * RecyclerView and the no-internet and progress includes, each with its own binding.
 * SeriesPointsTableFragment inflates it in onCreateView. It gives noInternet.noInternetView,
 * mRecyclerViewPointsTable and lyProgress.progressView to its PaginationController. Lookups run in
 * the order lyNoInternet, lyProgress, mRecyclerViewPointsTable. The first one missing ends bind
 * with a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.daddyscore.daddyscore.R;

/**
 * Holds the views of fragment_series_points_table.
 */
public final class FragmentSeriesPointsTableBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerViewPointsTable;

  @NonNull
  public final NoInternetBinding noInternet;

  /**
   * The includes arrive as already bound NoInternetBinding and ProgressLayoutBinding objects, not
   * raw views.
   */
  private FragmentSeriesPointsTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding noInternet, @NonNull ProgressLayoutBinding lyProgress,
      @NonNull RecyclerView mRecyclerViewPointsTable) {
    this.rootView = rootView;
    this.lyProgress = lyProgress;
    this.mRecyclerViewPointsTable = mRecyclerViewPointsTable;
    this.noInternet = noInternet;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesPointsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_series_points_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesPointsTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.mRecyclerViewPointsTable;
      RecyclerView mRecyclerViewPointsTable = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPointsTable == null) {
        break missingId;
      }

      return new FragmentSeriesPointsTableBinding((ConstraintLayout) rootView,
          binding_lyNoInternet, binding_lyProgress, mRecyclerViewPointsTable);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
