/*
 * Binds the item_video layout: a play icon, a shaped image, two custom container layouts and date,
 * short-description and title text views. inflate creates the row without attaching it and then
 * calls bind. bind fetches the seven children in declaration order and throws a
 * NullPointerException that names the first ID it cannot find. Fields are final, so a binding
 * stays tied to the single row it was created for.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID imgPLay; the name is kept exactly as written in the layout.
   */
  public final ImageView imgPLay;

  public final ShapeableImageView imgStories;

  /**
   * Both custom container layouts are required. bind fails if either myCustomConstraintLayout or
   * myCustomConstraintLayout2 is absent.
   */
  public final MyCustomConstraintLayout myCustomConstraintLayout;

  public final MyCustomConstraintLayout myCustomConstraintLayout2;

  public final MyCustomTextView txtDate;

  public final MyCustomTextView txtShortDescription;

  public final MyCustomTextView txtTitle;

  private VideoItemBinding(ConstraintLayout rootView, ImageView imgPLay,
      ShapeableImageView imgStories,
      MyCustomConstraintLayout myCustomConstraintLayout,
      MyCustomConstraintLayout myCustomConstraintLayout2, MyCustomTextView txtDate,
      MyCustomTextView txtShortDescription, MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.imgPLay = imgPLay;
    this.imgStories = imgStories;
    this.myCustomConstraintLayout = myCustomConstraintLayout;
    this.myCustomConstraintLayout2 = myCustomConstraintLayout2;
    this.txtDate = txtDate;
    this.txtShortDescription = txtShortDescription;
    this.txtTitle = txtTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Meant for list rows. Passing the parent together with false gives the root the parent's layout
   * params without adding it, which leaves the attaching to the list.
   */
  public static VideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoItemBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // The labeled block acts as a single exit for failures. A break skips the return and carries
    // the last assigned id into the error path.
    missingId: {
      id = R.id.imgPLay;
      ImageView imgPLay = ViewBindings.findChildViewById(rootView, id);
      if (imgPLay == null) {
        break missingId;
      }

      id = R.id.imgStories;
      ShapeableImageView imgStories = ViewBindings.findChildViewById(rootView, id);
      if (imgStories == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout;
      MyCustomConstraintLayout myCustomConstraintLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout2;
      MyCustomConstraintLayout myCustomConstraintLayout2 =
          ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtShortDescription;
      MyCustomTextView txtShortDescription =
          ViewBindings.findChildViewById(rootView, id);
      if (txtShortDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new VideoItemBinding((ConstraintLayout) rootView, imgPLay, imgStories,
          myCustomConstraintLayout, myCustomConstraintLayout2, txtDate, txtShortDescription,
          txtTitle);
    }
    // Looks up the name of the first missing ID, so the message points to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
