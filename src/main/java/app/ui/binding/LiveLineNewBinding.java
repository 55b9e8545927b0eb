/*
 * Binds the views of the fragment_live_line_new layout to typed, final fields, so callers reach
 * each view without repeated findViewById calls. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind; bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up each required child ID in a fixed
 * order, stops at the first ID it cannot find, and throws a NullPointerException that carries that
 * ID's resource name. Only when all 101 lookups succeed does it call the private constructor,
 * which stores each view and two nested bindings for included layouts. The object keeps no other
 * state, and none of its fields change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;

import androidx.viewbinding.ViewBindings;

/** View binding for the fragment_live_line_new layout. */
public final class LiveLineNewBinding {

    /**
     * The inflated layout's root. It is private and is handed out only through getRoot. bind fills
     * it by casting the view it received, so it is the same object the caller passed in or that
     * inflate created.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * testDraw through testTeamBRate2 hold views looked up under IDs that start with a capital T
     * (R.id.TestDraw and so on). The fields start with a lower-case letter, so a case-sensitive
     * search of the layout for a field name will not find its element.
     */
    @NonNull public final MyCustomTextView testDraw;
    @NonNull public final MyCustomTextView testTeamA;
    @NonNull public final MyCustomTextView testTeamA1;
    @NonNull public final MyCustomTextView testTeamARate1;
    @NonNull public final MyCustomTextView testTeamARate2;
    @NonNull public final MyCustomTextView testTeamB;
    @NonNull public final MyCustomTextView testTeamB1;
    @NonNull public final MyCustomTextView testTeamBRate1;
    @NonNull public final MyCustomTextView testTeamBRate2;
    /**
     * Typed as LottieAnimationView. bind's assignment casts the looked-up view to this type, so an
     * element of an unrelated class under this ID fails with ClassCastException rather than with
     * the missing-view exception.
     */
    @NonNull public final LottieAnimationView animationViewScore;
    /**
     * A platform CheckBox rather than one of the custom view classes used for most other fields.
     */
    @NonNull public final CheckBox chkSpeaker;
    /**
     * The six constraintLayout fields use the androidx ConstraintLayout type, while the lay, ly, m
     * and myCustomConstraintLayout fields use MyCustomConstraintLayout. The class in the layout
     * must match, or be a subclass of, the declared type for bind's cast to succeed.
     */
    @NonNull public final ConstraintLayout constraintLayout10;
    @NonNull public final ConstraintLayout constraintLayout101;
    @NonNull public final ConstraintLayout constraintLayout11;
    @NonNull public final ConstraintLayout constraintLayout111;
    @NonNull public final ConstraintLayout constraintLayout9;
    @NonNull public final ConstraintLayout constraintLayout91;
    @NonNull public final MyCustomTextView drawRateA;
    @NonNull public final MyCustomTextView drawRateB;
    /**
     * Guidelines are looked up and required like any other view, so removing one from the layout
     * makes bind throw even though guidelines draw nothing.
     */
    @NonNull public final Guideline guideline6;
    @NonNull public final Guideline guideline7;
    @NonNull public final Guideline guideline8;
    @NonNull public final MyCustomConstraintLayout layOdi;
    @NonNull public final MyCustomConstraintLayout laySession;
    @NonNull public final MyCustomConstraintLayout layTest;
    /**
     * Not a view but the binding of an included layout. bind finds the include's view under
     * R.id.lyNoInternet, passes it to NoInternetBinding.bind and stores the result here, so the
     * included views are reached through this object's own fields.
     */
    @NonNull public final NoInternetBinding lyNoInternet;
    /**
     * Same arrangement as lyNoInternet: the view under R.id.lyProgress is wrapped by
     * ProgressLayoutBinding.bind, and that binding, not the view, is kept here.
     */
    @NonNull public final ProgressLayoutBinding lyProgress;
    @NonNull public final MyCustomConstraintLayout lyScoreAnimation;
    /**
     * mDataLayout is the only m-prefixed field typed as plain ConstraintLayout; mInnerLayout and
     * mScoreLayout use MyCustomConstraintLayout.
     */
    @NonNull public final ConstraintLayout mDataLayout;
    @NonNull public final MyCustomConstraintLayout mInnerLayout;
    @NonNull public final MyCustomConstraintLayout mScoreLayout;
    @NonNull public final MyCustomConstraintLayout myCustomConstraintLayout10;
    @NonNull public final MyCustomConstraintLayout myCustomConstraintLayout11;
    @NonNull public final MyCustomConstraintLayout myCustomConstraintLayout6;
    @NonNull public final MyCustomConstraintLayout myCustomConstraintLayout7;
    @NonNull public final MyCustomTextView myCustomTextView10;
    @NonNull public final MyCustomTextView myCustomTextView11;
    @NonNull public final MyCustomTextView myCustomTextView12;
    @NonNull public final MyCustomTextView myCustomTextView13;
    @NonNull public final MyCustomTextView myCustomTextView14;
    @NonNull public final MyCustomTextView myCustomTextView15;
    @NonNull public final MyCustomTextView myCustomTextView16;
    @NonNull public final MyCustomTextView myCustomTextView17;
    @NonNull public final MyCustomTextView myCustomTextView18;
    @NonNull public final MyCustomTextView myCustomTextView21;
    @NonNull public final MyCustomTextView myCustomTextView23;
    @NonNull public final MyCustomTextView myCustomTextView36;
    @NonNull public final MyCustomTextView myCustomTextView43;
    @NonNull public final MyCustomTextView myCustomTextView7;
    @NonNull public final MyCustomTextView myCustomTextView8;
    @NonNull public final MyCustomTextView myCustomTextView9;
    /**
     * The class only stores this reference. It sets no listener, text or state on this or any
     * other view; it only finds and holds them.
     */
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Looked up under the lower-case ID testTeamA21, unlike the capitalised TestTeamA group above,
     * so it is bound separately from that group.
     */
    @NonNull public final MyCustomTextView testTeamA21;
    /**
     * The six ball score fields are declared in alphabetical order (fifth, first, fourth, second,
     * sixth, third), not in ball order. bind's lookups and the constructor's parameters follow the
     * same order.
     */
    @NonNull public final MyCustomTextView textFifthballScore;
    @NonNull public final MyCustomTextView textFirstballScore;
    @NonNull public final MyCustomTextView textFourthballScore;
    @NonNull public final MyCustomTextView textSecondballScore;
    @NonNull public final MyCustomTextView textSixthballScore;
    @NonNull public final MyCustomTextView textThirdballScore;
    /**
     * Filled from the view under R.id.txtBalls: the constructor's txtBalls parameter is assigned
     * here. No ID named txtStrikerBalls is looked up.
     */
    @NonNull public final MyCustomTextView txtStrikerBalls;
    /**
     * Filled from the view under R.id.txtBallsOther through the constructor parameter of that
     * name. A layout change to txtBallsOther therefore affects this field, even though the names
     * differ.
     */
    @NonNull public final MyCustomTextView txtBatsmanBalls;
    @NonNull public final MyCustomTextView txtBallsRem;
    @NonNull public final MyCustomTextView txtBatsman;
    @NonNull public final MyCustomTextView txtBatsmanRuns;
    @NonNull public final MyCustomTextView txtBowler;
    @NonNull public final MyCustomTextView txtCurrentRunRate;
    @NonNull public final MyCustomTextView txtFav;
    @NonNull public final MyCustomTextView txtLastWkt;
    /**
     * The only text field typed as the platform TextView rather than MyCustomTextView. Code that
     * needs MyCustomTextView members cannot use it without a cast.
     */
    @NonNull public final TextView txtLive;
    @NonNull public final MyCustomTextView txtPartnership;
    @NonNull public final MyCustomTextView txtRateA;
    @NonNull public final MyCustomTextView txtRateB;
    @NonNull public final MyCustomTextView txtRateUs;
    @NonNull public final MyCustomTextView txtRequiredRunRate;
    @NonNull public final MyCustomTextView txtRunRateA;
    @NonNull public final MyCustomTextView txtRuns;
    @NonNull public final MyCustomTextView txtRunsNeeded;
    @NonNull public final MyCustomTextView txtRunsOther;
    @NonNull public final MyCustomTextView txtScore;
    @NonNull public final MyCustomTextView txtSessionA;
    @NonNull public final MyCustomTextView txtSessionB;
    @NonNull public final MyCustomTextView txtSessionBallx;
    @NonNull public final MyCustomTextView txtSessionOver;
    @NonNull public final MyCustomTextView txtSessionRunx;
    @NonNull public final MyCustomTextView txtSr;
    @NonNull public final MyCustomTextView txtSrOther;
    @NonNull public final MyCustomTextView txtStriker4s;
    @NonNull public final MyCustomTextView txtStriker4sOther;
    @NonNull public final MyCustomTextView txtStriker6s;
    @NonNull public final MyCustomTextView txtStriker6sOther;
    @NonNull public final MyCustomTextView txtStrikerBatsman;
    @NonNull public final MyCustomTextView txtStrikerRuns;
    @NonNull public final MyCustomTextView txtSummary;
    @NonNull public final MyCustomTextView txtTeamA;
    @NonNull public final MyCustomTextView txtTeamAScore;
    @NonNull public final MyCustomTextView txtTeamB;
    @NonNull public final MyCustomTextView txtTeamBScore;
    /**
     * view6 to view9 are typed as plain View, so any element under their IDs satisfies the cast;
     * only their presence is checked.
     */
    @NonNull public final View view6;
    @NonNull public final View view7;
    @NonNull public final View view8;
    @NonNull public final View view9;

    /**
     * Only bind calls this constructor. Arguments are matched purely by position, and most of the
     * 102 parameters share the type MyCustomTextView, so swapping two of them still compiles but
     * silently exchanges the fields. For example, swapping txtBalls and txtBallsOther would swap
     * txtStrikerBalls and txtBatsmanBalls.
     */
    private LiveLineNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyCustomTextView TestDraw,
            @NonNull MyCustomTextView TestTeamA,
            @NonNull MyCustomTextView TestTeamA1,
            @NonNull MyCustomTextView TestTeamARate1,
            @NonNull MyCustomTextView TestTeamARate2,
            @NonNull MyCustomTextView TestTeamB,
            @NonNull MyCustomTextView TestTeamB1,
            @NonNull MyCustomTextView TestTeamBRate1,
            @NonNull MyCustomTextView TestTeamBRate2,
            @NonNull LottieAnimationView animationViewScore,
            @NonNull CheckBox chkSpeaker,
            @NonNull ConstraintLayout constraintLayout10,
            @NonNull ConstraintLayout constraintLayout101,
            @NonNull ConstraintLayout constraintLayout11,
            @NonNull ConstraintLayout constraintLayout111,
            @NonNull ConstraintLayout constraintLayout9,
            @NonNull ConstraintLayout constraintLayout91,
            @NonNull MyCustomTextView drawRateA,
            @NonNull MyCustomTextView drawRateB,
            @NonNull Guideline guideline6,
            @NonNull Guideline guideline7,
            @NonNull Guideline guideline8,
            @NonNull MyCustomConstraintLayout layOdi,
            @NonNull MyCustomConstraintLayout laySession,
            @NonNull MyCustomConstraintLayout layTest,
            @NonNull NoInternetBinding lyNoInternet,
            @NonNull ProgressLayoutBinding lyProgress,
            @NonNull MyCustomConstraintLayout lyScoreAnimation,
            @NonNull ConstraintLayout mDataLayout,
            @NonNull MyCustomConstraintLayout mInnerLayout,
            @NonNull MyCustomConstraintLayout mScoreLayout,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout10,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout11,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout6,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout7,
            @NonNull MyCustomTextView myCustomTextView10,
            @NonNull MyCustomTextView myCustomTextView11,
            @NonNull MyCustomTextView myCustomTextView12,
            @NonNull MyCustomTextView myCustomTextView13,
            @NonNull MyCustomTextView myCustomTextView14,
            @NonNull MyCustomTextView myCustomTextView15,
            @NonNull MyCustomTextView myCustomTextView16,
            @NonNull MyCustomTextView myCustomTextView17,
            @NonNull MyCustomTextView myCustomTextView18,
            @NonNull MyCustomTextView myCustomTextView21,
            @NonNull MyCustomTextView myCustomTextView23,
            @NonNull MyCustomTextView myCustomTextView36,
            @NonNull MyCustomTextView myCustomTextView43,
            @NonNull MyCustomTextView myCustomTextView7,
            @NonNull MyCustomTextView myCustomTextView8,
            @NonNull MyCustomTextView myCustomTextView9,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull MyCustomTextView testTeamA21,
            @NonNull MyCustomTextView textFifthballScore,
            @NonNull MyCustomTextView textFirstballScore,
            @NonNull MyCustomTextView textFourthballScore,
            @NonNull MyCustomTextView textSecondballScore,
            @NonNull MyCustomTextView textSixthballScore,
            @NonNull MyCustomTextView textThirdballScore,
            @NonNull MyCustomTextView txtBalls,
            @NonNull MyCustomTextView txtBallsOther,
            @NonNull MyCustomTextView txtBallsRem,
            @NonNull MyCustomTextView txtBatsman,
            @NonNull MyCustomTextView txtBatsmanRuns,
            @NonNull MyCustomTextView txtBowler,
            @NonNull MyCustomTextView txtCurrentRunRate,
            @NonNull MyCustomTextView txtFav,
            @NonNull MyCustomTextView txtLastWkt,
            @NonNull TextView txtLive,
            @NonNull MyCustomTextView txtPartnership,
            @NonNull MyCustomTextView txtRateA,
            @NonNull MyCustomTextView txtRateB,
            @NonNull MyCustomTextView txtRateUs,
            @NonNull MyCustomTextView txtRequiredRunRate,
            @NonNull MyCustomTextView txtRunRateA,
            @NonNull MyCustomTextView txtRuns,
            @NonNull MyCustomTextView txtRunsNeeded,
            @NonNull MyCustomTextView txtRunsOther,
            @NonNull MyCustomTextView txtScore,
            @NonNull MyCustomTextView txtSessionA,
            @NonNull MyCustomTextView txtSessionB,
            @NonNull MyCustomTextView txtSessionBallx,
            @NonNull MyCustomTextView txtSessionOver,
            @NonNull MyCustomTextView txtSessionRunx,
            @NonNull MyCustomTextView txtSr,
            @NonNull MyCustomTextView txtSrOther,
            @NonNull MyCustomTextView txtStriker4s,
            @NonNull MyCustomTextView txtStriker4sOther,
            @NonNull MyCustomTextView txtStriker6s,
            @NonNull MyCustomTextView txtStriker6sOther,
            @NonNull MyCustomTextView txtStrikerBatsman,
            @NonNull MyCustomTextView txtStrikerRuns,
            @NonNull MyCustomTextView txtSummary,
            @NonNull MyCustomTextView txtTeamA,
            @NonNull MyCustomTextView txtTeamAScore,
            @NonNull MyCustomTextView txtTeamB,
            @NonNull MyCustomTextView txtTeamBScore,
            @NonNull View view6,
            @NonNull View view7,
            @NonNull View view8,
            @NonNull View view9) {
        // The assignments do no checks. The non-null guarantee comes from bind, which leaves its
        // block before reaching the constructor as soon as any lookup returns null.
        this.rootView = rootView;
        // The parameters TestDraw through TestTeamBRate2 keep the capitalised ID spelling, and
        // each is copied into the matching lower-case field.
        this.testDraw = TestDraw;
        this.testTeamA = TestTeamA;
        this.testTeamA1 = TestTeamA1;
        this.testTeamARate1 = TestTeamARate1;
        this.testTeamARate2 = TestTeamARate2;
        this.testTeamB = TestTeamB;
        this.testTeamB1 = TestTeamB1;
        this.testTeamBRate1 = TestTeamBRate1;
        this.testTeamBRate2 = TestTeamBRate2;
        this.animationViewScore = animationViewScore;
        this.chkSpeaker = chkSpeaker;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout101 = constraintLayout101;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout111 = constraintLayout111;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout91 = constraintLayout91;
        this.drawRateA = drawRateA;
        this.drawRateB = drawRateB;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.layOdi = layOdi;
        this.laySession = laySession;
        this.layTest = layTest;
        // The nested bindings are stored as given; this object neither re-binds nor inspects them.
        this.lyNoInternet = lyNoInternet;
        this.lyProgress = lyProgress;
        this.lyScoreAnimation = lyScoreAnimation;
        this.mDataLayout = mDataLayout;
        this.mInnerLayout = mInnerLayout;
        this.mScoreLayout = mScoreLayout;
        this.myCustomConstraintLayout10 = myCustomConstraintLayout10;
        this.myCustomConstraintLayout11 = myCustomConstraintLayout11;
        this.myCustomConstraintLayout6 = myCustomConstraintLayout6;
        this.myCustomConstraintLayout7 = myCustomConstraintLayout7;
        this.myCustomTextView10 = myCustomTextView10;
        this.myCustomTextView11 = myCustomTextView11;
        this.myCustomTextView12 = myCustomTextView12;
        this.myCustomTextView13 = myCustomTextView13;
        this.myCustomTextView14 = myCustomTextView14;
        this.myCustomTextView15 = myCustomTextView15;
        this.myCustomTextView16 = myCustomTextView16;
        this.myCustomTextView17 = myCustomTextView17;
        this.myCustomTextView18 = myCustomTextView18;
        this.myCustomTextView21 = myCustomTextView21;
        this.myCustomTextView23 = myCustomTextView23;
        this.myCustomTextView36 = myCustomTextView36;
        this.myCustomTextView43 = myCustomTextView43;
        this.myCustomTextView7 = myCustomTextView7;
        this.myCustomTextView8 = myCustomTextView8;
        this.myCustomTextView9 = myCustomTextView9;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.testTeamA21 = testTeamA21;
        this.textFifthballScore = textFifthballScore;
        this.textFirstballScore = textFirstballScore;
        this.textFourthballScore = textFourthballScore;
        this.textSecondballScore = textSecondballScore;
        this.textSixthballScore = textSixthballScore;
        this.textThirdballScore = textThirdballScore;
        // Here and on the next line the parameter and field names differ: txtBalls feeds
        // txtStrikerBalls and txtBallsOther feeds txtBatsmanBalls. bind passes its locals in
        // parameter order, so this mapping decides which view each field holds.
        this.txtStrikerBalls = txtBalls;
        this.txtBatsmanBalls = txtBallsOther;
        this.txtBallsRem = txtBallsRem;
        this.txtBatsman = txtBatsman;
        this.txtBatsmanRuns = txtBatsmanRuns;
        this.txtBowler = txtBowler;
        this.txtCurrentRunRate = txtCurrentRunRate;
        this.txtFav = txtFav;
        this.txtLastWkt = txtLastWkt;
        this.txtLive = txtLive;
        this.txtPartnership = txtPartnership;
        this.txtRateA = txtRateA;
        this.txtRateB = txtRateB;
        this.txtRateUs = txtRateUs;
        this.txtRequiredRunRate = txtRequiredRunRate;
        this.txtRunRateA = txtRunRateA;
        this.txtRuns = txtRuns;
        this.txtRunsNeeded = txtRunsNeeded;
        this.txtRunsOther = txtRunsOther;
        this.txtScore = txtScore;
        this.txtSessionA = txtSessionA;
        this.txtSessionB = txtSessionB;
        this.txtSessionBallx = txtSessionBallx;
        this.txtSessionOver = txtSessionOver;
        this.txtSessionRunx = txtSessionRunx;
        this.txtSr = txtSr;
        this.txtSrOther = txtSrOther;
        this.txtStriker4s = txtStriker4s;
        this.txtStriker4sOther = txtStriker4sOther;
        this.txtStriker6s = txtStriker6s;
        this.txtStriker6sOther = txtStriker6sOther;
        this.txtStrikerBatsman = txtStrikerBatsman;
        this.txtStrikerRuns = txtStrikerRuns;
        this.txtSummary = txtSummary;
        this.txtTeamA = txtTeamA;
        this.txtTeamAScore = txtTeamAScore;
        this.txtTeamB = txtTeamB;
        this.txtTeamBScore = txtTeamBScore;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * Returns the same root on every call. When inflate ran with attachToParent false, this is the
     * view the caller still has to add to a hierarchy or return.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToRoot set to false, so the parent only supplies layout
     * parameters for the root; any attaching is done afterwards with addView. Passing
     * attachToParent true requires a non-null parent, because parent.addView is called directly on
     * it.
     */
    @NonNull
    public static LiveLineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, LayoutInflater builds layout parameters for the root from the
        // parent type even when not attaching. With a null parent, the root's layout_ attributes
        // have no parent params to go into.
        View root = inflater.inflate(R.layout.fragment_live_line_new, parent, false);
        // The root is added before bind runs, so the tree is already in the parent's hierarchy
        // even if bind then throws for a missing ID.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the freshly inflated root, and its result is returned whether or not the
        // root was attached.
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_live_line_new tree, and a ConstraintLayout. Each
     * required ID is searched for below rootView in a fixed order, and the first null ends the
     * search. Each call returns a new object; binding the same tree twice gives two bindings that
     * share the same view instances.
     */
    @NonNull
    public static LiveLineNewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still holds the ID that failed,
        // and the throw after the block turns that ID into a resource name.
        int id;
        // Labeled block: each failed lookup runs break missingId, which skips the return and lands
        // on the code that throws. The block cannot end normally, because it finishes with a
        // return.
        missingId: {
            // First of 101 lookups. Example: if the layout had no R.id.chkSpeaker, the ten lookups
            // before it succeed and the eleventh returns null. id is left at R.id.chkSpeaker, the
            // exception names it, and the 90 lookups after it never run.
            id = R.id.TestDraw;
            // findChildViewById searches the views below rootView. Its generic result is cast to
            // the local's declared type at this assignment, so a view of an unrelated class under
            // this ID throws ClassCastException instead of breaking out.
            MyCustomTextView TestDraw = ViewBindings.findChildViewById(rootView, id);
            if (TestDraw == null) {
                break missingId;
            }

            // Each block assigns id before its lookup, so the error message always names the
            // lookup that failed and never an earlier one that succeeded.
            id = R.id.TestTeamA;
            MyCustomTextView TestTeamA = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamA == null) {
                break missingId;
            }

            id = R.id.TestTeamA1;
            MyCustomTextView TestTeamA1 = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamA1 == null) {
                break missingId;
            }

            id = R.id.TestTeamARate1;
            MyCustomTextView TestTeamARate1 = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamARate1 == null) {
                break missingId;
            }

            id = R.id.TestTeamARate2;
            MyCustomTextView TestTeamARate2 = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamARate2 == null) {
                break missingId;
            }

            id = R.id.TestTeamB;
            MyCustomTextView TestTeamB = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamB == null) {
                break missingId;
            }

            id = R.id.TestTeamB1;
            MyCustomTextView TestTeamB1 = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamB1 == null) {
                break missingId;
            }

            id = R.id.TestTeamBRate1;
            MyCustomTextView TestTeamBRate1 = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamBRate1 == null) {
                break missingId;
            }

            id = R.id.TestTeamBRate2;
            MyCustomTextView TestTeamBRate2 = ViewBindings.findChildViewById(rootView, id);
            if (TestTeamBRate2 == null) {
                break missingId;
            }

            // This lookup is the first that requires a LottieAnimationView. The lookup itself
            // checks no types; only the assignment cast does.
            id = R.id.animationViewScore;
            LottieAnimationView animationViewScore = ViewBindings.findChildViewById(rootView, id);
            if (animationViewScore == null) {
                break missingId;
            }

            // Eleventh lookup. From here on, every required view that precedes a missing one is
            // still searched for, so a layout missing several IDs reports only the earliest in
            // this order.
            id = R.id.chkSpeaker;
            CheckBox chkSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (chkSpeaker == null) {
                break missingId;
            }

            // The constraintLayout lookups expect androidx ConstraintLayout; the cast succeeds for
            // that class or any subclass of it.
            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.constraintLayout101;
            ConstraintLayout constraintLayout101 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout101 == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.constraintLayout111;
            ConstraintLayout constraintLayout111 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout111 == null) {
                break missingId;
            }

            // constraintLayout9 is looked up after constraintLayout111 because the lookups follow
            // the string order of the IDs, in which 9 sorts after 1.
            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.constraintLayout91;
            ConstraintLayout constraintLayout91 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout91 == null) {
                break missingId;
            }

            id = R.id.drawRateA;
            MyCustomTextView drawRateA = ViewBindings.findChildViewById(rootView, id);
            if (drawRateA == null) {
                break missingId;
            }

            id = R.id.drawRateB;
            MyCustomTextView drawRateB = ViewBindings.findChildViewById(rootView, id);
            if (drawRateB == null) {
                break missingId;
            }

            // Guidelines have no visible content but are still required, so deleting one from the
            // layout stops bind at this point.
            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            // layOdi, laySession and layTest must be MyCustomConstraintLayout, or a subclass of
            // it, in the layout for the casts to succeed.
            id = R.id.layOdi;
            MyCustomConstraintLayout layOdi = ViewBindings.findChildViewById(rootView, id);
            if (layOdi == null) {
                break missingId;
            }

            id = R.id.laySession;
            MyCustomConstraintLayout laySession = ViewBindings.findChildViewById(rootView, id);
            if (laySession == null) {
                break missingId;
            }

            id = R.id.layTest;
            MyCustomConstraintLayout layTest = ViewBindings.findChildViewById(rootView, id);
            if (layTest == null) {
                break missingId;
            }

            // The included layout is looked up as a plain View, since only its presence is checked
            // here; typed access to its contents comes from the nested binding.
            id = R.id.lyNoInternet;
            View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (lyNoInternet == null) {
                break missingId;
            }
            // NoInternetBinding.bind receives the include's view. It runs before the remaining
            // lookups, so it is called even when a later required view turns out to be missing and
            // this binding is then never returned.
            NoInternetBinding binding_lyNoInternet = NoInternetBinding.bind(lyNoInternet);

            id = R.id.lyProgress;
            View lyProgress = ViewBindings.findChildViewById(rootView, id);
            if (lyProgress == null) {
                break missingId;
            }
            // Same pattern as lyNoInternet: the local binding_lyProgress, not the view, is what
            // reaches the constructor.
            ProgressLayoutBinding binding_lyProgress = ProgressLayoutBinding.bind(lyProgress);

            id = R.id.lyScoreAnimation;
            MyCustomConstraintLayout lyScoreAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lyScoreAnimation == null) {
                break missingId;
            }

            // mDataLayout is checked against plain ConstraintLayout, while the two lookups after
            // it require MyCustomConstraintLayout.
            id = R.id.mDataLayout;
            ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (mDataLayout == null) {
                break missingId;
            }

            id = R.id.mInnerLayout;
            MyCustomConstraintLayout mInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (mInnerLayout == null) {
                break missingId;
            }

            id = R.id.mScoreLayout;
            MyCustomConstraintLayout mScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (mScoreLayout == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout10;
            MyCustomConstraintLayout myCustomConstraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout10 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout11;
            MyCustomConstraintLayout myCustomConstraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout11 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout6;
            MyCustomConstraintLayout myCustomConstraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout6 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout7;
            MyCustomConstraintLayout myCustomConstraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout7 == null) {
                break missingId;
            }

            // The myCustomTextView IDs also run in string order: 10 to 18, then 21, 23, 36 and 43,
            // and only then 7, 8 and 9.
            id = R.id.myCustomTextView10;
            MyCustomTextView myCustomTextView10 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView10 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView11;
            MyCustomTextView myCustomTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView11 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView12;
            MyCustomTextView myCustomTextView12 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView12 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView13;
            MyCustomTextView myCustomTextView13 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView13 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView14;
            MyCustomTextView myCustomTextView14 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView14 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView15;
            MyCustomTextView myCustomTextView15 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView15 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView16;
            MyCustomTextView myCustomTextView16 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView16 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView17;
            MyCustomTextView myCustomTextView17 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView17 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView18;
            MyCustomTextView myCustomTextView18 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView18 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView21;
            MyCustomTextView myCustomTextView21 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView21 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView23;
            MyCustomTextView myCustomTextView23 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView23 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView36;
            MyCustomTextView myCustomTextView36 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView36 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView43;
            MyCustomTextView myCustomTextView43 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView43 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView7;
            MyCustomTextView myCustomTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView7 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView8;
            MyCustomTextView myCustomTextView8 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView8 == null) {
                break missingId;
            }

            id = R.id.myCustomTextView9;
            MyCustomTextView myCustomTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomTextView9 == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // testTeamA21 is looked up here rather than next to TestTeamA: in string order,
            // upper-case T sorts before every lower-case letter, while lower-case t sorts after s.
            id = R.id.testTeamA21;
            MyCustomTextView testTeamA21 = ViewBindings.findChildViewById(rootView, id);
            if (testTeamA21 == null) {
                break missingId;
            }

            // The six ball score lookups run in alphabetical order, not ball order: fifth, first,
            // fourth, second, sixth, third. The constructor's parameters follow the same order, so
            // a new ball field must be placed consistently in both.
            id = R.id.textFifthballScore;
            MyCustomTextView textFifthballScore = ViewBindings.findChildViewById(rootView, id);
            if (textFifthballScore == null) {
                break missingId;
            }

            id = R.id.textFirstballScore;
            MyCustomTextView textFirstballScore = ViewBindings.findChildViewById(rootView, id);
            if (textFirstballScore == null) {
                break missingId;
            }

            id = R.id.textFourthballScore;
            MyCustomTextView textFourthballScore = ViewBindings.findChildViewById(rootView, id);
            if (textFourthballScore == null) {
                break missingId;
            }

            id = R.id.textSecondballScore;
            MyCustomTextView textSecondballScore = ViewBindings.findChildViewById(rootView, id);
            if (textSecondballScore == null) {
                break missingId;
            }

            id = R.id.textSixthballScore;
            MyCustomTextView textSixthballScore = ViewBindings.findChildViewById(rootView, id);
            if (textSixthballScore == null) {
                break missingId;
            }

            id = R.id.textThirdballScore;
            MyCustomTextView textThirdballScore = ViewBindings.findChildViewById(rootView, id);
            if (textThirdballScore == null) {
                break missingId;
            }

            // R.id.txtBalls is read into the local txtBalls, which the constructor stores in the
            // field txtStrikerBalls.
            id = R.id.txtBalls;
            MyCustomTextView txtBalls = ViewBindings.findChildViewById(rootView, id);
            if (txtBalls == null) {
                break missingId;
            }

            // Likewise, R.id.txtBallsOther is read here and ends up in the field txtBatsmanBalls.
            id = R.id.txtBallsOther;
            MyCustomTextView txtBallsOther = ViewBindings.findChildViewById(rootView, id);
            if (txtBallsOther == null) {
                break missingId;
            }

            id = R.id.txtBallsRem;
            MyCustomTextView txtBallsRem = ViewBindings.findChildViewById(rootView, id);
            if (txtBallsRem == null) {
                break missingId;
            }

            id = R.id.txtBatsman;
            MyCustomTextView txtBatsman = ViewBindings.findChildViewById(rootView, id);
            if (txtBatsman == null) {
                break missingId;
            }

            id = R.id.txtBatsmanRuns;
            MyCustomTextView txtBatsmanRuns = ViewBindings.findChildViewById(rootView, id);
            if (txtBatsmanRuns == null) {
                break missingId;
            }

            id = R.id.txtBowler;
            MyCustomTextView txtBowler = ViewBindings.findChildViewById(rootView, id);
            if (txtBowler == null) {
                break missingId;
            }

            id = R.id.txtCurrentRunRate;
            MyCustomTextView txtCurrentRunRate = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentRunRate == null) {
                break missingId;
            }

            id = R.id.txtFav;
            MyCustomTextView txtFav = ViewBindings.findChildViewById(rootView, id);
            if (txtFav == null) {
                break missingId;
            }

            id = R.id.txtLastWkt;
            MyCustomTextView txtLastWkt = ViewBindings.findChildViewById(rootView, id);
            if (txtLastWkt == null) {
                break missingId;
            }

            // The only text lookup typed as the platform TextView; the assignment cast accepts
            // TextView or any subclass of it.
            id = R.id.txtLive;
            TextView txtLive = ViewBindings.findChildViewById(rootView, id);
            if (txtLive == null) {
                break missingId;
            }

            id = R.id.txtPartnership;
            MyCustomTextView txtPartnership = ViewBindings.findChildViewById(rootView, id);
            if (txtPartnership == null) {
                break missingId;
            }

            id = R.id.txtRateA;
            MyCustomTextView txtRateA = ViewBindings.findChildViewById(rootView, id);
            if (txtRateA == null) {
                break missingId;
            }

            id = R.id.txtRateB;
            MyCustomTextView txtRateB = ViewBindings.findChildViewById(rootView, id);
            if (txtRateB == null) {
                break missingId;
            }

            id = R.id.txtRateUs;
            MyCustomTextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
            if (txtRateUs == null) {
                break missingId;
            }

            id = R.id.txtRequiredRunRate;
            MyCustomTextView txtRequiredRunRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRequiredRunRate == null) {
                break missingId;
            }

            id = R.id.txtRunRateA;
            MyCustomTextView txtRunRateA = ViewBindings.findChildViewById(rootView, id);
            if (txtRunRateA == null) {
                break missingId;
            }

            id = R.id.txtRuns;
            MyCustomTextView txtRuns = ViewBindings.findChildViewById(rootView, id);
            if (txtRuns == null) {
                break missingId;
            }

            id = R.id.txtRunsNeeded;
            MyCustomTextView txtRunsNeeded = ViewBindings.findChildViewById(rootView, id);
            if (txtRunsNeeded == null) {
                break missingId;
            }

            id = R.id.txtRunsOther;
            MyCustomTextView txtRunsOther = ViewBindings.findChildViewById(rootView, id);
            if (txtRunsOther == null) {
                break missingId;
            }

            id = R.id.txtScore;
            MyCustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txtSessionA;
            MyCustomTextView txtSessionA = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionA == null) {
                break missingId;
            }

            id = R.id.txtSessionB;
            MyCustomTextView txtSessionB = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionB == null) {
                break missingId;
            }

            id = R.id.txtSessionBallx;
            MyCustomTextView txtSessionBallx = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionBallx == null) {
                break missingId;
            }

            id = R.id.txtSessionOver;
            MyCustomTextView txtSessionOver = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionOver == null) {
                break missingId;
            }

            id = R.id.txtSessionRunx;
            MyCustomTextView txtSessionRunx = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionRunx == null) {
                break missingId;
            }

            id = R.id.txtSr;
            MyCustomTextView txtSr = ViewBindings.findChildViewById(rootView, id);
            if (txtSr == null) {
                break missingId;
            }

            id = R.id.txtSrOther;
            MyCustomTextView txtSrOther = ViewBindings.findChildViewById(rootView, id);
            if (txtSrOther == null) {
                break missingId;
            }

            // The 4s and 6s lookups run in pairs, each Other ID directly after its base ID, again
            // following string order.
            id = R.id.txtStriker4s;
            MyCustomTextView txtStriker4s = ViewBindings.findChildViewById(rootView, id);
            if (txtStriker4s == null) {
                break missingId;
            }

            id = R.id.txtStriker4sOther;
            MyCustomTextView txtStriker4sOther = ViewBindings.findChildViewById(rootView, id);
            if (txtStriker4sOther == null) {
                break missingId;
            }

            id = R.id.txtStriker6s;
            MyCustomTextView txtStriker6s = ViewBindings.findChildViewById(rootView, id);
            if (txtStriker6s == null) {
                break missingId;
            }

            id = R.id.txtStriker6sOther;
            MyCustomTextView txtStriker6sOther = ViewBindings.findChildViewById(rootView, id);
            if (txtStriker6sOther == null) {
                break missingId;
            }

            id = R.id.txtStrikerBatsman;
            MyCustomTextView txtStrikerBatsman = ViewBindings.findChildViewById(rootView, id);
            if (txtStrikerBatsman == null) {
                break missingId;
            }

            id = R.id.txtStrikerRuns;
            MyCustomTextView txtStrikerRuns = ViewBindings.findChildViewById(rootView, id);
            if (txtStrikerRuns == null) {
                break missingId;
            }

            id = R.id.txtSummary;
            MyCustomTextView txtSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtSummary == null) {
                break missingId;
            }

            id = R.id.txtTeamA;
            MyCustomTextView txtTeamA = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamA == null) {
                break missingId;
            }

            id = R.id.txtTeamAScore;
            MyCustomTextView txtTeamAScore = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamAScore == null) {
                break missingId;
            }

            id = R.id.txtTeamB;
            MyCustomTextView txtTeamB = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamB == null) {
                break missingId;
            }

            id = R.id.txtTeamBScore;
            MyCustomTextView txtTeamBScore = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamBScore == null) {
                break missingId;
            }

            // view6 to view9 are typed as View, so their casts cannot fail; only a missing ID can
            // stop bind here.
            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 101 IDs were found.
            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only after every lookup has
            // succeeded, so a tree that has all the IDs but a different root class fails here with
            // ClassCastException. The arguments must stay in the constructor's parameter order,
            // with binding_lyNoInternet and binding_lyProgress in the two nested-binding
            // positions.
            return new LiveLineNewBinding((ConstraintLayout) rootView, TestDraw, TestTeamA, TestTeamA1,
                    TestTeamARate1, TestTeamARate2, TestTeamB, TestTeamB1, TestTeamBRate1,
                    TestTeamBRate2, animationViewScore, chkSpeaker, constraintLayout10,
                    constraintLayout101, constraintLayout11, constraintLayout111, constraintLayout9,
                    constraintLayout91, drawRateA, drawRateB, guideline6, guideline7, guideline8,
                    layOdi, laySession, layTest, binding_lyNoInternet, binding_lyProgress,
                    lyScoreAnimation, mDataLayout, mInnerLayout, mScoreLayout,
                    myCustomConstraintLayout10, myCustomConstraintLayout11, myCustomConstraintLayout6,
                    myCustomConstraintLayout7, myCustomTextView10, myCustomTextView11,
                    myCustomTextView12, myCustomTextView13, myCustomTextView14, myCustomTextView15,
                    myCustomTextView16, myCustomTextView17, myCustomTextView18, myCustomTextView21,
                    myCustomTextView23, myCustomTextView36, myCustomTextView43, myCustomTextView7,
                    myCustomTextView8, myCustomTextView9, swipeRefreshLayout, testTeamA21,
                    textFifthballScore, textFirstballScore, textFourthballScore, textSecondballScore,
                    textSixthballScore, textThirdballScore, txtBalls, txtBallsOther, txtBallsRem,
                    txtBatsman, txtBatsmanRuns, txtBowler, txtCurrentRunRate, txtFav, txtLastWkt, txtLive,
                    txtPartnership, txtRateA, txtRateB, txtRateUs, txtRequiredRunRate, txtRunRateA, txtRuns,
                    txtRunsNeeded, txtRunsOther, txtScore, txtSessionA, txtSessionB, txtSessionBallx,
                    txtSessionOver, txtSessionRunx, txtSr, txtSrOther, txtStriker4s,
                    txtStriker4sOther, txtStriker6s, txtStriker6sOther, txtStrikerBatsman, txtStrikerRuns, txtSummary,
                    txtTeamA, txtTeamAScore, txtTeamB, txtTeamBScore, view6, view7, view8, view9);
        }
        // Reached only through a break. getResourceName turns the failed ID into its full name, in
        // the form package:id/entry, for example ending in id/chkSpeaker; if the ID has no name in
        // these resources, this call itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a plain NullPointerException, not a custom type, for a missing view; its
        // message is built from the name on the previous line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
