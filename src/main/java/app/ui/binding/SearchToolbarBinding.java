package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.daddyscore.daddyscore.R;
import com.ferfalk.simplesearchview.SimpleSearchView;

/**
 * Binding for the search_toolbar include: the toolbar with the search view laid over it.
 */
public final class SearchToolbarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleSearchView searchView;

  private SearchToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchView;
      SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchToolbarBinding((FrameLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
