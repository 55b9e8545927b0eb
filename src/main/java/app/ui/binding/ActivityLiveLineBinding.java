/*
 * Wraps the inflated activity_live_line layout in an object exposing its ads container, a tab
 * layout and a NonSwipeableViewPager. It also holds bindings for the included top bar, no-internet
 * and progress layouts. The inflate overloads produce the root and call bind. bind resolves each
 * required id in order and builds the binding only when all six are found; otherwise it throws
 * with the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnebex.cricscore.utility.NonSwipeableViewPager;
import com.daddyscore.daddyscore.R;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveLineBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Binding of the layout included under id include, reached through TopBarBinding instead of
   * direct lookups here.
   */
  @NonNull
  public final TopBarBinding include;

  /**
   * Built from the view under id lyNoInternet, not from an id named noInternet.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final ProgressLayoutBinding progress;

  @NonNull
  public final TabLayout tabLayoutLiveLine;

  @NonNull
  public final NonSwipeableViewPager viewPagerLiveLine;

  private ActivityLiveLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TopBarBinding include,
      @NonNull NoInternetBinding noInternet, @NonNull ProgressLayoutBinding progress,
      @NonNull TabLayout tabLayoutLiveLine,
      @NonNull NonSwipeableViewPager viewPagerLiveLine) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.include = include;
    this.noInternet = noInternet;
    this.progress = progress;
    this.tabLayoutLiveLine = tabLayoutLiveLine;
    this.viewPagerLiveLine = viewPagerLiveLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind wraps the inflated root itself; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_live_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      TopBarBinding binding_include = TopBarBinding.bind(include);

      id = R.id.lyNoInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // The no-internet and progress sub-bindings are built as soon as their roots are found, so
      // exceptions from their own bind calls surface before tabLayoutLiveLine and
      // viewPagerLiveLine are checked.
      NoInternetBinding binding_noInternet = NoInternetBinding.bind(noInternet);

      id = R.id.lyProgress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progress = ProgressLayoutBinding.bind(progress);

      id = R.id.tabLayoutLiveLine;
      TabLayout tabLayoutLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLiveLine == null) {
        break missingId;
      }

      id = R.id.viewPagerLiveLine;
      // The result is assigned to the custom pager type, so a view of another class under this id
      // throws ClassCastException at this assignment rather than reaching the null check.
      NonSwipeableViewPager viewPagerLiveLine =
          ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLiveLine == null) {
        break missingId;
      }

      return new ActivityLiveLineBinding((ConstraintLayout) rootView, adsContainer,
          binding_include, binding_noInternet, binding_progress, tabLayoutLiveLine,
          viewPagerLiveLine);
    }
    // Example: if only viewPagerLiveLine is absent, id holds R.id.viewPagerLiveLine here and the
    // thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
