/*
 * Gives typed access to the matches fragment layout: a RecyclerView plus the included no-internet
 * and progress areas, the latter two each wrapped in their own binding. inflate builds the layout
 * and hands it to bind; bind looks up three ids in order and either returns a fully populated
 * object or throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMatchesBinding {
  private final ConstraintLayout rootView;

  public final NoInternetBinding lyNoInternet;

  public final ProgressLayoutBinding lyProgress;

  public final RecyclerView mRecyclerView;

  private FragmentMatchesBinding(ConstraintLayout rootView,
      NoInternetBinding lyNoInternet, ProgressLayoutBinding lyProgress,
      RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes the layout parameters; addView follows only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMatchesBinding bind(View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the view that was missing.
    // With lyProgress absent, lyNoInternet has already been found and wrapped, and the message
    // ends with the resource name for lyProgress.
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, and
      // it runs only after all three lookups have passed.
      return new FragmentMatchesBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
