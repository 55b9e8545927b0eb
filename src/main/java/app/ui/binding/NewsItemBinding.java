/*
 * Maps the item_viewpager_news layout onto typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up one ShapeableImageView and three MyCustomTextView children by
 * id and hands them, with the root, to the private constructor. A caller then reaches each view
 * through a public final field without searching again. A missing id stops construction with an
 * exception that names that id.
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
import com.daddyscore.daddyscore.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NewsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final MyCustomTextView txtSeriesName;

  @NonNull
  public final MyCustomTextView txtSeriesName2;

  @NonNull
  public final MyCustomTextView txtSeriesName3;

  private NewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView3, @NonNull MyCustomTextView txtSeriesName,
      @NonNull MyCustomTextView txtSeriesName2, @NonNull MyCustomTextView txtSeriesName3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.txtSeriesName = txtSeriesName;
    this.txtSeriesName2 = txtSeriesName2;
    this.txtSeriesName3 = txtSeriesName3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters. The
   * root is added by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Every break jumps past the return to the throw below, so the constructor runs only when all
    // four views were found. Each lookup searches the root's child subtrees and never matches the
    // root itself.
    missingId: {
      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      MyCustomTextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtSeriesName2;
      MyCustomTextView txtSeriesName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName2 == null) {
        break missingId;
      }

      id = R.id.txtSeriesName3;
      MyCustomTextView txtSeriesName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes after all the lookups, so a root of
      // another ViewGroup type fails here with ClassCastException.
      return new NewsItemBinding((ConstraintLayout) rootView, imageView3, txtSeriesName,
          txtSeriesName2, txtSeriesName3);
    }
    // id still holds the last lookup that was tried. If txtSeriesName2 were absent, the message
    // would end with txtSeriesName2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
