/*
 * Wraps the item_shots layout: inflate builds the view tree and passes its root to bind, which
 * looks up one image view and two text views by id and keeps them, with the ConstraintLayout root,
 * in final fields. A caller that already has the inflated view can call bind directly, and getRoot
 * returns the root for attaching or display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.belnebex.cricscore.views.MyRoundCornerImageView;
import com.daddyscore.daddyscore.R;

public final class ItemShotsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundCornerImageView imgShots;

  @NonNull
  public final MyCustomTextView txtType;

  @NonNull
  public final MyCustomTextView txtViews;

  private ItemShotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundCornerImageView imgShots, @NonNull MyCustomTextView txtType,
      @NonNull MyCustomTextView txtViews) {
    this.rootView = rootView;
    this.imgShots = imgShots;
    this.txtType = txtType;
    this.txtViews = txtViews;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets the parent but is told not to attach, so the parent only shapes the root's
   * layout params. Attaching is done by addView, only when attachToParent is true, and that case
   * needs a non-null parent.
   */
  @NonNull
  public static ItemShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShotsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds that view's id.
    // If txtType is absent, txtViews is never searched.
    missingId: {
      id = R.id.imgShots;
      MyRoundCornerImageView imgShots = ViewBindings.findChildViewById(rootView, id);
      if (imgShots == null) {
        break missingId;
      }

      id = R.id.txtType;
      MyCustomTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtViews;
      MyCustomTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class ends in
      // ClassCastException instead of the missing-view error.
      return new ItemShotsBinding((ConstraintLayout) rootView, imgShots, txtType, txtViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
