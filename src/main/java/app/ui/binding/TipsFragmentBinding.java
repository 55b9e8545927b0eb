/*
 * Binds the fragment_tips layout. Its ConstraintLayout root holds a layoutJoin ConstraintLayout,
 * the included no-internet and progress layouts wrapped in their own bindings, a RecyclerView, and
 * two text views. inflate builds the tree and hands it to bind. bind finds the six children in
 * order and builds the binding only when all are present; otherwise it throws with the first
 * missing id.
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

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

public final class TipsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutJoin;

  /**
   * Wraps the view found under R.id.lyNoInternet; this class exposes the binding, not the raw
   * view.
   */
  @NonNull
  public final NoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerViewTips;

  @NonNull
  public final MyCustomTextView txtJoinChannel;

  @NonNull
  public final MyCustomTextView txtMsgJoinChannel;

  private TipsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutJoin, @NonNull NoInternetBinding lyNoInternet,
      @NonNull ProgressLayoutBinding lyProgress, @NonNull RecyclerView mRecyclerViewTips,
      @NonNull MyCustomTextView txtJoinChannel, @NonNull MyCustomTextView txtMsgJoinChannel) {
    this.rootView = rootView;
    this.layoutJoin = layoutJoin;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerViewTips = mRecyclerViewTips;
    this.txtJoinChannel = txtJoinChannel;
    this.txtMsgJoinChannel = txtMsgJoinChannel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only borrows parent's layout params. The root is
    // added to parent below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layoutJoin;
      ConstraintLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Created before lyProgress and the rest are checked. If a later id is missing, the
      // exception is thrown after this nested binding already exists, and it is discarded.
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mRecyclerViewTips;
      RecyclerView mRecyclerViewTips = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTips == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout; all six children have
      // already been found by this point.
      return new TipsFragmentBinding((ConstraintLayout) rootView, layoutJoin, binding_lyNoInternet,
          binding_lyProgress, mRecyclerViewTips, txtJoinChannel, txtMsgJoinChannel);
    }
    // For example, a layout without txtMsgJoinChannel passes the first five lookups. id is then
    // R.id.txtMsgJoinChannel, and the message ends in :id/txtMsgJoinChannel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
