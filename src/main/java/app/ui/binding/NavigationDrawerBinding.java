/*
 * Holds typed references to the views of the navigation drawer layout, so callers don't have to
 * look each one up by ID. An instance comes from inflate, which builds the layout and then calls
 * bind, or from bind on a hierarchy that already exists. bind finds each required child under the
 * root in a fixed order and wraps them in one object of final fields. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link R.layout#fragment_navigation_drawer}.
 */
public final class NavigationDrawerBinding {

    /**
     * Root of the bound hierarchy, kept private and reached through getRoot; bind passes the same
     * object here and to rootContainer.
     */
    private final ConstraintLayout rootLayout;

    public final ConstraintLayout socialMediaLayout;
    public final ImageView logoImage;
    public final ImageView backImage;
    public final ImageView facebookImage;
    public final ImageView instaImage;
    public final ImageView telegramImage;
    public final ImageView twitterImage;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootContainer;
    public final MyCustomTextView followText;
    public final MyCustomTextView versionText;
    public final View separatorTop;
    public final View separatorMiddle;
    public final View separatorBottom;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the fields are final, so the set of views cannot change for the binding's life.
     */
    private NavigationDrawerBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout socialMediaLayout,
            ImageView logoImage,
            ImageView backImage,
            ImageView facebookImage,
            ImageView instaImage,
            ImageView telegramImage,
            ImageView twitterImage,
            RecyclerView recyclerView,
            ConstraintLayout rootContainer,
            MyCustomTextView followText,
            MyCustomTextView versionText,
            View separatorTop,
            View separatorMiddle,
            View separatorBottom) {
        this.rootLayout = rootLayout;
        this.socialMediaLayout = socialMediaLayout;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.facebookImage = facebookImage;
        this.instaImage = instaImage;
        this.telegramImage = telegramImage;
        this.twitterImage = twitterImage;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.followText = followText;
        this.versionText = versionText;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false so the parent is used only to build the root's layout
     * params, then adds the root by hand when attachToParent is true; either way the result goes
     * through bind, so a layout missing a child fails here.
     */
    public static NavigationDrawerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationDrawerBinding bind(View view) {
        // Holds the ID of the lookup in progress so that, after a break, the error message can
        // name exactly the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, landing on the
        // throw below; for example, if imgBack is absent, id still equals R.id.imgBack and the
        // message names that resource.
        missingId:
        {
            id = R.id.constSocialMedia;
            // findChildViewById returns null when no child has the ID; because the result is
            // assigned to a typed local, a found view of the wrong class fails with a
            // ClassCastException instead.
            ConstraintLayout socialMediaLayout = ViewBindings.findChildViewById(view, id);
            if (socialMediaLayout == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView logoImage = ViewBindings.findChildViewById(view, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView backImage = ViewBindings.findChildViewById(view, id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.imgFacebook;
            ImageView facebookImage = ViewBindings.findChildViewById(view, id);
            if (facebookImage == null) {
                break missingId;
            }
            id = R.id.imgInsta;
            ImageView instaImage = ViewBindings.findChildViewById(view, id);
            if (instaImage == null) {
                break missingId;
            }
            id = R.id.imgTelegram;
            ImageView telegramImage = ViewBindings.findChildViewById(view, id);
            if (telegramImage == null) {
                break missingId;
            }
            id = R.id.imgTwitter;
            ImageView twitterImage = ViewBindings.findChildViewById(view, id);
            if (twitterImage == null) {
                break missingId;
            }
            id = R.id.mRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself serves as the container, with no lookup; this cast runs after the
            // first eight lookups, so a missing earlier child is reported before a root of the
            // wrong type.
            ConstraintLayout rootContainer = (ConstraintLayout) view;

            id = R.id.txtFollow;
            MyCustomTextView followText = ViewBindings.findChildViewById(view, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.txtVersion;
            MyCustomTextView versionText = ViewBindings.findChildViewById(view, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.view2;
            View separatorTop = ViewBindings.findChildViewById(view, id);
            if (separatorTop == null) {
                break missingId;
            }

            id = R.id.view3;
            View separatorMiddle = ViewBindings.findChildViewById(view, id);
            if (separatorMiddle == null) {
                break missingId;
            }

            id = R.id.view4;
            View separatorBottom = ViewBindings.findChildViewById(view, id);
            if (separatorBottom == null) {
                break missingId;
            }

            // rootContainer is passed twice, filling both rootLayout and the public rootContainer
            // field with the same view.
            return new NavigationDrawerBinding(
                    rootContainer,
                    socialMediaLayout,
                    logoImage,
                    backImage,
                    facebookImage,
                    instaImage,
                    telegramImage,
                    twitterImage,
                    recyclerView,
                    rootContainer,
                    followText,
                    versionText,
                    separatorTop,
                    separatorMiddle,
                    separatorBottom);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
