/*
 * Inflates fragment_score and wraps its root ConstraintLayout together with four required parts:
 * the expandable view, the result text, and two included layouts for no-internet and progress.
 * Each included layout is wrapped in its own binding class. bind checks the views in the order
 * expandableView, lyNoInternet, lyProgress, resultText and throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import expandable.ExpandablePlaceHolderView;

/**
 * Holds the views of fragment_score: the expandable scorecard, the result line and the no-internet
 * and progress includes.
 */
public final class FragmentScoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandablePlaceHolderView expandableView;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final MyCustomTextView resultText;

  /**
   * Parameters take noInternet before lyProgress; the assignments below route each one to its
   * matching field.
   */
  private FragmentScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandablePlaceHolderView expandableView, @NonNull NoInternetBinding noInternet,
      @NonNull ProgressLayoutBinding lyProgress, @NonNull MyCustomTextView resultText) {
    this.rootView = rootView;
    this.expandableView = expandableView;
    this.lyProgress = lyProgress;
    this.noInternet = noInternet;
    this.resultText = resultText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableView;
      ExpandablePlaceHolderView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // The include is looked up by its id lyNoInternet and then handed to NoInternetBinding.bind,
      // so the field noInternet wraps that included layout.
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.resultText;
      MyCustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new FragmentScoreBinding((ConstraintLayout) rootView, expandableView,
          binding_lyNoInternet, binding_lyProgress, resultText);
    }
    // id holds the last id tried, which is the missing one, since every lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
