/*
 * Binds a layout with a ConstraintLayout root holding six category pairs, named normal,
 * underweight, overweight, obesity1, obesity2 and obesity3. Each pair joins an AppCompatImageView
 * ending in SelectedView with a plain View. Unlike the other bindings here it has no inflate or
 * getRoot. It can only wrap a view tree that already exists and is passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds thirteen final references: the root plus twelve children, all non-null when created by
 * bind.
 */
public final class BmiSelectorBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; there is no getter for it, so callers read
     * this field directly.
     */
    public final ConstraintLayout root;

    public final AppCompatImageView normalSelectedView;

    /**
     * Declared as plain View, so bind takes it without a cast and any view class with this id is
     * accepted.
     */
    public final View normalView;

    public final AppCompatImageView obesity1SelectedView;

    public final View obesity1View;

    public final AppCompatImageView obesity2SelectedView;

    public final View obesity2View;

    public final AppCompatImageView obesity3SelectedView;

    public final View obesity3View;

    public final AppCompatImageView overweightSelectedView;

    public final View overweightView;

    public final AppCompatImageView underweightSelectedView;

    public final View underweightView;

    public BmiSelectorBinding(
            ConstraintLayout root,
            AppCompatImageView normalSelectedView,
            View normalView,
            AppCompatImageView obesity1SelectedView,
            View obesity1View,
            AppCompatImageView obesity2SelectedView,
            View obesity2View,
            AppCompatImageView obesity3SelectedView,
            View obesity3View,
            AppCompatImageView overweightSelectedView,
            View overweightView,
            AppCompatImageView underweightSelectedView,
            View underweightView) {
        this.root = root;
        this.normalSelectedView = normalSelectedView;
        this.normalView = normalView;
        this.obesity1SelectedView = obesity1SelectedView;
        this.obesity1View = obesity1View;
        this.obesity2SelectedView = obesity2SelectedView;
        this.obesity2View = obesity2View;
        this.obesity3SelectedView = obesity3SelectedView;
        this.obesity3View = obesity3View;
        this.overweightSelectedView = overweightSelectedView;
        this.overweightView = overweightView;
        this.underweightSelectedView = underweightSelectedView;
        this.underweightView = underweightView;
    }

    /**
     * Walks the twelve ids in a fixed order, alternating each SelectedView image with its paired
     * View, and breaks out of the labeled block at the first null. Only the image lookups are
     * cast, so only they can throw ClassCastException for a wrong view class.
     */
    public static BmiSelectorBinding bind(View rootView) {
        // Updated before every lookup so the error path can name the id that failed.
        int id;
        missingId: {
            id = R.id.normalSelectedView;
            AppCompatImageView normalSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (normalSelectedView == null) {
                break missingId;
            }

            id = R.id.normalView;
            // No cast here: the result is used as View, so only absence is checked, not view
            // class.
            View normalView = ViewBindings.findChildViewById(rootView, id);
            if (normalView == null) {
                break missingId;
            }

            id = R.id.obesity1SelectedView;
            AppCompatImageView obesity1SelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (obesity1SelectedView == null) {
                break missingId;
            }

            id = R.id.obesity1View;
            View obesity1View = ViewBindings.findChildViewById(rootView, id);
            if (obesity1View == null) {
                break missingId;
            }

            id = R.id.obesity2SelectedView;
            AppCompatImageView obesity2SelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (obesity2SelectedView == null) {
                break missingId;
            }

            id = R.id.obesity2View;
            View obesity2View = ViewBindings.findChildViewById(rootView, id);
            if (obesity2View == null) {
                break missingId;
            }

            id = R.id.obesity3SelectedView;
            AppCompatImageView obesity3SelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (obesity3SelectedView == null) {
                break missingId;
            }

            id = R.id.obesity3View;
            View obesity3View = ViewBindings.findChildViewById(rootView, id);
            if (obesity3View == null) {
                break missingId;
            }

            id = R.id.overweightSelectedView;
            AppCompatImageView overweightSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (overweightSelectedView == null) {
                break missingId;
            }

            id = R.id.overweightView;
            View overweightView = ViewBindings.findChildViewById(rootView, id);
            if (overweightView == null) {
                break missingId;
            }

            id = R.id.underweightSelectedView;
            AppCompatImageView underweightSelectedView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (underweightSelectedView == null) {
                break missingId;
            }

            id = R.id.underweightView;
            View underweightView = ViewBindings.findChildViewById(rootView, id);
            if (underweightView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root cast is the last check and
            // throws ClassCastException if rootView is not a ConstraintLayout.
            return new BmiSelectorBinding(
                    (ConstraintLayout) rootView,
                    normalSelectedView,
                    normalView,
                    obesity1SelectedView,
                    obesity1View,
                    obesity2SelectedView,
                    obesity2View,
                    obesity3SelectedView,
                    obesity3View,
                    overweightSelectedView,
                    overweightView,
                    underweightSelectedView,
                    underweightView);
        }
        // Example: if obesity2View is missing, the first five lookups pass and id equals
        // R.id.obesity2View. The message then ends with its full package:type/entry resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
