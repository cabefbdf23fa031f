/*
 * Binds item_remind_week_select, a LinearLayout holding a MaterialCheckBox and a text label. Only
 * the three-argument inflate is offered, so callers always state a parent and whether to attach.
 * bind resolves checkbox, then weekTextView, and throws a NullPointerException naming the first
 * one missing. The checked state and the text are not touched here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRemindWeekSelectBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final AppCompatTextView weekTextView;

    public ItemRemindWeekSelectBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialCheckBox checkbox, @NonNull AppCompatTextView weekTextView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.weekTextView = weekTextView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Passing a parent without attaching gives the root layout params for that parent's type and
     * leaves adding the view to the parent's owner. Passing true adds it at once and then requires
     * a non-null parent.
     */
    @NonNull
    public static ItemRemindWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_remind_week_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both lookups are required. If checkbox is absent, weekTextView is never searched for, and
     * the message names checkbox.
     */
    @NonNull
    public static ItemRemindWeekSelectBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.checkbox;
            MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.weekTextView;
            AppCompatTextView weekTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (weekTextView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after both children are found; any other root
            // type throws ClassCastException.
            return new ItemRemindWeekSelectBinding((LinearLayout) rootView, checkbox, weekTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
