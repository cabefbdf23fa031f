/*
 * Wraps the views of a layout rooted at a LinearLayout. bind finds three required children by id,
 * reuses the root itself as containerLayout instead of looking it up, and throws a
 * NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_chip layout.
 */
public final class ItemChipBinding {

    /**
     * The same object as containerLayout, since bind passes the root for both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView editImageView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AppCompatTextView noteTextView;

    /**
     * Looked up like the other children, so the layout must contain a Space with id space for bind
     * to succeed.
     */
    @NonNull
    public final Space space;

    /**
     * rootView and containerLayout are separate parameters, but bind passes the same view for
     * both.
     */
    public ItemChipBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatImageView editImageView,
        @NonNull LinearLayout containerLayout,
        @NonNull AppCompatTextView noteTextView,
        @NonNull Space space
    ) {
        this.rootView = rootView;
        this.editImageView = editImageView;
        this.containerLayout = containerLayout;
        this.noteTextView = noteTextView;
        this.space = space;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists, so callers always supply a parent, which the inflater
     * uses for layout parameters, and an attach flag. Attaching calls addView on the parent, so it
     * must be non-null then.
     */
    @NonNull
    public static ItemChipBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.editImageView;
            AppCompatImageView editImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (editImageView == null) {
                break missingId;
            }

            // The root itself doubles as the container layout
            LinearLayout containerLayout = (LinearLayout) rootView;

            // Lookups resume after the root cast. If the root is not a LinearLayout, the
            // ClassCastException occurs before noteTextView or space is checked.
            id = R.id.noteTextView;
            AppCompatTextView noteTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteTextView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as containerLayout, so getRoot() and
            // containerLayout return the same view.
            return new ItemChipBinding(
                containerLayout,
                editImageView,
                containerLayout,
                noteTextView,
                space
            );
        }

        // Resolves the id to a name of the form package:id/entry. A missing space, for instance,
        // ends the message in :id/space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
