/*
 * Gathers the views of the news fragment layout into one object of final fields. inflate builds
 * the layout and hands its root to bind. bind finds each required child under the root, wraps two
 * of them in their own binding types, NoInternetBinding and ProgressLayoutBinding, and casts the
 * root to MyCustomConstraintLayout. A missing child stops binding with a NullPointerException that
 * names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnebex.cricscore.utility.MyRecyclerViewPager;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.daddyscore.daddyscore.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link R.layout#fragment_news_new}.
 */
public final class NewsFragmentBinding {

    /**
     * Root view, reachable only through getRoot, since no public field repeats it.
     */
    private final MyCustomConstraintLayout rootLayout;

    public final FrameLayout adsContainer;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Not a view but a nested binding built from the lyNoInternet child, so that child's own views
     * are reached through this object.
     */
    public final NoInternetBinding noInternetLayout;
    public final ProgressLayoutBinding progressLayout;
    public final MyRecyclerViewPager recyclerViewPager;
    public final RecyclerView recyclerUpcoming;
    public final ViewPager viewPager;

    private NewsFragmentBinding(
            MyCustomConstraintLayout rootLayout,
            FrameLayout adsContainer,
            AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout,
            NoInternetBinding noInternetLayout,
            ProgressLayoutBinding progressLayout,
            MyRecyclerViewPager recyclerViewPager,
            RecyclerView upcomingRecyclerView,
            ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.adsContainer = adsContainer;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.recyclerViewPager = recyclerViewPager;
        this.recyclerUpcoming = upcomingRecyclerView;
        this.viewPager = viewPager;
    }

    public MyCustomConstraintLayout getRoot() {
        return rootLayout;
    }

    public static NewsFragmentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, the parent only supplies layout params unless
        // attachToParent is true, in which case the root is added after inflation and before
        // binding.
        View root = inflater.inflate(R.layout.fragment_news_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewsFragmentBinding bind(View view) {
        int id;
        // On any failed lookup, control breaks out of this block to the throw, with id naming the
        // child that was not found.
        missingId:
        {
            id = R.id.adsContainer;
            FrameLayout adsContainer = ViewBindings.findChildViewById(view, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.lyNoInternet;
            // The child is fetched as a plain View and only then passed to NoInternetBinding.bind;
            // the null check comes first so that a missing child is reported under lyNoInternet
            // rather than passed on as null.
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

            id = R.id.mRecyclerView;
            // The ID mRecyclerView is resolved to a MyRecyclerViewPager here; a child with that ID
            // but another class fails the implicit cast with a ClassCastException.
            MyRecyclerViewPager recyclerViewPager = ViewBindings.findChildViewById(view, id);
            if (recyclerViewPager == null) {
                break missingId;
            }

            id = R.id.recyclerUpcoming;
            RecyclerView upcomingRecyclerView = ViewBindings.findChildViewById(view, id);
            if (upcomingRecyclerView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a missing child is
            // reported before a root that is not a MyCustomConstraintLayout.
            return new NewsFragmentBinding(
                    (MyCustomConstraintLayout) view,
                    adsContainer,
                    appBarLayout,
                    coordinatorLayout,
                    noInternetLayout,
                    progressLayout,
                    recyclerViewPager,
                    upcomingRecyclerView,
                    viewPager);
        }
        // id still holds the ID of the failed lookup, which getResourceName turns into readable
        // text for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
