/*
 * Binds a view tree obtained elsewhere that holds six level markers, each a pair of a plain View
 * and an AppCompatImageView: elevated, hypertension1, hypertension2, hypertensive, hypotension and
 * normal. The class offers no inflate method and no getRootView. The caller must pass bind a tree
 * whose root is a ConstraintLayout, and reaches that root through the public rootView field. bind
 * resolves all twelve ids and throws a NullPointerException naming the first one it cannot find.
 * Every field is final, so choosing which marker to show is left to the caller.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class BloodPressureLevelsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each SelectedView is typed AppCompatImageView, while its partner, such as elevatedView, is a
     * plain View, so only the View API is available on the partner.
     */
    @NonNull
    public final AppCompatImageView elevatedSelectedView;

    @NonNull
    public final View elevatedView;

    @NonNull
    public final AppCompatImageView hypertension1SelectedView;

    @NonNull
    public final View hypertension1View;

    @NonNull
    public final AppCompatImageView hypertension2SelectedView;

    @NonNull
    public final View hypertension2View;

    @NonNull
    public final AppCompatImageView hypertensiveSelectedView;

    @NonNull
    public final View hypertensiveView;

    @NonNull
    public final AppCompatImageView hypotensionSelectedView;

    @NonNull
    public final View hypotensionView;

    @NonNull
    public final AppCompatImageView normalSelectedView;

    @NonNull
    public final View normalView;

    /**
     * Every parameter is a View or a subtype, so swapping two arguments can compile silently; bind
     * passes them in the order that matches each field to its id.
     */
    public BloodPressureLevelsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView elevatedSelectedView, @NonNull View elevatedView,
        @NonNull AppCompatImageView hypertension1SelectedView, @NonNull View hypertension1View,
        @NonNull AppCompatImageView hypertension2SelectedView, @NonNull View hypertension2View,
        @NonNull AppCompatImageView hypertensiveSelectedView, @NonNull View hypertensiveView,
        @NonNull AppCompatImageView hypotensionSelectedView, @NonNull View hypotensionView,
        @NonNull AppCompatImageView normalSelectedView, @NonNull View normalView) {
        this.rootView = rootView;
        this.elevatedSelectedView = elevatedSelectedView;
        this.elevatedView = elevatedView;
        this.hypertension1SelectedView = hypertension1SelectedView;
        this.hypertension1View = hypertension1View;
        this.hypertension2SelectedView = hypertension2SelectedView;
        this.hypertension2View = hypertension2View;
        this.hypertensiveSelectedView = hypertensiveSelectedView;
        this.hypertensiveView = hypertensiveView;
        this.hypotensionSelectedView = hypotensionSelectedView;
        this.hypotensionView = hypotensionView;
        this.normalSelectedView = normalSelectedView;
        this.normalView = normalView;
    }

    /**
     * Twelve lookups in alphabetical order, all required. If hypotensionView and normalView were
     * both absent, the exception would name hypotensionView, because the search stops at the first
     * failure.
     */
    @NonNull
    public static BloodPressureLevelsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.elevatedSelectedView;
            AppCompatImageView elevatedSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (elevatedSelectedView == null) {
                break missingId;
            }

            id = R.id.elevatedView;
            // No cast here, so any view class declared with this id is accepted.
            View elevatedView = ViewBindings.findChildViewById(rootView, id);
            if (elevatedView == null) {
                break missingId;
            }

            id = R.id.hypertension1SelectedView;
            AppCompatImageView hypertension1SelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (hypertension1SelectedView == null) {
                break missingId;
            }

            id = R.id.hypertension1View;
            View hypertension1View = ViewBindings.findChildViewById(rootView, id);
            if (hypertension1View == null) {
                break missingId;
            }

            id = R.id.hypertension2SelectedView;
            AppCompatImageView hypertension2SelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (hypertension2SelectedView == null) {
                break missingId;
            }

            id = R.id.hypertension2View;
            View hypertension2View = ViewBindings.findChildViewById(rootView, id);
            if (hypertension2View == null) {
                break missingId;
            }

            id = R.id.hypertensiveSelectedView;
            AppCompatImageView hypertensiveSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (hypertensiveSelectedView == null) {
                break missingId;
            }

            id = R.id.hypertensiveView;
            View hypertensiveView = ViewBindings.findChildViewById(rootView, id);
            if (hypertensiveView == null) {
                break missingId;
            }

            id = R.id.hypotensionSelectedView;
            AppCompatImageView hypotensionSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (hypotensionSelectedView == null) {
                break missingId;
            }

            id = R.id.hypotensionView;
            View hypotensionView = ViewBindings.findChildViewById(rootView, id);
            if (hypotensionView == null) {
                break missingId;
            }

            id = R.id.normalSelectedView;
            AppCompatImageView normalSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (normalSelectedView == null) {
                break missingId;
            }

            id = R.id.normalView;
            View normalView = ViewBindings.findChildViewById(rootView, id);
            if (normalView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twelve children are found; any
            // other root type throws ClassCastException.
            return new BloodPressureLevelsBinding((ConstraintLayout) rootView, elevatedSelectedView,
                elevatedView, hypertension1SelectedView, hypertension1View, hypertension2SelectedView,
                hypertension2View, hypertensiveSelectedView, hypertensiveView, hypotensionSelectedView,
                hypotensionView, normalSelectedView, normalView);
        }
        // id still holds the lookup that failed, and getResourceName expands it to its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
