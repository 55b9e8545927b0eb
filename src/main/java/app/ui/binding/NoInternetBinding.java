/*
 * Maps a no-internet panel (a retry button, an image and a message text) onto typed fields. bind
 * is its only entry point, so the caller must already hold the panel's root view, typically found
 * inside a larger layout. The root serves as both getRoot() and noInternetView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomButton;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

public final class NoInternetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCustomButton btnRetry;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final RelativeLayout noInternetView;

  @NonNull
  public final MyCustomTextView txtMessage;

  private NoInternetBinding(@NonNull RelativeLayout rootView, @NonNull MyCustomButton btnRetry,
      @NonNull ImageView imgNoInternet, @NonNull RelativeLayout container,
      @NonNull MyCustomTextView txtMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgNoInternet = imgNoInternet;
    this.noInternetView = container;
    this.txtMessage = txtMsg;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // btnRetry and imgNoInternet are checked first. A root that is a ViewGroup but not a
    // RelativeLayout therefore passes both lookups and then fails at the cast below with
    // ClassCastException, before txtMsg is checked.
    missingId: {
      id = R.id.btnRetry;
      MyCustomButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgNoInternet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      // The container is the root itself, with no lookup, so noInternetView and getRoot() return
      // the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txtMsg;
      MyCustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new NoInternetBinding((RelativeLayout) rootView, btnRetry, imgNoInternet, container,
          txtMsg);
    }
    // Other bindings call bind on an included panel. A missing child is therefore reported here by
    // its own name, such as txtMsg, rather than as the include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
