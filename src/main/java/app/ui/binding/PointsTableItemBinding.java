/*
 * Binds one points table row layout. Its children are the group, header and main item sections and
 * the text views bound to teamName, teamPlay, teamWins, teamLoss, teamPoints, teamNRR, teamNrs and
 * txtGroupName. inflate creates the layout and calls bind. bind casts the root to LinearLayout
 * first, then looks up each child in turn, throwing a NullPointerException that names the first
 * missing ID. The root is stored both as the private rootLayout behind getRoot and as the public
 * layoutRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link R.layout#item_points_table}.
 */
public final class PointsTableItemBinding {

    /**
     * Same object as layoutRoot; exposed only through getRoot.
     */
    private final LinearLayout rootLayout;

    /**
     * Public alias of the root, set to the same LinearLayout as rootLayout.
     */
    public final LinearLayout layoutRoot;
    public final MyCustomConstraintLayout groupLayout;
    public final MyCustomConstraintLayout headerLayout;
    public final MyCustomConstraintLayout mainItemLayout;
    public final LinearLayout mainLinearLayout;
    public final MyCustomTextView lossText;
    public final MyCustomTextView nrrText;
    public final MyCustomTextView teamNameText;
    public final MyCustomTextView teamNrsText;
    public final MyCustomTextView playsText;
    public final MyCustomTextView pointsText;
    public final MyCustomTextView winsText;
    public final MyCustomTextView groupNameText;

    /**
     * Private so that only bind, which has null-checked every child, can build an instance.
     */
    private PointsTableItemBinding(
            LinearLayout rootLayout,
            LinearLayout layoutRoot,
            MyCustomConstraintLayout groupLayout,
            MyCustomConstraintLayout headerLayout,
            MyCustomConstraintLayout mainItemLayout,
            LinearLayout mainLinearLayout,
            MyCustomTextView lossText,
            MyCustomTextView nrrText,
            MyCustomTextView teamNameText,
            MyCustomTextView teamNrsText,
            MyCustomTextView playsText,
            MyCustomTextView pointsText,
            MyCustomTextView winsText,
            MyCustomTextView groupNameText) {
        this.rootLayout = rootLayout;
        this.layoutRoot = layoutRoot;
        this.groupLayout = groupLayout;
        this.headerLayout = headerLayout;
        this.mainItemLayout = mainItemLayout;
        this.mainLinearLayout = mainLinearLayout;
        this.lossText = lossText;
        this.nrrText = nrrText;
        this.teamNameText = teamNameText;
        this.teamNrsText = teamNrsText;
        this.playsText = playsText;
        this.pointsText = pointsText;
        this.winsText = winsText;
        this.groupNameText = groupNameText;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static PointsTableItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params; attachToParent true adds
        // the root afterwards, and either way bind validates the children.
        View root = inflater.inflate(R.layout.item_points_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointsTableItemBinding bind(View view) {
        int id;

        // Unlike the other lookups, this cast sits before the labeled block, so a root that is not
        // a LinearLayout fails with a ClassCastException before any child is checked.
        LinearLayout layoutRoot = (LinearLayout) view;

        // Any null lookup breaks here to the throw with id still set; for example, if teamNRR is
        // absent, the lookups through teamLoss have succeeded and the message names teamNRR.
        missingId:
        {
            id = R.id.layGroup;
            // Each assignment to a typed local also casts, so a child with the right ID but
            // another view class fails with a ClassCastException rather than the missing-view
            // error.
            MyCustomConstraintLayout groupLayout = ViewBindings.findChildViewById(view, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.layHeader;
            MyCustomConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.layMainItem;
            MyCustomConstraintLayout mainItemLayout = ViewBindings.findChildViewById(view, id);
            if (mainItemLayout == null) {
                break missingId;
            }

            id = R.id.mainLL;
            LinearLayout mainLinearLayout = ViewBindings.findChildViewById(view, id);
            if (mainLinearLayout == null) {
                break missingId;
            }

            id = R.id.teamLoss;
            MyCustomTextView lossText = ViewBindings.findChildViewById(view, id);
            if (lossText == null) {
                break missingId;
            }

            id = R.id.teamNRR;
            MyCustomTextView nrrText = ViewBindings.findChildViewById(view, id);
            if (nrrText == null) {
                break missingId;
            }

            id = R.id.teamName;
            MyCustomTextView teamNameText = ViewBindings.findChildViewById(view, id);
            if (teamNameText == null) {
                break missingId;
            }

            id = R.id.teamNrs;
            MyCustomTextView teamNrsText = ViewBindings.findChildViewById(view, id);
            if (teamNrsText == null) {
                break missingId;
            }

            id = R.id.teamPlay;
            MyCustomTextView playsText = ViewBindings.findChildViewById(view, id);
            if (playsText == null) {
                break missingId;
            }

            id = R.id.teamPoints;
            MyCustomTextView pointsText = ViewBindings.findChildViewById(view, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.teamWins;
            MyCustomTextView winsText = ViewBindings.findChildViewById(view, id);
            if (winsText == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            MyCustomTextView groupNameText = ViewBindings.findChildViewById(view, id);
            if (groupNameText == null) {
                break missingId;
            }

            // layoutRoot is passed twice, filling both rootLayout and the public layoutRoot with
            // the same view.
            return new PointsTableItemBinding(
                    layoutRoot,
                    layoutRoot,
                    groupLayout,
                    headerLayout,
                    mainItemLayout,
                    mainLinearLayout,
                    lossText,
                    nrrText,
                    teamNameText,
                    teamNrsText,
                    playsText,
                    pointsText,
                    winsText,
                    groupNameText);
        }
        // Reached only by a break; getResourceName gives the resource name of the ID that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
