/*
 * Wraps the inflated ads-fragment layout, holding its root ConstraintLayout and the
 * AutoScrollViewPager found under the mPager ID. Callers can call inflate, which builds the view
 * tree and hands it to bind, or they can call bind on an existing tree. bind throws if the pager
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.daddyscore.daddyscore.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class AdsFragmentBinding {
  private final ConstraintLayout rootView;

  public final AutoScrollViewPager pager;

  private AdsFragmentBinding(ConstraintLayout rootView, AutoScrollViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdsFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mPager;
      AutoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new AdsFragmentBinding((ConstraintLayout) rootView, pager);
    }
    // Only reached through the break above; id still holds the ID that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
