/*
 * Collects typed references to the alert_setting_font_size layout: a FrameLayout root with a
 * title, a close image, a confirm button, a RadioGroup and four RadioButtons labelled big, medium,
 * normal and system. Each inflate overload builds the tree from the layout and passes it to bind.
 * bind resolves the eight ids and throws a NullPointerException naming the first one absent. No
 * checked state is read or set here, and no listeners are attached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class AlertSettingFontSizeBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Each radio button is found by its own id under the root; bind does not check that it is a
     * child of radioGroup.
     */
    @NonNull
    public final RadioButton bigRadioButton;

    @NonNull
    public final AppCompatImageView closeImageView;

    /**
     * An AppCompatButton, unlike the text-view confirm controls in some of the other dialogs.
     */
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final RadioButton mediumRadioButton;

    @NonNull
    public final RadioButton normalRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton systemRadioButton;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Assigns all nine references without validation; bind is the path that guarantees none is
     * null.
     */
    public AlertSettingFontSizeBinding(@NonNull FrameLayout rootView,
        @NonNull RadioButton bigRadioButton, @NonNull AppCompatImageView closeImageView,
        @NonNull AppCompatButton confirmButton, @NonNull RadioButton mediumRadioButton,
        @NonNull RadioButton normalRadioButton, @NonNull RadioGroup radioGroup,
        @NonNull RadioButton systemRadioButton, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.bigRadioButton = bigRadioButton;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.mediumRadioButton = mediumRadioButton;
        this.normalRadioButton = normalRadioButton;
        this.radioGroup = radioGroup;
        this.systemRadioButton = systemRadioButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AlertSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the inflater returns the FrameLayout root rather than the
     * parent. The root is added by hand when attachToParent is true, which then requires a
     * non-null parent.
     */
    @NonNull
    public static AlertSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alert_setting_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight alphabetical lookups. For example, with closeImageView and radioGroup both missing,
     * the message names closeImageView, the earlier of the two in the order checked.
     */
    @NonNull
    public static AlertSettingFontSizeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.bigRadioButton;
            RadioButton bigRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (bigRadioButton == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.mediumRadioButton;
            RadioButton mediumRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (mediumRadioButton == null) {
                break missingId;
            }

            id = R.id.normalRadioButton;
            RadioButton normalRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (normalRadioButton == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.systemRadioButton;
            RadioButton systemRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (systemRadioButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException, after
            // every child id has already been found.
            return new AlertSettingFontSizeBinding((FrameLayout) rootView, bigRadioButton, closeImageView,
                confirmButton, mediumRadioButton, normalRadioButton, radioGroup, systemRadioButton,
                titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
