/*
 * Binds the fragment_pitch_and_venue layout: a scroll container, the shared no-internet and
 * progress sub-layouts, and five text views, all exposed as final fields. Only the three-argument
 * inflate exists here, so callers must always give a parent and an attach flag. inflate builds the
 * tree and hands its root to bind, which checks each id in a fixed order and builds the instance
 * only when all are present. A missing id ends in an exception naming the first one not found.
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

public final class PitchAndVenueBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id lyData, so searching the layout for this field's name finds nothing.
   */
  public final NestedScrollView dataLayout;

  /**
   * Comes from the id lyNoInternet, and progressLayout comes from lyProgress; the field names
   * differ from the ids.
   */
  public final NoInternetBinding noInternetLayout;

  public final ProgressLayoutBinding progressLayout;

  public final MyCustomTextView txtAssociationCountry;

  public final MyCustomTextView txtAssociationName;

  public final MyCustomTextView txtStadiumCountry;

  public final MyCustomTextView txtStadiumLoction;

  public final MyCustomTextView txtStadiumName;

  private PitchAndVenueBinding(ConstraintLayout rootView,
      NestedScrollView dataLayout, NoInternetBinding noInternetLayout,
      ProgressLayoutBinding progressLayout,
      MyCustomTextView txtAssociationCountry,
      MyCustomTextView txtAssociationName, MyCustomTextView txtStadiumCountry,
      MyCustomTextView txtStadiumLoction, MyCustomTextView txtStadiumName) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.txtAssociationCountry = txtAssociationCountry;
    this.txtAssociationName = txtAssociationName;
    this.txtStadiumCountry = txtStadiumCountry;
    this.txtStadiumLoction = txtStadiumLoction;
    this.txtStadiumName = txtStadiumName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PitchAndVenueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the value returned here stays the layout root
    // that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pitch_and_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in source order. The two included layouts are wrapped as soon as they are
   * found, before the text views are checked.
   */
  public static PitchAndVenueBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lyData;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, R.id.lyData);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, R.id.lyNoInternet);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Wraps the included view, so its inner views come from NoInternetBinding rather than from
      // this class.
      NoInternetBinding noInternetLayout = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, R.id.lyProgress);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding progressLayout = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.txtAssociationCountry;
      MyCustomTextView txtAssociationCountry = ViewBindings.findChildViewById(rootView, R.id.txtAssociationCountry);
      if (txtAssociationCountry == null) {
        break missingId;
      }

      id = R.id.txtAssociationName;
      MyCustomTextView txtAssociationName = ViewBindings.findChildViewById(rootView, R.id.txtAssociationName);
      if (txtAssociationName == null) {
        break missingId;
      }

      id = R.id.txtStadiumCountry;
      MyCustomTextView txtStadiumCountry = ViewBindings.findChildViewById(rootView, R.id.txtStadiumCountry);
      if (txtStadiumCountry == null) {
        break missingId;
      }

      id = R.id.txtStadiumLoction;
      MyCustomTextView txtStadiumLoction = ViewBindings.findChildViewById(rootView, R.id.txtStadiumLoction);
      if (txtStadiumLoction == null) {
        break missingId;
      }

      id = R.id.txtStadiumName;
      MyCustomTextView txtStadiumName = ViewBindings.findChildViewById(rootView, R.id.txtStadiumName);
      if (txtStadiumName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Five of them share the type
      // MyCustomTextView, so swapping two of those would still compile but wire the wrong views.
      return new PitchAndVenueBinding((ConstraintLayout) rootView, dataLayout, noInternetLayout,
          progressLayout, txtAssociationCountry, txtAssociationName, txtStadiumCountry,
          txtStadiumLoction, txtStadiumName);
    }
    // The label is of the form package:id/entry. For example, a layout without txtStadiumName but
    // with every other view yields a message ending in id/txtStadiumName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
