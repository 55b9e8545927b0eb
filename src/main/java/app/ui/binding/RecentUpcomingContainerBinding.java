/*
 * Binds fragment_recent_upcoming_container: an ad card with a FrameLayout inside it, a FrameLayout
 * container, and a RadioGroup holding two MyCustomRadioButtons. inflate builds the tree and bind
 * resolves the six children by id in a fixed order before calling the private constructor. The
 * fields only hold references. Switching what mContainer shows when a radio button is checked is
 * left to the caller. A missing id stops construction with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomRadioButton;
import com.daddyscore.daddyscore.R;

public final class RecentUpcomingContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final CardView lyAds;

  @NonNull
  public final FrameLayout mContainer;

  /**
   * radioGroup, radioRecent and radioUpcoming are separate fields. The buttons are found directly
   * from the root, not through the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyCustomRadioButton radioRecent;

  @NonNull
  public final MyCustomRadioButton radioUpcoming;

  private RecentUpcomingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull CardView lyAds, @NonNull FrameLayout mContainer,
      @NonNull RadioGroup radioGroup, @NonNull MyCustomRadioButton radioRecent,
      @NonNull MyCustomRadioButton radioUpcoming) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.lyAds = lyAds;
    this.mContainer = mContainer;
    this.radioGroup = radioGroup;
    this.radioRecent = radioRecent;
    this.radioUpcoming = radioUpcoming;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * inflate attaches only when attachToParent is true, so passing true with a null parent fails at
   * addView.
   */
  @NonNull
  public static RecentUpcomingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_upcoming_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentUpcomingContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Six lookups run in this order, and the first null ends the block. If lyAds were missing,
    // adsContainer would already be found, yet the message would name lyAds and nothing would be
    // built.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.lyAds;
      CardView lyAds = ViewBindings.findChildViewById(rootView, id);
      if (lyAds == null) {
        break missingId;
      }

      id = R.id.mContainer;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This searches every child subtree of the root, not just radioGroup. A radio button moved
      // out of the group would still be found here.
      id = R.id.radioRecent;
      MyCustomRadioButton radioRecent = ViewBindings.findChildViewById(rootView, id);
      if (radioRecent == null) {
        break missingId;
      }

      id = R.id.radioUpcoming;
      MyCustomRadioButton radioUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (radioUpcoming == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. adsContainer and mContainer are both FrameLayout, so
      // swapping those two arguments would still compile.
      return new RecentUpcomingContainerBinding((ConstraintLayout) rootView, adsContainer, lyAds,
          mContainer, radioGroup, radioRecent, radioUpcoming);
    }
    // The message names the resource id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
