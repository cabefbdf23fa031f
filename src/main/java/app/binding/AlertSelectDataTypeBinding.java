/*
 * Collects typed references to the alert_select_data_type layout: a LinearLayout root with a title
 * and four RelativeLayout rows for blood pressure, blood sugar, heart rate and weight, each with a
 * matching AppCompatImageView. Inflating goes through the layout resource and then bind. bind
 * resolves all nine ids and throws a NullPointerException naming the first one absent. Nothing in
 * bind checks that an image sits inside its row, because each id is searched for independently
 * under the root. No listeners or selection state are handled here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertSelectDataTypeBinding {
    /**
     * The root passed to bind, cast to LinearLayout; a root of another type makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The image and layout for each data type are separate fields, so showing a selection or
     * wiring a click means touching the pair explicitly.
     */
    @NonNull
    public final AppCompatImageView bloodpressureImageView;

    @NonNull
    public final RelativeLayout bloodpressureLayout;

    @NonNull
    public final AppCompatImageView bloodsugarImageView;

    @NonNull
    public final RelativeLayout bloodsugarLayout;

    @NonNull
    public final AppCompatImageView heartRateImageView;

    @NonNull
    public final RelativeLayout heartRateLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatImageView weightImageView;

    @NonNull
    public final RelativeLayout weightLayout;

    /**
     * Stores the ten references as given; the NonNull markers are not checked at runtime, so only
     * bind guarantees they are all present.
     */
    public AlertSelectDataTypeBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView bloodpressureImageView,
        @NonNull RelativeLayout bloodpressureLayout,
        @NonNull AppCompatImageView bloodsugarImageView,
        @NonNull RelativeLayout bloodsugarLayout,
        @NonNull AppCompatImageView heartRateImageView,
        @NonNull RelativeLayout heartRateLayout,
        @NonNull AppCompatTextView titleTextView,
        @NonNull AppCompatImageView weightImageView,
        @NonNull RelativeLayout weightLayout) {
        this.rootView = rootView;
        this.bloodpressureImageView = bloodpressureImageView;
        this.bloodpressureLayout = bloodpressureLayout;
        this.bloodsugarImageView = bloodsugarImageView;
        this.bloodsugarLayout = bloodsugarLayout;
        this.heartRateImageView = heartRateImageView;
        this.heartRateLayout = heartRateLayout;
        this.titleTextView = titleTextView;
        this.weightImageView = weightImageView;
        this.weightLayout = weightLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Calls the full overload with a null parent and false, giving a detached tree whose root has
     * no parent-specific layout params.
     */
    @NonNull
    public static AlertSelectDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the layout root that bind needs. Attaching is
     * done afterwards by parent.addView, which throws NullPointerException if attachToParent is
     * true and parent is null.
     */
    @NonNull
    public static AlertSelectDataTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alert_select_data_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups, alphabetical by field name, all required. If heartRateLayout and weightLayout
     * were both missing, the thrown message would name heartRateLayout, since the search stops at
     * the first failure.
     */
    @NonNull
    public static AlertSelectDataTypeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.bloodpressureImageView;
            AppCompatImageView bloodpressureImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bloodpressureImageView == null) {
                break missingId;
            }

            id = R.id.bloodpressureLayout;
            RelativeLayout bloodpressureLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bloodpressureLayout == null) {
                break missingId;
            }

            id = R.id.bloodsugarImageView;
            AppCompatImageView bloodsugarImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bloodsugarImageView == null) {
                break missingId;
            }

            id = R.id.bloodsugarLayout;
            RelativeLayout bloodsugarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bloodsugarLayout == null) {
                break missingId;
            }

            id = R.id.heartRateImageView;
            AppCompatImageView heartRateImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartRateImageView == null) {
                break missingId;
            }

            id = R.id.heartRateLayout;
            RelativeLayout heartRateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (heartRateLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.weightImageView;
            AppCompatImageView weightImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (weightImageView == null) {
                break missingId;
            }

            id = R.id.weightLayout;
            RelativeLayout weightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            // The root cast happens only once every child is found, so a wrong root type shows up
            // here as ClassCastException, not as a missing id.
            return new AlertSelectDataTypeBinding((LinearLayout) rootView, bloodpressureImageView,
                bloodpressureLayout, bloodsugarImageView, bloodsugarLayout, heartRateImageView,
                heartRateLayout, titleTextView, weightImageView, weightLayout);
        }
        // getResourceName turns the failed id into its full package:type/entry name; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
