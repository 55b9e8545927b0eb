/*
 * Binds the item_browse_series layout, whose ConstraintLayout root holds two image views, a
 * MyCustomConstraintLayout named main, and three text views. bind looks them up in declaration
 * order and passes them to the private constructor. A caller therefore gets either a binding with
 * all six views set or an exception naming the first id not found. inflate makes a new tree, while
 * bind wraps a tree that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BrowseSeriesItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView imgSeries;

  @NonNull
  public final MyCustomConstraintLayout main;

  @NonNull
  public final MyCustomTextView txtDate;

  @NonNull
  public final MyCustomTextView txtMainDate;

  @NonNull
  public final MyCustomTextView txtName;

  private BrowseSeriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeableImageView imgSeries,
      @NonNull MyCustomConstraintLayout main, @NonNull MyCustomTextView txtDate,
      @NonNull MyCustomTextView txtMainDate, @NonNull MyCustomTextView txtName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgSeries = imgSeries;
    this.main = main;
    this.txtDate = txtDate;
    this.txtMainDate = txtMainDate;
    this.txtName = txtName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the new root itself rather than parent. Attaching
    // happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_browse_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseSeriesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById's result is cast to the declared type on assignment. A view that has
      // this id but a different class throws ClassCastException instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ShapeableImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.main;
      MyCustomConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMainDate;
      MyCustomTextView txtMainDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMainDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new BrowseSeriesItemBinding((ConstraintLayout) rootView, imageView, imgSeries, main,
          txtDate, txtMainDate, txtName);
    }
    // id keeps the last id tried. For example, if txtDate is missing, the message names txtDate,
    // and txtMainDate and txtName are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
