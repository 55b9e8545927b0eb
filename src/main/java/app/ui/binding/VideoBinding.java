/*
 * Binds the activity_video layout. Its ConstraintLayout root holds an adsContainer FrameLayout,
 * three included layouts wrapped as TopBarBinding, NoInternetBinding and ProgressLayoutBinding,
 * and a RecyclerView. The one-argument inflate passes a null parent and no attach, and the
 * three-argument one inflates and then calls bind. bind finds all five children in order before
 * calling the private constructor.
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

public final class VideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Named after the include id, R.id.include, and holds a TopBarBinding built from that view.
   */
  @NonNull
  public final TopBarBinding include;

  @NonNull
  public final NoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerViewBrowseSeries;

  private VideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsContainer,
      @NonNull TopBarBinding include, @NonNull NoInternetBinding lyNoInternet,
      @NonNull ProgressLayoutBinding lyProgress,
      @NonNull RecyclerView mRecyclerViewBrowseSeries) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.include = include;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerViewBrowseSeries = mRecyclerViewBrowseSeries;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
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
      // Nested bindings are created as their views are found, so three have been built by the time
      // mRecyclerViewBrowseSeries is checked. If it is missing, they are discarded along with the
      // failed call.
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
      RecyclerView mRecyclerViewBrowseSeries = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBrowseSeries == null) {
        break missingId;
      }

      return new VideoBinding((ConstraintLayout) rootView, adsContainer, binding_include,
          binding_lyNoInternet, binding_lyProgress, mRecyclerViewBrowseSeries);
    }
    // id is the lookup that failed. For example, it is R.id.include when the top bar is absent,
    // giving a message ending in :id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
