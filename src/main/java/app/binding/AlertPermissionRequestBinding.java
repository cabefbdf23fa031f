/*
 * Gives typed access to the views of the R.layout.alert_permission_request layout under a
 * FrameLayout root. inflate builds the tree and hands the root to bind. bind finds five required
 * children, the close icon, description, settings button, Lottie animation and title, in ID-name
 * order, and stops at the first absent one with a NullPointerException. The constructor runs only
 * after all five are found, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torbedor.aihealth.R;
import androidx.viewbinding.ViewBindings;

public final class AlertPermissionRequestBinding {
    /**
     * The root passed to bind, cast to FrameLayout after the child checks.
     */
    public final FrameLayout rootView;

    public final AppCompatImageView closeImageView;

    public final AppCompatTextView descTextView;

    public final AppCompatButton gotoSettingButton;

    /**
     * A LottieAnimationView; bind only finds it, so choosing and playing an animation is up to the
     * caller.
     */
    public final LottieAnimationView lottieView;

    public final AppCompatTextView titleTextView;

    /**
     * Stores references unchecked; bind is what guarantees they are non-null.
     */
    public AlertPermissionRequestBinding(
            FrameLayout rootView,
            AppCompatImageView closeImageView,
            AppCompatTextView descTextView,
            AppCompatButton gotoSettingButton,
            LottieAnimationView lottieView,
            AppCompatTextView titleTextView
    ) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.descTextView = descTextView;
        this.gotoSettingButton = gotoSettingButton;
        this.lottieView = lottieView;
        this.titleTextView = titleTextView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not resolved against a
     * container.
     */
    public static AlertPermissionRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertPermissionRequestBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Never attaches during inflation, so the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.alert_permission_request, parent, false);
        if (attachToParent) {
            // parent must be non-null here; this path is reached only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertPermissionRequestBinding bind(View rootView) {
        int id;
        // Each lookup first records its ID in id, so a break leaves id pointing at the first
        // missing view.
        missingId:
        {
            id = R.id.closeImageView;
            AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.descTextView;
            AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.gotoSettingButton;
            AppCompatButton gotoSettingButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (gotoSettingButton == null) {
                break missingId;
            }

            id = R.id.lottieView;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new AlertPermissionRequestBinding((FrameLayout) rootView, closeImageView, descTextView,
                    gotoSettingButton, lottieView, titleTextView);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name, for example
        // "com.torbedor.aihealth:id/lottieView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
