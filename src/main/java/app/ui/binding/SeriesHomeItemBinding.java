/*
 * Binds one list-item layout to typed fields, following the same pattern as the batting binding:
 * inflate creates the view and passes it to bind. bind either finds all eight required child views
 * in order or throws, naming the first one missing. Each instance holds only references to views
 * under its root.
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

public final class SeriesHomeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two image views differ in type: imageView is a plain ImageView, while imgSeries is a
   * Material ShapeableImageView, which can clip its image to a shape.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView imgSeries;

  /**
   * Found under id mDataLayout, the same id the batting layout uses for its own dataLayout field.
   */
  @NonNull
  public final MyCustomConstraintLayout dataLayout;

  @NonNull
  public final MyCustomTextView txtMainDate;

  @NonNull
  public final MyCustomTextView txtSeriesDate;

  @NonNull
  public final MyCustomTextView txtSeriesMatchCount;

  @NonNull
  public final MyCustomTextView txtSeriesName;

  @NonNull
  public final MyCustomTextView txtSeriesShortName;

  private SeriesHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeableImageView imgSeries,
      @NonNull MyCustomConstraintLayout dataLayout, @NonNull MyCustomTextView txtMainDate,
      @NonNull MyCustomTextView txtSeriesDate, @NonNull MyCustomTextView txtSeriesMatchCount,
      @NonNull MyCustomTextView txtSeriesName, @NonNull MyCustomTextView txtSeriesShortName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgSeries = imgSeries;
    this.dataLayout = dataLayout;
    this.txtMainDate = txtMainDate;
    this.txtSeriesDate = txtSeriesDate;
    this.txtSeriesMatchCount = txtSeriesMatchCount;
    this.txtSeriesName = txtSeriesName;
    this.txtSeriesShortName = txtSeriesShortName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the batting binding, false makes the call return the item root itself, which bind
    // casts to ConstraintLayout; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_series_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run from imageView to txtSeriesShortName; the first null breaks out with id still
    // naming that view and skips the constructor call.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ShapeableImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      MyCustomConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.txtMainDate;
      MyCustomTextView txtMainDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMainDate == null) {
        break missingId;
      }

      id = R.id.txtSeriesDate;
      MyCustomTextView txtSeriesDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesDate == null) {
        break missingId;
      }

      id = R.id.txtSeriesMatchCount;
      MyCustomTextView txtSeriesMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesMatchCount == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      MyCustomTextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtSeriesShortName;
      MyCustomTextView txtSeriesShortName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesShortName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // on this cast instead.
      return new SeriesHomeItemBinding((ConstraintLayout) rootView, imageView, imgSeries,
          dataLayout, txtMainDate, txtSeriesDate, txtSeriesMatchCount, txtSeriesName,
          txtSeriesShortName);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
