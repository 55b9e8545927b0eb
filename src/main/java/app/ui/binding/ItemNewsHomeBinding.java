/*
 * Holds typed references to a news item layout: a guideline, a rounded image and three text views,
 * plus the root under two names. bind checks five ids in order and throws on the first missing
 * one. The root cast happens between lookups, and the result is passed both as the private root
 * and as the public rootLayout. inflate builds the layout unattached and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewsHomeBinding {
  /**
   * Same object as rootLayout; kept private and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Guideline guideline2;

  public final RoundedImageView imageView3;

  /**
   * Not looked up: bind sets it to the root itself, so it equals getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final MyCustomTextView txtSeriesName;

  public final MyCustomTextView txtSeriesName2;

  public final MyCustomTextView txtSeriesName3;

  private ItemNewsHomeBinding(ConstraintLayout rootView, Guideline guideline2,
      RoundedImageView imageView3, ConstraintLayout rootLayout,
      MyCustomTextView txtSeriesName, MyCustomTextView txtSeriesName2,
      MyCustomTextView txtSeriesName3) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.rootLayout = rootLayout;
    this.txtSeriesName = txtSeriesName;
    this.txtSeriesName2 = txtSeriesName2;
    this.txtSeriesName3 = txtSeriesName3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null when attachToParent is true, since the view is added to it by hand
   * after an unattached inflate.
   */
  public static ItemNewsHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewsHomeBinding bind(View rootView) {
    int id;
    // id is updated before each search so a break reports the right view; with txtSeriesName2
    // absent, the message ends with the resource name of txtSeriesName2.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      RoundedImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast runs after two lookups have passed, so a ViewGroup root of another class throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // rootLayout is passed twice, filling both rootView and the public rootLayout field.
      return new ItemNewsHomeBinding(rootLayout, guideline2, imageView3, rootLayout,
          txtSeriesName, txtSeriesName2, txtSeriesName3);
    }
    // Reached only through a break, so id always holds the id that was being searched when the
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
