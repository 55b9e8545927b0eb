/*
 * Wraps one inflated item_squad layout in an object holding its player image, an inner
 * ConstraintLayout and four text views. inflate creates the root against an optional parent and
 * calls bind. bind resolves six ids in order and either constructs the binding or throws, naming
 * the first absent id. Each inflate call yields a new view tree with its own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnebex.cricscore.views.CircleImageView;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class ItemSquadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgPlayer;

  /**
   * A ConstraintLayout found by id under the root and stored apart from rootView, although both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout mMain;

  @NonNull
  public final MyCustomTextView txtKey;

  @NonNull
  public final MyCustomTextView txtPlayerName;

  @NonNull
  public final MyCustomTextView txtPlayerRole;

  @NonNull
  public final MyCustomTextView txtShortname;

  private ItemSquadBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView imgPlayer,
      @NonNull ConstraintLayout mMain, @NonNull MyCustomTextView txtKey,
      @NonNull MyCustomTextView txtPlayerName, @NonNull MyCustomTextView txtPlayerRole,
      @NonNull MyCustomTextView txtShortname) {
    this.rootView = rootView;
    this.imgPlayer = imgPlayer;
    this.mMain = mMain;
    this.txtKey = txtKey;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerRole = txtPlayerRole;
    this.txtShortname = txtShortname;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the binding wraps the item's own root; with attachToParent
    // true the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.imgPlayer;
      CircleImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.mMain;
      // Both this and the root are ConstraintLayouts, so the id, not the type, is what selects
      // this view.
      ConstraintLayout mMain = ViewBindings.findChildViewById(rootView, id);
      if (mMain == null) {
        break missingId;
      }

      id = R.id.txtKey;
      MyCustomTextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      MyCustomTextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      id = R.id.txtPlayerRole;
      MyCustomTextView txtPlayerRole = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerRole == null) {
        break missingId;
      }

      id = R.id.txtShortname;
      MyCustomTextView txtShortname = ViewBindings.findChildViewById(rootView, id);
      if (txtShortname == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ItemSquadBinding((ConstraintLayout) rootView, imgPlayer, mMain, txtKey,
          txtPlayerName, txtPlayerRole, txtShortname);
    }
    // Example: if imgPlayer is present and mMain absent, id holds R.id.mMain here, the message
    // names it, and txtKey onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
