/*
 * Gives typed, final access to the views of the activity_browse_player layout, so callers never
 * look them up by id themselves. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child, wraps the three included sub-layouts in their own
 * binding classes, and only then builds the instance. If any required view is missing,
 * construction stops with an exception that names it. getRoot hands back the ConstraintLayout that
 * goes on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

public final class BrowsePlayerBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adsContainer;

  /**
   * Filled from the child with id include, so this field's name does not match its layout id.
   */
  public final SearchToolbarBinding includedLayout;

  public final LinearLayout layoutData;

  public final NoInternetBinding lyNoInternet;

  public final ProgressLayoutBinding lyProgress;

  public final RecyclerView mRecyclerViewBrowsePlayer;

  public final MyCustomTextView txtLblTrendingPlayers;

  private BrowsePlayerBinding(ConstraintLayout rootView,
      FrameLayout adsContainer, SearchToolbarBinding include,
      LinearLayout layoutData, NoInternetBinding lyNoInternet,
      ProgressLayoutBinding lyProgress, RecyclerView mRecyclerViewBrowsePlayer,
      MyCustomTextView txtLblTrendingPlayers) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.includedLayout = include;
    this.layoutData = layoutData;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerViewBrowsePlayer = mRecyclerViewBrowsePlayer;
    this.txtLblTrendingPlayers = txtLblTrendingPlayers;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout; attach this
   * one, not a child, to a window or parent.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BrowsePlayerBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root carries
    // none until something adds it.
    return inflate(inflater, null, false);
  }

  public static BrowsePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the root
    // gets layout params that fit it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_browse_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrowsePlayerBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, R.id.adsContainer);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so an error inside it surfaces
      // before any later required view is checked.
      SearchToolbarBinding includeBinding = SearchToolbarBinding.bind(include);

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, R.id.layoutData);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, R.id.lyNoInternet);
      if (lyNoInternet == null) {
        break missingId;
      }
      NoInternetBinding lyNoInternetBinding = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, R.id.lyProgress);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding lyProgressBinding = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mRecyclerViewBrowsePlayer;
      RecyclerView mRecyclerViewBrowsePlayer = ViewBindings.findChildViewById(rootView, R.id.mRecyclerViewBrowsePlayer);
      if (mRecyclerViewBrowsePlayer == null) {
        break missingId;
      }

      id = R.id.txtLblTrendingPlayers;
      MyCustomTextView txtLblTrendingPlayers = ViewBindings.findChildViewById(rootView, R.id.txtLblTrendingPlayers);
      if (txtLblTrendingPlayers == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new BrowsePlayerBinding((ConstraintLayout) rootView, adsContainer, includeBinding,
          layoutData, lyNoInternetBinding, lyProgressBinding, mRecyclerViewBrowsePlayer,
          txtLblTrendingPlayers);
    }
    // Every break lands here with id holding the first missing view in lookup order. For example,
    // if both layoutData and txtLblTrendingPlayers are absent, only layoutData is reported, as a
    // name of the form package:id/layoutData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
