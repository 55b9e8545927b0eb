/*
 * Wraps the dialog_add_number_spin_wheel layout. inflate builds the view tree, and bind finds the
 * edit field and the two text views by id and keeps them, with the RelativeLayout root, in final
 * fields. The constructor is private, so every instance comes from bind and holds views that bind
 * has already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomEditText;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

public final class AddNumberDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCustomEditText edtMobile;

  @NonNull
  public final MyCustomTextView txtButton;

  @NonNull
  public final MyCustomTextView txtTitle;

  private AddNumberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCustomEditText edtMobile, @NonNull MyCustomTextView txtButton,
      @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.txtButton = txtButton;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching the root.
    // Attaching is done just below, and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_number_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNumberDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edtMobile;
      MyCustomEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.txtButton;
      MyCustomTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AddNumberDialogBinding((RelativeLayout) rootView, edtMobile, txtButton, txtTitle);
    }
    // After a break, id still holds the lookup that failed, and getResourceName turns it into a
    // name of the form package:id/entry. So a layout lacking txtButton fails with a message ending
    // in :id/txtButton, and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
