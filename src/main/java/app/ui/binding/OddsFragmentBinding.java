/*
 * Binds the odds fragment layout: a list, a radio group with two innings buttons, a divider, and
 * two nested bindings for the no-internet and progress children. inflate creates the layout and
 * defers to bind. bind checks each child in turn and throws a NullPointerException naming the
 * first missing ID, and it casts the root to ConstraintLayout only once all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.cricscore.views.MyCustomRadioButton;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link R.layout#fragment_odds}.
 */
public final class OddsFragmentBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Nested bindings wrapping the lyNoInternet and lyProgress children; their inner views are
     * reached through these objects.
     */
    public final NoInternetBinding noInternetLayout;
    public final ProgressLayoutBinding progressLayout;
    /**
     * Set from the constructor's oddsRecyclerView argument, which bind looks up under the
     * mRecyclerViewOdds ID.
     */
    public final RecyclerView mRecyclerViewOdds;
    public final MyCustomRadioButton firstInningsRadio;
    public final RadioGroup radioGroup;
    public final MyCustomRadioButton secondInningsRadio;
    public final View dividerView;

    /**
     * Only bind calls this, after checking that every view is non-null.
     */
    private OddsFragmentBinding(
            ConstraintLayout rootLayout,
            NoInternetBinding noInternetLayout,
            ProgressLayoutBinding progressLayout,
            RecyclerView oddsRecyclerView,
            MyCustomRadioButton firstInningsRadio,
            RadioGroup radioGroup,
            MyCustomRadioButton secondInningsRadio,
            View dividerView) {
        this.rootLayout = rootLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.mRecyclerViewOdds = oddsRecyclerView;
        this.firstInningsRadio = firstInningsRadio;
        this.radioGroup = radioGroup;
        this.secondInningsRadio = secondInningsRadio;
        this.dividerView = dividerView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static OddsFragmentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only shapes the layout params; the root is
        // added afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_odds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OddsFragmentBinding bind(View view) {
        int id;
        missingId:
        {
            // The nested layouts are looked up first, and each null check comes before the nested
            // bind so that the error names lyNoInternet or lyProgress.
            id = R.id.lyNoInternet;
            View noInternetLayoutView = ViewBindings.findChildViewById(view, id);
            if (noInternetLayoutView == null) {
                break missingId;
            }
            NoInternetBinding noInternetLayout = NoInternetBinding.bind(noInternetLayoutView);

            id = R.id.lyProgress;
            View progressLayoutView = ViewBindings.findChildViewById(view, id);
            if (progressLayoutView == null) {
                break missingId;
            }
            ProgressLayoutBinding progressLayout = ProgressLayoutBinding.bind(progressLayoutView);

            id = R.id.mRecyclerViewOdds;
            RecyclerView oddsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (oddsRecyclerView == null) {
                break missingId;
            }

            // The two buttons and their group are looked up separately; bind checks only that each
            // ID exists under the root, not that the buttons sit inside radioGroup.
            id = R.id.radioFirstInnings;
            MyCustomRadioButton firstInningsRadio = ViewBindings.findChildViewById(view, id);
            if (firstInningsRadio == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioSecondInnings;
            MyCustomRadioButton secondInningsRadio = ViewBindings.findChildViewById(view, id);
            if (secondInningsRadio == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root cast sits here, after all lookups, so a wrong root type surfaces only for a
            // layout that is otherwise complete.
            return new OddsFragmentBinding(
                    (ConstraintLayout) view,
                    noInternetLayout,
                    progressLayout,
                    oddsRecyclerView,
                    firstInningsRadio,
                    radioGroup,
                    secondInningsRadio,
                    dividerView);
        }
        // Runs only after a break, with id left at the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
