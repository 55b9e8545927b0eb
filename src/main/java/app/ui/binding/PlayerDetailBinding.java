/*
 * Binds the activity_player_detail screen. inflate builds the tree, and bind resolves an ads
 * container, a data layout, a ViewPager, a TabLayout and three included sub-layouts. Each include
 * is first found as a plain View and then passed to its own binding's bind. Callers therefore
 * reach the top bar, the no-internet panel and the progress layout through nested binding objects
 * rather than raw views. The whole tree is resolved up front, and a missing view stops
 * construction with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.daddyscore.daddyscore.R;
import com.google.android.material.tabs.TabLayout;

public final class PlayerDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TopBarBinding include;

  /**
   * noInternet holds the binding built from the view with id lyNoInternet, and viewPager holds the
   * view with id mViewPager. Neither field name matches its layout id.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final MyCustomConstraintLayout mDataLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private PlayerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TopBarBinding include,
      @NonNull NoInternetBinding lyNoInternet, @NonNull ProgressLayoutBinding lyProgress,
      @NonNull MyCustomConstraintLayout mDataLayout, @NonNull ViewPager mViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.include = include;
    this.noInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mDataLayout = mDataLayout;
    this.viewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no parent-derived layout parameters
    // and the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is never attached twice. It is added once, by hand,
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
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
      // The nested bind runs at once, before the next lookup. A problem inside the top bar layout
      // therefore surfaces from that call, not through this method's missing-id message.
      TopBarBinding binding_include = TopBarBinding.bind(include);

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // NoInternetBinding.bind throws its own missing-view exception, naming the panel's child
      // (for example txtMsg). It also needs the panel root to be a RelativeLayout.
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      MyCustomConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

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

      // Arguments are positional. The constructor stores lyNoInternet in noInternet and mViewPager
      // in viewPager, and the root must be a ConstraintLayout for the cast to succeed.
      return new PlayerDetailBinding((ConstraintLayout) rootView, adsContainer, binding_include,
          binding_lyNoInternet, binding_lyProgress, mDataLayout, mViewPager, tabLayout);
    }
    // id holds the first id whose lookup returned null. If tabLayout were missing, the five
    // earlier views and three nested bindings would be built and then discarded, and the message
    // would name tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
