/*
 * Binds the activity_spin_wheel layout. inflate creates the RelativeLayout tree and has an
 * overload for when there is no parent. bind collects the cursor and close images, the
 * LuckyWheelView, the play button and the spin RelativeLayout, plus a nested ProgressLayoutBinding
 * built from the lyProgress view. The root is exposed twice, through getRoot and as the public
 * field rootLayout, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.SpinWheel.LuckyWheelView;
import com.belnebex.cricscore.views.MyCustomButton;
import com.daddyscore.daddyscore.R;

public final class SpinWheelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cursorView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  /**
   * Same object as rootView; bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MyCustomButton play;

  @NonNull
  public final RelativeLayout spin;

  private SpinWheelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cursorView,
      @NonNull ImageView imgClose, @NonNull LuckyWheelView luckyWheel,
      @NonNull ProgressLayoutBinding lyProgress, @NonNull RelativeLayout rootLayout,
      @NonNull MyCustomButton play, @NonNull RelativeLayout spin) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.imgClose = imgClose;
    this.luckyWheel = luckyWheel;
    this.lyProgress = lyProgress;
    this.rootLayout = rootLayout;
    this.play = play;
    this.spin = spin;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied, and since attachToParent is false the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinWheelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child id is present.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.cursorView;
      ImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // The included view is handed to ProgressLayoutBinding.bind before play and spin are looked
      // up. If either of those is then missing, this nested binding is dropped and the exception
      // names the later id.
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.play;
      MyCustomButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.spin;
      RelativeLayout spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      return new SpinWheelBinding((RelativeLayout) rootView, cursorView, imgClose, luckyWheel,
          binding_lyProgress, rootLayout, play, spin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
