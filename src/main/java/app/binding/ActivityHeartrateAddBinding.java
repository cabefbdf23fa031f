/*
 * Collects typed references to the views of the activity_heartrate_add layout, either by inflating
 * that layout or by binding a tree the caller already has. Both inflate overloads end in bind,
 * which resolves each required child id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find. The included congrats view is wrapped in its own
 * CongratsDialogBinding instead of being kept as a plain View. All fields are final and set once
 * by the constructor, so a binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;
import com.torbedor.aihealth.common.view.CircleProgress;

import androidx.viewbinding.ViewBindings;

public final class ActivityHeartrateAddBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; if the root is of any other type, the
     * cast in bind throws ClassCastException and no binding is made.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomLayout;

    /**
     * Not a View: the included congrats view found by id is passed to CongratsDialogBinding.bind,
     * and that result is what is stored here.
     */
    @NonNull
    public final CongratsDialogBinding congratsLayout;

    @NonNull
    public final AppCompatTextView heartRateTextView;

    @NonNull
    public final AppCompatImageView lightbulbImageView;

    @NonNull
    public final CircleProgress measureProgress;

    @NonNull
    public final LinearLayout noFingerLayout;

    /**
     * A CameraX PreviewView; this binding only holds the reference and configures nothing on it.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView tips2TextView;

    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final AppCompatTextView tipsTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the arguments without checking them, because the NonNull annotations are not enforced
     * at runtime; bind is the path that guarantees every reference is present.
     */
    public ActivityHeartrateAddBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout bottomLayout, @NonNull CongratsDialogBinding congratsLayout,
        @NonNull AppCompatTextView heartRateTextView, @NonNull AppCompatImageView lightbulbImageView,
        @NonNull CircleProgress measureProgress, @NonNull LinearLayout noFingerLayout,
        @NonNull PreviewView previewView, @NonNull AppCompatTextView tips2TextView,
        @NonNull RelativeLayout tipsLayout, @NonNull AppCompatTextView tipsTextView,
        @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.congratsLayout = congratsLayout;
        this.heartRateTextView = heartRateTextView;
        this.lightbulbImageView = lightbulbImageView;
        this.measureProgress = measureProgress;
        this.noFingerLayout = noFingerLayout;
        this.previewView = previewView;
        this.tips2TextView = tips2TextView;
        this.tipsLayout = tipsLayout;
        this.tipsTextView = tipsTextView;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build the root's layout params against, and the
     * tree comes back detached for the caller to place.
     */
    @NonNull
    public static ActivityHeartrateAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because attaching would make it return the parent
     * instead of the layout root; the root is then added by hand when attachToParent is true.
     * Passing parent still lets the root's layout params match that parent's type. Calling this
     * with attachToParent true and a null parent fails at parent.addView with a
     * NullPointerException.
     */
    @NonNull
    public static ActivityHeartrateAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_heartrate_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eleven lookups must succeed. They run alphabetically by field name, so only the first
     * absent view is reported: if both tipsLayout and toolbar are missing, the exception names
     * tipsLayout.
     */
    @NonNull
    public static ActivityHeartrateAddBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.bottomLayout;
            FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.congratsLayout;
            View congratsLayout = ViewBindings.findChildViewById(rootView, id);
            if (congratsLayout == null) {
                break missingId;
            }
            // The nested bind runs before heartRateTextView is looked up, so anything it throws
            // surfaces ahead of any later missing id.
            CongratsDialogBinding binding_congratsLayout = CongratsDialogBinding.bind(congratsLayout);

            id = R.id.heartRateTextView;
            AppCompatTextView heartRateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (heartRateTextView == null) {
                break missingId;
            }

            id = R.id.lightbulbImageView;
            AppCompatImageView lightbulbImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (lightbulbImageView == null) {
                break missingId;
            }

            id = R.id.measureProgress;
            CircleProgress measureProgress = (CircleProgress) ViewBindings.findChildViewById(rootView, id);
            if (measureProgress == null) {
                break missingId;
            }

            id = R.id.noFingerLayout;
            LinearLayout noFingerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noFingerLayout == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tips2TextView;
            AppCompatTextView tips2TextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tips2TextView == null) {
                break missingId;
            }

            id = R.id.tipsLayout;
            RelativeLayout tipsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.tipsTextView;
            AppCompatTextView tipsTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityHeartrateAddBinding((ConstraintLayout) rootView, bottomLayout,
                binding_congratsLayout, heartRateTextView, lightbulbImageView, measureProgress, noFingerLayout,
                previewView, tips2TextView, tipsLayout, tipsTextView, toolbar);
        }
        // Reached only by a break, with id holding the failed lookup. getResourceName returns the
        // full package:type/entry form, such as <package>:id/toolbar, and throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
