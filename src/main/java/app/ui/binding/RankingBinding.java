/*
 * Binds the activity_ranking screen: an included top bar, a no-internet panel, a progress layout,
 * a ViewPager and a TabLayout. inflate builds the tree and bind resolves it. Each include is
 * located as a plain View and turned into its nested binding before the next lookup runs. The
 * result is one object with final fields for the whole screen. A missing id stops construction
 * with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.daddyscore.daddyscore.R;
import com.google.android.material.tabs.TabLayout;

public final class RankingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarBinding include;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private RankingBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarBinding include,
      @NonNull NoInternetBinding lyNoInternet, @NonNull ProgressLayoutBinding lyProgress,
      @NonNull ViewPager mViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.include = include;
    this.noInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.viewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static RankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // root is what bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The lookups run in the order of the constructor parameters. The first null stops the block,
    // and that id is reported, even if later views exist.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      TopBarBinding binding_include = TopBarBinding.bind(include);

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // NoInternetBinding.bind checks the panel's own button, image and message. A panel missing
      // one of them throws from that call, naming the panel's child rather than lyNoInternet.
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind runs before mViewPager is looked up, so its outcome decides
      // whether the remaining lookups happen.
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The constructor stores lyNoInternet in noInternet and mViewPager in viewPager. Arguments
      // are positional and must follow the parameter order.
      return new RankingBinding((ConstraintLayout) rootView, binding_include, binding_lyNoInternet,
          binding_lyProgress, mViewPager, tabLayout);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
