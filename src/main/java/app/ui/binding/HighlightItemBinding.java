/*
 * Binds the highlight item layout: a play icon, a rounded story image, two custom constraint
 * layouts and three text views for date, short description and title. bind walks the seven IDs in
 * declaration order, recording each ID in id before it is tried. A failed lookup can then jump out
 * of the labelled block and report exactly that view. Only when all seven are found is the root
 * cast and the binding built, and inflate builds the item_high_light_v2 tree and returns bind's
 * result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * All view fields are final and set once by the private constructor, so a binding always mirrors
 * the tree it was built from; a new tree needs a new bind call.
 */
public final class HighlightItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgPLay;

  public final RoundedImageView imgStories;

  public final MyCustomConstraintLayout myCustomConstraintLayout;

  public final MyCustomConstraintLayout myCustomConstraintLayout2;

  public final MyCustomTextView txtDate;

  public final MyCustomTextView txtShortDescription;

  public final MyCustomTextView txtTitle;

  private HighlightItemBinding(ConstraintLayout rootView, ImageView imgPLay,
      RoundedImageView imgStories, MyCustomConstraintLayout myCustomConstraintLayout,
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

  public static HighlightItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several views are missing. imgPLay is tried
      // first, so a layout lacking both it and txtTitle reports imgPLay.
      id = R.id.imgPLay;
      ImageView imgPLay = ViewBindings.findChildViewById(rootView, id);
      if (imgPLay == null) {
        break missingId;
      }

      id = R.id.imgStories;
      RoundedImageView imgStories = ViewBindings.findChildViewById(rootView, id);
      if (imgStories == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout;
      MyCustomConstraintLayout myCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout2;
      MyCustomConstraintLayout myCustomConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MyCustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtShortDescription;
      MyCustomTextView txtShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtShortDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HighlightItemBinding((ConstraintLayout) rootView, imgPLay, imgStories,
          myCustomConstraintLayout, myCustomConstraintLayout2, txtDate, txtShortDescription,
          txtTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HighlightItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false the root stays detached, and the caller must add getRoot() to a
    // container itself.
    View root = inflater.inflate(R.layout.item_high_light_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
