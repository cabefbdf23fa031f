/*
 * Binds the views of a layout rooted at a ConstraintLayout, including a MaterialSwitch, into one
 * object of final, non-null fields. inflate requires the caller to give a parent and an attach
 * flag, builds the layout and hands its root to bind. bind looks up six children by id, in
 * alphabetical order of their id names, and casts each one. The first child not found ends in a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_health_remind layout.
 */
public final class ItemHealthRemindBinding {

    /**
     * The layout root. bind casts the given view to ConstraintLayout, so a different root class
     * throws ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView repeatDescTextView;

    /**
     * Declared as the Material Components MaterialSwitch, so the cast in bind needs that class or
     * a subclass in the layout.
     */
    @NonNull
    public final MaterialSwitch switchButton;

    @NonNull
    public final AppCompatTextView timeTextView;

    @NonNull
    public final AppCompatTextView tipTextView;

    @NonNull
    public final AppCompatImageView titleImageView;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Stores the arguments without checking them. Four parameters share AppCompatTextView, so a
     * swapped pair would still compile; order must match what bind passes.
     */
    public ItemHealthRemindBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView repeatDescTextView,
        @NonNull MaterialSwitch switchButton,
        @NonNull AppCompatTextView timeTextView,
        @NonNull AppCompatTextView tipTextView,
        @NonNull AppCompatImageView titleImageView,
        @NonNull AppCompatTextView titleTextView
    ) {
        this.rootView = rootView;
        this.repeatDescTextView = repeatDescTextView;
        this.switchButton = switchButton;
        this.timeTextView = timeTextView;
        this.tipTextView = tipTextView;
        this.titleImageView = titleImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate variant, so a parent and attach flag are always supplied. The parent shapes
     * the root's layout parameters even when the root is not attached.
     */
    @NonNull
    public static ItemHealthRemindBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is deferred to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_health_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthRemindBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves the missing view's id here for the message.
        int id;
        // A null lookup breaks to the throw after this block. Success exits only through the
        // return.
        missingId:
        {
            id = R.id.repeatDescTextView;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the id.
            AppCompatTextView repeatDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (repeatDescTextView == null) {
                break missingId;
            }

            id = R.id.switchButton;
            MaterialSwitch switchButton = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            AppCompatTextView timeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            AppCompatTextView tipTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            id = R.id.titleImageView;
            AppCompatImageView titleImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views of the expected classes.
            return new ItemHealthRemindBinding(
                (ConstraintLayout) rootView,
                repeatDescTextView,
                switchButton,
                timeTextView,
                tipTextView,
                titleImageView,
                titleTextView
            );
        }

        // Resolves the id to package:id/entry form. For example, a missing tipTextView gives a
        // message ending in :id/tipTextView, and only the first miss in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
