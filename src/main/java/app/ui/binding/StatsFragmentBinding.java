/*
 * Binds the fragment_stats layout. Its ConstraintLayout root holds a layStatData ConstraintLayout,
 * the included no-internet and progress layouts, a FrameLayout container, a RadioGroup with three
 * MyCustomRadioButtons, and a divider. bind visits ids in declaration order and wraps each
 * included view in its own binding as soon as it is found. It calls the private constructor only
 * once all nine children are in hand, so a returned binding never has a null field. inflate makes
 * a new tree, while bind wraps an existing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomRadioButton;
import com.daddyscore.daddyscore.R;

public final class StatsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layStatData;

  @NonNull
  public final NoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  /**
   * A FrameLayout found by id; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyCustomRadioButton radioMatchPreview;

  @NonNull
  public final MyCustomRadioButton radioPitchVenue;

  @NonNull
  public final MyCustomRadioButton radioTips;

  /**
   * Declared as View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewDivider;

  private StatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layStatData, @NonNull NoInternetBinding lyNoInternet,
      @NonNull ProgressLayoutBinding lyProgress, @NonNull FrameLayout mContainer,
      @NonNull RadioGroup radioGroup, @NonNull MyCustomRadioButton radioMatchPreview,
      @NonNull MyCustomRadioButton radioPitchVenue, @NonNull MyCustomRadioButton radioTips,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layStatData = layStatData;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mContainer = mContainer;
    this.radioGroup = radioGroup;
    this.radioMatchPreview = radioMatchPreview;
    this.radioPitchVenue = radioPitchVenue;
    this.radioTips = radioTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The
    // addView below runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layStatData;
      // Each lookup's result is cast to the declared type on assignment. A view with the right id
      // but the wrong class therefore throws ClassCastException rather than reaching the
      // missing-id path.
      ConstraintLayout layStatData = ViewBindings.findChildViewById(rootView, id);
      if (layStatData == null) {
        break missingId;
      }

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

      id = R.id.radioMatchPreview;
      MyCustomRadioButton radioMatchPreview = ViewBindings.findChildViewById(rootView, id);
      if (radioMatchPreview == null) {
        break missingId;
      }

      id = R.id.radioPitchVenue;
      MyCustomRadioButton radioPitchVenue = ViewBindings.findChildViewById(rootView, id);
      if (radioPitchVenue == null) {
        break missingId;
      }

      id = R.id.radioTips;
      MyCustomRadioButton radioTips = ViewBindings.findChildViewById(rootView, id);
      if (radioTips == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new StatsFragmentBinding((ConstraintLayout) rootView, layStatData, binding_lyNoInternet,
          binding_lyProgress, mContainer, radioGroup, radioMatchPreview, radioPitchVenue, radioTips,
          viewDivider);
    }
    // Only the first missing id is reported. If both radioPitchVenue and radioTips are absent, id
    // stops at R.id.radioPitchVenue and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
