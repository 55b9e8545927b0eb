/*
 * Wraps the inflated fragment_ranking layout in an object holding a MyCustomConstraintLayout, a
 * ViewPager and a TabLayout. inflate produces the detached root, attaches it on request and calls
 * bind. bind looks up three ids in order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.daddyscore.daddyscore.R;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentRankingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomConstraintLayout conTab;

  /**
   * Filled from the view under id mViewPager; field and id names differ.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout matchTabLayout;

  private FragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomConstraintLayout conTab, @NonNull ViewPager viewPager,
      @NonNull TabLayout matchTabLayout) {
    this.rootView = rootView;
    this.conTab = conTab;
    this.viewPager = viewPager;
    this.matchTabLayout = matchTabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the inflated root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.conTab;
      MyCustomConstraintLayout conTab = ViewBindings.findChildViewById(rootView, id);
      if (conTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.matchTabLayout;
      TabLayout matchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTabLayout == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      return new FragmentRankingBinding((ConstraintLayout) rootView, conTab, viewPager,
          matchTabLayout);
    }
    // Example: with conTab present and mViewPager absent, id holds R.id.mViewPager and that name
    // goes into the message; matchTabLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
