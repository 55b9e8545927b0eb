/*
 * Wraps the inflated fragment_player_info layout in an object holding final, non-null references
 * to a profile image, four LinearLayouts, a MyCustomConstraintLayout and nine text views. It also
 * holds bindings for the included no-internet and progress layouts. inflate takes a parent and an
 * attach flag, inflates the layout detached and hands its root to bind. bind checks seventeen
 * required ids in a fixed order and constructs the binding only if every one resolves. The first
 * missing id ends the search and is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnebex.cricscore.views.CircleImageView;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lyBattingStyle;

  @NonNull
  public final LinearLayout lyBowlingStyle;

  @NonNull
  public final LinearLayout lyFullName;

  /**
   * Built from the view under id lyNoInternet; its own children are reached through
   * NoInternetBinding.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  /**
   * Built from the view under id lyProgress; its children are reached through
   * ProgressLayoutBinding.
   */
  @NonNull
  public final ProgressLayoutBinding progress;

  @NonNull
  public final LinearLayout lyRole;

  @NonNull
  public final MyCustomConstraintLayout mDataLayout;

  @NonNull
  public final MyCustomTextView txtBattingStyle;

  /**
   * Filled from the view under id txtBollingStyle; field and id are spelled differently, so a
   * search for one name will not find the other.
   */
  @NonNull
  public final MyCustomTextView txtBowlingStyle;

  @NonNull
  public final MyCustomTextView txtFullName;

  @NonNull
  public final MyCustomTextView txtLblInfo;

  @NonNull
  public final MyCustomTextView txtLblTeams;

  @NonNull
  public final MyCustomTextView txtName;

  @NonNull
  public final MyCustomTextView txtRole;

  @NonNull
  public final MyCustomTextView txtShortname;

  @NonNull
  public final MyCustomTextView txtTeams;

  /**
   * Takes the children in the same order bind finds them, with the sub-bindings in place of the
   * raw included views. Arguments are positional, so swapping two MyCustomTextView parameters
   * would still compile and silently bind the wrong views.
   */
  private FragmentPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout lyBattingStyle,
      @NonNull LinearLayout lyBowlingStyle, @NonNull LinearLayout lyFullName,
      @NonNull NoInternetBinding noInternet, @NonNull ProgressLayoutBinding progress,
      @NonNull LinearLayout lyRole, @NonNull MyCustomConstraintLayout mDataLayout,
      @NonNull MyCustomTextView txtBattingStyle, @NonNull MyCustomTextView txtBowlingStyle,
      @NonNull MyCustomTextView txtFullName, @NonNull MyCustomTextView txtLblInfo,
      @NonNull MyCustomTextView txtLblTeams, @NonNull MyCustomTextView txtName,
      @NonNull MyCustomTextView txtRole, @NonNull MyCustomTextView txtShortname,
      @NonNull MyCustomTextView txtTeams) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.lyBattingStyle = lyBattingStyle;
    this.lyBowlingStyle = lyBowlingStyle;
    this.lyFullName = lyFullName;
    this.noInternet = noInternet;
    this.progress = progress;
    this.lyRole = lyRole;
    this.mDataLayout = mDataLayout;
    this.txtBattingStyle = txtBattingStyle;
    this.txtBowlingStyle = txtBowlingStyle;
    this.txtFullName = txtFullName;
    this.txtLblInfo = txtLblInfo;
    this.txtLblTeams = txtLblTeams;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.txtShortname = txtShortname;
    this.txtTeams = txtTeams;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take layout params from parent,
    // then attaches only if asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lyBattingStyle;
      LinearLayout lyBattingStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyBattingStyle == null) {
        break missingId;
      }

      id = R.id.lyBowlingStyle;
      LinearLayout lyBowlingStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyBowlingStyle == null) {
        break missingId;
      }

      id = R.id.lyFullName;
      LinearLayout lyFullName = ViewBindings.findChildViewById(rootView, id);
      if (lyFullName == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Any exception from NoInternetBinding.bind, or from ProgressLayoutBinding.bind two steps
      // later, leaves this method before lyRole and the text views are checked.
      NoInternetBinding binding_noInternet = NoInternetBinding.bind(noInternet);

      id = R.id.lyProgress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progress = ProgressLayoutBinding.bind(progress);

      id = R.id.lyRole;
      LinearLayout lyRole = ViewBindings.findChildViewById(rootView, id);
      if (lyRole == null) {
        break missingId;
      }

      // Assigned to the custom layout type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.mDataLayout;
      MyCustomConstraintLayout mDataLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.txtBattingStyle;
      MyCustomTextView txtBattingStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtBattingStyle == null) {
        break missingId;
      }

      // The id is txtBollingStyle while the field is txtBowlingStyle; a missing view here is
      // reported under the id's name, not the field's.
      id = R.id.txtBollingStyle;
      MyCustomTextView txtBowlingStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlingStyle == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      MyCustomTextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtLblInfo;
      MyCustomTextView txtLblInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLblInfo == null) {
        break missingId;
      }

      id = R.id.txtLblTeams;
      MyCustomTextView txtLblTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtLblTeams == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      MyCustomTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtShortname;
      MyCustomTextView txtShortname = ViewBindings.findChildViewById(rootView, id);
      if (txtShortname == null) {
        break missingId;
      }

      id = R.id.txtTeams;
      MyCustomTextView txtTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtTeams == null) {
        break missingId;
      }

      // Argument order must match the constructor's; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentPlayerInfoBinding((ConstraintLayout) rootView, imgProfile, lyBattingStyle,
          lyBowlingStyle, lyFullName, binding_noInternet, binding_progress, lyRole, mDataLayout,
          txtBattingStyle, txtBowlingStyle, txtFullName, txtLblInfo, txtLblTeams, txtName, txtRole,
          txtShortname, txtTeams);
    }
    // Example: if the first sixteen lookups succeed and txtTeams is absent, id equals
    // R.id.txtTeams at the break and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
