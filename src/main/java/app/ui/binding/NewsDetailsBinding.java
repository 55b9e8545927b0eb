/*
 * Gives typed access to the views of the activity_news_details_new layout. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by ID and wraps the include
 * child in a TopBarBinding. If any child is absent, bind throws a NullPointerException that names
 * the first missing ID. Every field is final and set once in the private constructor, so an
 * instance can only come from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.rishabhharit.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class NewsDetailsBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adsContainer;

  public final RoundedImageView imgNews;

  /**
   * Holds the nested TopBarBinding built from the child with ID include, not the raw child View.
   */
  public final TopBarBinding include;

  public final ProgressBar progressBar;

  public final MyCustomTextView txtDateTime;

  public final MyCustomTextView txtDescription1;

  /**
   * Filled from the view with ID txtDescription2; the field name does not match the layout ID.
   */
  public final MyCustomTextView description2Text;

  public final MyCustomTextView txtTitle;

  public final WebView webView;

  private NewsDetailsBinding(ConstraintLayout rootView,
      FrameLayout adsContainer, RoundedImageView imgNews,
      TopBarBinding include, ProgressBar progressBar,
      MyCustomTextView txtDateTime, MyCustomTextView txtDescription1,
      MyCustomTextView txtDescription2, MyCustomTextView txtTitle,
      WebView webView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.imgNews = imgNews;
    this.include = include;
    this.progressBar = progressBar;
    this.txtDateTime = txtDateTime;
    this.txtDescription1 = txtDescription1;
    this.description2Text = txtDescription2;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  public static NewsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and attachment is done by hand
    // afterwards. This way the inflater returns the layout's own root, which bind must receive,
    // rather than the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsDetailsBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that failed.
    // The success path returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.imgNews;
      RoundedImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, before progress_bar and the
      // later lookups are attempted.
      TopBarBinding binding_include = TopBarBinding.bind(include);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      MyCustomTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      MyCustomTextView txtDescription1 =
          ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription2;
      MyCustomTextView txtDescription2 =
          ViewBindings.findChildViewById(rootView, id);
      if (txtDescription2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new NewsDetailsBinding((ConstraintLayout) rootView, adsContainer, imgNews,
          binding_include, progressBar, txtDateTime, txtDescription1, txtDescription2, txtTitle,
          webView);
    }
    // Turns the numeric ID into its full resource name of the form package:id/name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
