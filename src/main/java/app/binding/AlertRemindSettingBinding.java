/*
 * Collects the views of one layout into an object of final, non-null fields, including two
 * NumberPickerView pickers from a third-party library, an editable text field and a RecyclerView.
 * inflate builds the layout and passes its root to bind. bind looks up fifteen required children
 * by id, in alphabetical order of their id names, and casts each to its declared class. Only when
 * all are found does it call the constructor. The first miss throws a NullPointerException naming
 * that id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the alert_remind_setting layout.
 */
public final class AlertRemindSettingBinding {

    /**
     * The layout root. bind casts the given view to RelativeLayout, so any other root class fails
     * with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final AppCompatTextView addButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView deleteTextView;

    @NonNull
    public final FrameLayout hourPickerLayout;

    /**
     * Declared as the library's NumberPickerView, so the layout must use that class or a subclass
     * for the cast in bind to pass.
     */
    @NonNull
    public final NumberPickerView hourPickerView;

    /**
     * Typed as plain View and never cast, so any widget with id lineView satisfies bind.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final FrameLayout minutePickerLayout;

    @NonNull
    public final NumberPickerView minutePickerView;

    @NonNull
    public final AppCompatEditText noteEditText;

    @NonNull
    public final AppCompatTextView repeatTextView;

    /**
     * bind casts this view to AppCompatTextView, so the view with id segmentation must be that
     * class or a subclass.
     */
    @NonNull
    public final AppCompatTextView segmentation;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final RecyclerView weekRecyclerView;

    /**
     * Assigns the arguments without checks. Nine of them share a type with at least one other
     * parameter (seven AppCompatTextView, two FrameLayout, two NumberPickerView), so a swapped
     * argument would compile silently.
     */
    public AlertRemindSettingBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout actionLayout,
        @NonNull AppCompatTextView addButton,
        @NonNull AppCompatTextView cancelButton,
        @NonNull AppCompatTextView deleteTextView,
        @NonNull FrameLayout hourPickerLayout,
        @NonNull NumberPickerView hourPickerView,
        @NonNull View lineView,
        @NonNull FrameLayout minutePickerLayout,
        @NonNull NumberPickerView minutePickerView,
        @NonNull AppCompatEditText noteEditText,
        @NonNull AppCompatTextView repeatTextView,
        @NonNull AppCompatTextView segmentation,
        @NonNull ConstraintLayout timeLayout,
        @NonNull AppCompatTextView titleTextView,
        @NonNull RecyclerView weekRecyclerView
    ) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.deleteTextView = deleteTextView;
        this.hourPickerLayout = hourPickerLayout;
        this.hourPickerView = hourPickerView;
        this.lineView = lineView;
        this.minutePickerLayout = minutePickerLayout;
        this.minutePickerView = minutePickerView;
        this.noteEditText = noteEditText;
        this.repeatTextView = repeatTextView;
        this.segmentation = segmentation;
        this.timeLayout = timeLayout;
        this.titleTextView = titleTextView;
        this.weekRecyclerView = weekRecyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root is inflated without layout parameters from a
     * container.
     */
    @NonNull
    public static AlertRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertRemindSettingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is kept false in this call, and the root is attached with addView
        // afterwards. A true flag therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.alert_remind_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertRemindSettingBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the id of the missing view
        // for the error message.
        int id;
        // A null result anywhere breaks to the throw below. Success leaves the block only through
        // the return at its end.
        missingId:
        {
            id = R.id.actionLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing has the id.
            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.addButton;
            AppCompatTextView addButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.deleteTextView;
            AppCompatTextView deleteTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteTextView == null) {
                break missingId;
            }

            id = R.id.hourPickerLayout;
            FrameLayout hourPickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (hourPickerLayout == null) {
                break missingId;
            }

            id = R.id.hourPickerView;
            // A view with this id but of another class fails here with ClassCastException, not
            // with the missing-view exception.
            NumberPickerView hourPickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (hourPickerView == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.minutePickerLayout;
            FrameLayout minutePickerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (minutePickerLayout == null) {
                break missingId;
            }

            id = R.id.minutePickerView;
            NumberPickerView minutePickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (minutePickerView == null) {
                break missingId;
            }

            id = R.id.noteEditText;
            // Requires an AppCompatEditText, a different class from the AppCompatTextView views
            // around it.
            AppCompatEditText noteEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (noteEditText == null) {
                break missingId;
            }

            id = R.id.repeatTextView;
            AppCompatTextView repeatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (repeatTextView == null) {
                break missingId;
            }

            id = R.id.segmentation;
            AppCompatTextView segmentation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (segmentation == null) {
                break missingId;
            }

            id = R.id.timeLayout;
            ConstraintLayout timeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.weekRecyclerView;
            RecyclerView weekRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (weekRecyclerView == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded, which is what makes the @NonNull
            // fields hold.
            return new AlertRemindSettingBinding(
                (RelativeLayout) rootView,
                actionLayout,
                addButton,
                cancelButton,
                deleteTextView,
                hourPickerLayout,
                hourPickerView,
                lineView,
                minutePickerLayout,
                minutePickerView,
                noteEditText,
                repeatTextView,
                segmentation,
                timeLayout,
                titleTextView,
                weekRecyclerView
            );
        }

        // Resolves the numeric id to a name of the form package:id/entry. For example, a missing
        // timeLayout yields a message ending in :id/timeLayout. Only the first missing view in
        // lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
