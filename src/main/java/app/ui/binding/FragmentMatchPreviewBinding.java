/*
 * Holds typed references to the views of the match preview fragment layout, so callers reach each
 * view through a field instead of repeated id lookups. A caller gets an instance from inflate,
 * which builds the layout and passes it to bind, or from bind alone on a view tree that already
 * exists. bind checks each required id in turn and throws on the first one it cannot find, so any
 * object it returns has every field non-null. The no-internet and progress areas are exposed as
 * their own binding objects rather than as bare views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMatchPreviewBinding {
  /**
   * Kept private and read through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final NestedScrollView lyData;

  /**
   * Wraps the view found under the lyNoInternet id, so the views inside that area are reached
   * through this nested binding rather than through fields of this class.
   */
  public final NoInternetBinding lyNoInternet;

  public final ProgressLayoutBinding lyProgress;

  public final MyCustomTextView txtPortableXIB;

  public final MyCustomTextView txtPotableXIA;

  public final MyCustomTextView txtTeamASquad;

  public final MyCustomTextView txtTeamBSwirl;

  public final MyCustomTextView txtTitle;

  public final MyCustomTextView txtXSquads;

  private FragmentMatchPreviewBinding(ConstraintLayout rootView,
      NestedScrollView lyData, NoInternetBinding lyNoInternet,
      ProgressLayoutBinding lyProgress, MyCustomTextView txtPortableXIB,
      MyCustomTextView txtPotableXIA, MyCustomTextView txtTeamASquad,
      MyCustomTextView txtTeamBSwirl, MyCustomTextView txtTitle,
      MyCustomTextView txtXSquads) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.txtPortableXIB = txtPortableXIB;
    this.txtPotableXIA = txtPotableXIA;
    this.txtTeamASquad = txtTeamASquad;
    this.txtTeamBSwirl = txtTeamBSwirl;
    this.txtTitle = txtTitle;
    this.txtXSquads = txtXSquads;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false so the parent still supplies layout parameters,
   * then added by hand only when asked. parent may be null only when attachToParent is false;
   * otherwise addView is called on null.
   */
  public static FragmentMatchPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMatchPreviewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found. Example: if txtTitle is absent, the six
    // lookups before it pass, id holds R.id.txtTitle, and the message ends with its full resource
    // name.
    missingId: {
      id = R.id.lyData;
      // findChildViewById searches only the children of rootView and their subtrees, so a root
      // that is not a ViewGroup makes this first lookup fail. The result type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException here.
      NestedScrollView lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.txtPortableXIB;
      MyCustomTextView txtPortableXIB = ViewBindings.findChildViewById(rootView, id);
      if (txtPortableXIB == null) {
        break missingId;
      }

      id = R.id.txtPotableXIA;
      MyCustomTextView txtPotableXIA = ViewBindings.findChildViewById(rootView, id);
      if (txtPotableXIA == null) {
        break missingId;
      }

      id = R.id.txtTeamASquad;
      MyCustomTextView txtTeamASquad = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamASquad == null) {
        break missingId;
      }

      id = R.id.txtTeamBSwirl;
      MyCustomTextView txtTeamBSwirl = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamBSwirl == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtXSquads;
      MyCustomTextView txtXSquads = ViewBindings.findChildViewById(rootView, id);
      if (txtXSquads == null) {
        break missingId;
      }

      return new FragmentMatchPreviewBinding((ConstraintLayout) rootView, lyData,
          binding_lyNoInternet, binding_lyProgress, txtPortableXIB, txtPotableXIA, txtTeamASquad,
          txtTeamBSwirl, txtTitle, txtXSquads);
    }
    // getResourceName turns the numeric id into package:type/name text, such as a name ending in
    // id/txtXSquads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
