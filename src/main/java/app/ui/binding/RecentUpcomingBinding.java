/*
 * Binds the fragment_recent_upcoming layout, which holds a TabLayout and a ViewPager under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which checks both children and
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.daddyscore.daddyscore.R;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class RecentUpcomingBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  /**
   * Filled from the view with ID mViewPager.
   */
  public final ViewPager viewPager;

  private RecentUpcomingBinding(ConstraintLayout rootView, TabLayout tabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecentUpcomingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecentUpcomingBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The pager is looked up before the tab layout, so the pager's ID is reported when both are
      // missing. The constructor, however, takes tabLayout first.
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

      // The arguments are reordered here to match the constructor: tabLayout first, then the
      // pager.
      return new RecentUpcomingBinding((ConstraintLayout) rootView, tabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
