/*
 * Inflates activity_settings and wraps its root LinearLayout with two radio groups, language and
 * notifications, and four radio buttons, all required. inflate always ends in bind. bind resolves
 * the six views in a fixed order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException with the resource name of the first missing one. Field names
 * differ from some layout ids, so the mapping is noted at each lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomRadioButton;
import com.daddyscore.daddyscore.R;

/**
 * Holds the two radio groups of activity_settings and their radio buttons.
 */
public final class ActivitySettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCustomRadioButton englishRadio;

  @NonNull
  public final MyCustomRadioButton hindiRadio;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final RadioGroup notificationsGroup;

  @NonNull
  public final MyCustomRadioButton notificationsOffRadio;

  @NonNull
  public final MyCustomRadioButton notificationsOnRadio;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MyCustomRadioButton englishRadio, @NonNull MyCustomRadioButton hindiRadio,
      @NonNull RadioGroup languageGroup, @NonNull RadioGroup notificationsGroup,
      @NonNull MyCustomRadioButton notificationsOffRadio,
      @NonNull MyCustomRadioButton notificationsOnRadio) {
    this.rootView = rootView;
    this.englishRadio = englishRadio;
    this.hindiRadio = hindiRadio;
    this.languageGroup = languageGroup;
    this.notificationsGroup = notificationsGroup;
    this.notificationsOffRadio = notificationsOffRadio;
    this.notificationsOnRadio = notificationsOnRadio;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; attaching, if asked,
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result leaves the block with id still
    // pointing at the view that was not found.
    missingId: {
      // englishRadio is bound from the id radioEnd.
      id = R.id.radioEnd;
      MyCustomRadioButton englishRadio = ViewBindings.findChildViewById(rootView, id);
      if (englishRadio == null) {
        break missingId;
      }

      // hindiRadio is bound from the id radioHin.
      id = R.id.radioHin;
      MyCustomRadioButton hindiRadio = ViewBindings.findChildViewById(rootView, id);
      if (hindiRadio == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.notificationsGroup;
      RadioGroup notificationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationsGroup == null) {
        break missingId;
      }

      // The off button comes from radioNotifOff and the on button below from radioNotifON.
      id = R.id.radioNotifOff;
      MyCustomRadioButton notificationsOffRadio = ViewBindings.findChildViewById(rootView, id);
      if (notificationsOffRadio == null) {
        break missingId;
      }

      id = R.id.radioNotifON;
      MyCustomRadioButton notificationsOnRadio = ViewBindings.findChildViewById(rootView, id);
      if (notificationsOnRadio == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, englishRadio, hindiRadio,
          languageGroup, notificationsGroup, notificationsOffRadio, notificationsOnRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
