/*
 * Holds direct references to the three views of a browse-team list item: a circular profile image
 * and two custom text views. bind looks them up in a fixed order under the given root and stops at
 * the first one not found, throwing with that view's resource name. inflate builds the item layout
 * and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.belnebex.cricscore.views.CircleImageView;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

public final class BrowseTeamItemBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView imgProfile;

  public final MyCustomTextView txtName;

  public final MyCustomTextView txtShortname;

  private BrowseTeamItemBinding(ConstraintLayout rootView, CircleImageView imgProfile,
      MyCustomTextView txtName, MyCustomTextView txtShortname) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.txtShortname = txtShortname;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches only below the root's children, so the root's own ID never matches.
   * The final cast to ConstraintLayout throws ClassCastException if the root is another type.
   */
  public static BrowseTeamItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtShortname;
      MyCustomTextView txtShortname = ViewBindings.findChildViewById(rootView, id);
      if (txtShortname == null) {
        break missingId;
      }

      return new BrowseTeamItemBinding((ConstraintLayout) rootView, imgProfile, txtName,
          txtShortname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BrowseTeamItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding
    // happens separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_browse_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
