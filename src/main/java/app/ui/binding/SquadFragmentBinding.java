/*
 * Binds the fragment_squad layout. Its ConstraintLayout root holds two included sub-layouts
 * wrapped as NoInternetBinding and ProgressLayoutBinding, a data ConstraintLayout, a RecyclerView,
 * a RadioGroup with two MyCustomRadioButtons, and a divider view. inflate creates the tree from a
 * LayoutInflater and optionally adds it to parent, and bind finds every child and builds the
 * binding in one pass. There is no one-argument inflate here, so callers always pass a parent,
 * possibly null, and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belnebex.cricscore.views.MyCustomRadioButton;
import com.daddyscore.daddyscore.R;

public final class SquadFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View; the included root found under lyNoInternet is handed to
   * NoInternetBinding.bind.
   */
  @NonNull
  public final NoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressLayoutBinding lyProgress;

  @NonNull
  public final ConstraintLayout mDataLayout;

  @NonNull
  public final RecyclerView mRecyclerViewOdds;

  @NonNull
  public final MyCustomRadioButton radioFirstInnings;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyCustomRadioButton radioSecondInnings;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private SquadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding lyNoInternet, @NonNull ProgressLayoutBinding lyProgress,
      @NonNull ConstraintLayout mDataLayout, @NonNull RecyclerView mRecyclerViewOdds,
      @NonNull MyCustomRadioButton radioFirstInnings, @NonNull RadioGroup radioGroup,
      @NonNull MyCustomRadioButton radioSecondInnings, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mDataLayout = mDataLayout;
    this.mRecyclerViewOdds = mRecyclerViewOdds;
    this.radioFirstInnings = radioFirstInnings;
    this.radioGroup = radioGroup;
    this.radioSecondInnings = radioSecondInnings;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the return value is the new root, not parent. When attachToParent
    // is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Built right after its view is found and before the later lookups. If any later id is
      // missing, this nested binding is discarded along with the exception.
      NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewOdds;
      RecyclerView mRecyclerViewOdds = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewOdds == null) {
        break missingId;
      }

      id = R.id.radioFirstInnings;
      MyCustomRadioButton radioFirstInnings = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstInnings == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioSecondInnings;
      MyCustomRadioButton radioSecondInnings = ViewBindings.findChildViewById(rootView, id);
      if (radioSecondInnings == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new SquadFragmentBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mDataLayout, mRecyclerViewOdds, radioFirstInnings, radioGroup,
          radioSecondInnings, viewDivider);
    }
    // Example: with every view present except radioGroup, id is R.id.radioGroup here. The message
    // then ends in :id/radioGroup, and radioSecondInnings and viewDivider are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
