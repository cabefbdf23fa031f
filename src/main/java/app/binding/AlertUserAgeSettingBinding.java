/*
 * Collects typed references to the alert_user_age_setting layout: a LinearLayout root with a
 * NumberPickerView, a confirm control and a title. inflate builds the tree and hands it to bind.
 * bind resolves ageNumberPickerView, confirmButton and titleTextView in that order and throws a
 * NullPointerException for the first one absent. The picker's range and values are not configured
 * here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertUserAgeSettingBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NumberPickerView ageNumberPickerView;

    /**
     * Typed as AppCompatTextView, not as a Button subclass, so only TextView and View methods such
     * as click listeners are available on it.
     */
    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView titleTextView;

    public AlertUserAgeSettingBinding(@NonNull LinearLayout rootView,
        @NonNull NumberPickerView ageNumberPickerView, @NonNull AppCompatTextView confirmButton,
        @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.ageNumberPickerView = ageNumberPickerView;
        this.confirmButton = confirmButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AlertUserAgeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that the layout root comes back. It adds the root
     * to parent only when asked, which requires parent to be non-null.
     */
    @NonNull
    public static AlertUserAgeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alert_user_age_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Three required lookups; the cast to NumberPickerView fails with ClassCastException if the
     * layout declares another class for that id.
     */
    @NonNull
    public static AlertUserAgeSettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.ageNumberPickerView;
            NumberPickerView ageNumberPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (ageNumberPickerView == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new AlertUserAgeSettingBinding((LinearLayout) rootView, ageNumberPickerView,
                confirmButton, titleTextView);
        }
        // Builds the message from the full resource name of the id whose lookup broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
