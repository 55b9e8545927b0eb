/*
 * Wraps the inflated activity_home layout, whose root is a DrawerLayout, in an object with
 * non-null references to its required children and a TopBarBinding for the included top bar.
 * inflate produces the root and passes it to bind. bind checks each required id in order and
 * either builds the binding or throws, naming the first absent id. The drawer itself is not looked
 * up by id: the root serves as both rootView and mDrawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daddyscore.daddyscore.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the FrameLayout found under id adsContainer; the constructor receives it as adsContainer
   * and stores it under this name.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ShapeableImageView imgWhatsApp;

  @NonNull
  public final TopBarBinding include;

  @NonNull
  public final FrameLayout leftDrawer;

  /**
   * Same object as rootView, since bind passes the cast root for both; it needs no id lookup and
   * can never be reported missing.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adsContainer,
      @NonNull LinearLayout containerToolbar, @NonNull FrameLayout homeContainer,
      @NonNull ShapeableImageView imgWhatsApp, @NonNull TopBarBinding include,
      @NonNull FrameLayout leftDrawer, @NonNull DrawerLayout drawer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomBar = adsContainer;
    this.containerToolbar = containerToolbar;
    this.homeContainer = homeContainer;
    this.imgWhatsApp = imgWhatsApp;
    this.include = include;
    this.leftDrawer = leftDrawer;
    this.mDrawerLayout = drawer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually, so bind receives the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      ShapeableImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from TopBarBinding.bind for the included view propagates before leftDrawer
      // and tabLayout are checked.
      TopBarBinding binding_include = TopBarBinding.bind(include);

      id = R.id.leftDrawer;
      FrameLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so id is left unchanged between the leftDrawer
      // and tabLayout checks; a root that is not a DrawerLayout throws ClassCastException here,
      // before tabLayout is looked up.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, adsContainer, containerToolbar,
          homeContainer, imgWhatsApp, binding_include, leftDrawer, drawer, tabLayout);
    }
    // Example: if tabLayout is the only absent child, id was last set to R.id.tabLayout and the
    // message names it; the drawer cast never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
