/*
 * Binds the winning dialog layout, rooted in a RelativeLayout, exposing three custom text views,
 * an image and a progress bar. bind checks the five IDs in order and throws with the name of the
 * first one missing. inflate creates the dialog_winning tree and hands it to bind, so both paths
 * return a binding with every field populated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

public final class WinningDialogBinding {
  private final RelativeLayout rootView;

  /**
   * btnClose and btnText are typed as text views, not Button instances, and no click handling is
   * attached here; callers wire that up themselves.
   */
  public final MyCustomTextView btnClose;

  public final MyCustomTextView btnText;

  public final ImageView image;

  /**
   * The field is a ProgressBar; if another view type carries this ID, the assignment in bind
   * throws ClassCastException instead of reporting a missing view.
   */
  public final ProgressBar layoutProgress;

  public final MyCustomTextView winningInfo;

  private WinningDialogBinding(RelativeLayout rootView, MyCustomTextView btnClose,
      MyCustomTextView btnText, ImageView image, ProgressBar layoutProgress,
      MyCustomTextView winningInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnText = btnText;
    this.image = image;
    this.layoutProgress = layoutProgress;
    this.winningInfo = winningInfo;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WinningDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      MyCustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnText;
      MyCustomTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ProgressBar layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.winningInfo;
      MyCustomTextView winningInfo = ViewBindings.findChildViewById(rootView, id);
      if (winningInfo == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, so a root of another
      // ViewGroup type is reported as ClassCastException, not as a missing ID.
      return new WinningDialogBinding((RelativeLayout) rootView, btnClose, btnText, image,
          layoutProgress, winningInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WinningDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
