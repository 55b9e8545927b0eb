/*
 * Wraps the inflated activity_browse_team layout in an object holding direct, non-null references
 * to its required child views, including bindings for three included sub-layouts. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up every required id in a
 * fixed order and builds the object only when all are found; otherwise it throws, naming the first
 * missing id. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowseTeamBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Wraps the view found under id include, so that layout's children are reached through
   * SearchToolbarBinding rather than being looked up here.
   */
  @NonNull
  public final SearchToolbarBinding includeLayout;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final ProgressLayoutBinding progress;

  /**
   * Filled from the view found under id mRecyclerViewBrowseTeam; the constructor receives it under
   * the name recyclerTeams.
   */
  @NonNull
  public final RecyclerView mRecyclerViewBrowseTeam;

  @NonNull
  public final MyCustomTextView txtLblTeamList;

  private ActivityBrowseTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull SearchToolbarBinding includeLayout,
      @NonNull LinearLayout layoutData, @NonNull NoInternetBinding noInternet,
      @NonNull ProgressLayoutBinding progress, @NonNull RecyclerView recyclerTeams,
      @NonNull MyCustomTextView txtLblTeamList) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.includeLayout = includeLayout;
    this.layoutData = layoutData;
    this.noInternet = noInternet;
    this.progress = progress;
    this.mRecyclerViewBrowseTeam = recyclerTeams;
    this.txtLblTeamList = txtLblTeamList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated detached and without layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so bind gets the
    // layout's own root rather than the parent that inflating with attach true would return. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_browse_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Any exception from SearchToolbarBinding.bind propagates out of this method before
      // layoutData and the later ids are checked.
      SearchToolbarBinding binding_includeLayout = SearchToolbarBinding.bind(includeLayout);

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_noInternet = NoInternetBinding.bind(noInternet);

      id = R.id.lyProgress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progress = ProgressLayoutBinding.bind(progress);

      id = R.id.mRecyclerViewBrowseTeam;
      RecyclerView recyclerTeams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeams == null) {
        break missingId;
      }

      id = R.id.txtLblTeamList;
      MyCustomTextView txtLblTeamList = ViewBindings.findChildViewById(rootView, id);
      if (txtLblTeamList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityBrowseTeamBinding((ConstraintLayout) rootView, adsContainer,
          binding_includeLayout, layoutData, binding_noInternet, binding_progress, recyclerTeams,
          txtLblTeamList);
    }
    // Example: if adsContainer and include are found but layoutData is absent, id still holds
    // R.id.layoutData at the break, so getResourceName yields that id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
