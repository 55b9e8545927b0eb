/*
 * Inflates activity_series_info and wraps its root ConstraintLayout with three required child
 * views: radioFixture, radioGroup and viewDivider. Callers go through inflate, which always ends
 * in bind, or call bind on a view that is already inflated. bind looks the views up in a fixed
 * order. It either returns a binding holding all three or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomRadioButton;
import com.daddyscore.daddyscore.R;

/**
 * Holds the views of activity_series_info that SeriesInfoActivity reads; the fragment container and
 * the points-table radio are reached by id.
 */
public final class ActivitySeriesInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomRadioButton radioFixture;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View viewDivider;

  private ActivitySeriesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomRadioButton radioFixture, @NonNull RadioGroup radioGroup,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.radioFixture = radioFixture;
    this.radioGroup = radioGroup;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so the view
    // returned here is always the inflated layout root itself.
    View root = inflater.inflate(R.layout.activity_series_info, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that missing view for the message below.
    missingId: {
      id = R.id.radioFixture;
      MyCustomRadioButton radioFixture = ViewBindings.findChildViewById(rootView, id);
      if (radioFixture == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivitySeriesInfoBinding((ConstraintLayout) rootView, radioFixture, radioGroup,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
