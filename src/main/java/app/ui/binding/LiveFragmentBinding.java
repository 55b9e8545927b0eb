/*
 * Binds the live fragment layout, whose root is a MyCustomConstraintLayout. It holds an ads
 * FrameLayout, a join section with two text views, a RecyclerView, and two included sub-layouts
 * that are wrapped in their own binding classes. bind looks up each child in order and fails on
 * the first missing ID. inflate builds the fragment_live tree and passes it to bind, and getRoot
 * returns the root typed as MyCustomConstraintLayout, so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

public final class LiveFragmentBinding {
  private final MyCustomConstraintLayout rootView;

  public final FrameLayout adsContainer;

  public final ConstraintLayout layoutJoin;

  /**
   * Wrapper for the included no-internet layout, built by NoInternetBinding.bind from the view
   * found under lyNoInternet.
   */
  public final NoInternetBinding lyNoInternet;

  public final ProgressLayoutBinding lyProgress;

  public final RecyclerView mRecyclerView;

  public final MyCustomTextView txtJoinChannel;

  public final MyCustomTextView txtMsgJoinChannel;

  private LiveFragmentBinding(MyCustomConstraintLayout rootView, FrameLayout adsContainer,
      ConstraintLayout layoutJoin, NoInternetBinding lyNoInternet, ProgressLayoutBinding lyProgress,
      RecyclerView mRecyclerView, MyCustomTextView txtJoinChannel,
      MyCustomTextView txtMsgJoinChannel) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.layoutJoin = layoutJoin;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
    this.txtJoinChannel = txtJoinChannel;
    this.txtMsgJoinChannel = txtMsgJoinChannel;
  }

  public MyCustomConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.layoutJoin;
      ConstraintLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views, so the null check only confirms that some
      // view carries the ID. The nested bind call below receives that view, and its result is
      // stored instead of the view itself.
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
      // Same pattern for the progress include: a missing lyProgress ID is reported here by name
      // before the nested binding is built.
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtJoinChannel;
      MyCustomTextView txtJoinChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinChannel == null) {
        break missingId;
      }

      id = R.id.txtMsgJoinChannel;
      MyCustomTextView txtMsgJoinChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgJoinChannel == null) {
        break missingId;
      }

      // The root cast comes only after all seven children are found, so a root of another
      // ViewGroup type surfaces as ClassCastException rather than as a missing-ID message.
      return new LiveFragmentBinding((MyCustomConstraintLayout) rootView, adsContainer, layoutJoin,
          binding_lyNoInternet, binding_lyProgress, mRecyclerView, txtJoinChannel, txtMsgJoinChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LiveFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
