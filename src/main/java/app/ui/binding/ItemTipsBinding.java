/*
 * Wraps one inflated item_tips layout in an object holding its tip text view and a plain divider
 * View. inflate creates the root and reaches bind, which looks up the two ids in order and throws,
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class ItemTipsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView txtTips;

  /**
   * Typed as plain View, so any view class under id viewDivider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewDivider;

  private ItemTipsBinding(@NonNull ConstraintLayout rootView, @NonNull MyCustomTextView txtTips,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtTips = txtTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind wraps the item root; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.txtTips;
      MyCustomTextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemTipsBinding((ConstraintLayout) rootView, txtTips, viewDivider);
    }
    // Example: if txtTips is found and viewDivider is not, id is R.id.viewDivider here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
