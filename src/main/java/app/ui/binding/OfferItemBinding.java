/*
 * Binds one offer item layout, with a contact button, an image, title and short description texts,
 * and an inner layout. bind looks up each child under the root and throws a NullPointerException
 * naming the first missing ID. It stores the root twice: as the private rootLayout behind getRoot
 * and as the public rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnebex.cricscore.views.MyCustomButton;
import com.belnebex.cricscore.views.MyCustomConstraintLayout;
import com.belnebex.cricscore.views.MyCustomTextView;
import com.daddyscore.daddyscore.R;
import com.rishabhharit.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link R.layout#item_offer}.
 */
public final class OfferItemBinding {

    /**
     * Same object as rootContainer; kept private and read through getRoot.
     */
    private final MyCustomConstraintLayout rootLayout;

    public final MyCustomButton contactUsButton;
    public final MyCustomConstraintLayout offerLayout;
    public final RoundedImageView offerImage;
    public final MyCustomConstraintLayout rootContainer;
    public final MyCustomTextView shortDescriptionText;
    public final MyCustomTextView titleText;

    private OfferItemBinding(
            MyCustomConstraintLayout rootLayout,
            MyCustomButton contactUsButton,
            MyCustomConstraintLayout offerLayout,
            RoundedImageView offerImage,
            MyCustomConstraintLayout rootContainer,
            MyCustomTextView shortDescriptionText,
            MyCustomTextView titleText) {
        this.rootLayout = rootLayout;
        this.contactUsButton = contactUsButton;
        this.offerLayout = offerLayout;
        this.offerImage = offerImage;
        this.rootContainer = rootContainer;
        this.shortDescriptionText = shortDescriptionText;
        this.titleText = titleText;
    }

    public MyCustomConstraintLayout getRoot() {
        return rootLayout;
    }

    public static OfferItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only sets the layout params; the root joins the
        // parent only when attachToParent is true, before bind runs.
        View root = inflater.inflate(R.layout.item_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OfferItemBinding bind(View view) {
        int id;
        // A failed lookup breaks out of this block to the throw, with id naming the missing child,
        // for example R.id.imgOffer when the image is absent.
        missingId:
        {
            id = R.id.btnContactUs;
            MyCustomButton contactUsButton = ViewBindings.findChildViewById(view, id);
            if (contactUsButton == null) {
                break missingId;
            }

            id = R.id.constraintOffer;
            MyCustomConstraintLayout offerLayout = ViewBindings.findChildViewById(view, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.imgOffer;
            // RoundedImageView is the declared type here; a found child of another class fails
            // with a ClassCastException at this assignment.
            RoundedImageView offerImage = ViewBindings.findChildViewById(view, id);
            if (offerImage == null) {
                break missingId;
            }

            // The root is cast without a lookup; this runs after the first three lookups, so their
            // absence is reported before a wrong root type.
            MyCustomConstraintLayout rootContainer = (MyCustomConstraintLayout) view;

            id = R.id.txtShortDescription;
            MyCustomTextView shortDescriptionText = ViewBindings.findChildViewById(view, id);
            if (shortDescriptionText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            MyCustomTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // rootContainer fills both the root slot and the public rootContainer field.
            return new OfferItemBinding(
                    rootContainer,
                    contactUsButton,
                    offerLayout,
                    offerImage,
                    rootContainer,
                    shortDescriptionText,
                    titleText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
