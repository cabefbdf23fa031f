/*
 * Wraps the views of one inflated layout in a single object whose fields are all final and
 * non-null. inflate turns the layout resource into a view tree and hands its root to bind. bind
 * looks up each required child by id, turns the child with id emptyLayout into an
 * EmptyStateBinding, and only then calls the constructor. If any lookup fails, bind throws instead
 * of returning a partly filled object, so a caller holding an instance can use every field without
 * null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_bloodsugar_record layout.
 */
public final class ActivityBloodsugarRecordBinding {

    /**
     * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so a root
     * of any other class fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view; EmptyStateBinding.bind builds it from the child
     * with id emptyLayout.
     */
    @NonNull
    public final EmptyStateBinding emptyLayout;

    @NonNull
    public final AppCompatTextView exportTextView;

    @NonNull
    public final AppCompatImageView filterImageView;

    @NonNull
    public final RecyclerView historyRecordRecyclerView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final AppCompatTextView statusTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RelativeLayout topActionLayout;

    /**
     * Stores the arguments as given and checks nothing. The non-null guarantee comes from bind,
     * which calls this only after every lookup succeeded.
     */
    public ActivityBloodsugarRecordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EmptyStateBinding emptyLayout,
        @NonNull AppCompatTextView exportTextView,
        @NonNull AppCompatImageView filterImageView,
        @NonNull RecyclerView historyRecordRecyclerView,
        @NonNull LinearLayout statusLayout,
        @NonNull AppCompatTextView statusTextView,
        @NonNull MaterialToolbar toolbar,
        @NonNull RelativeLayout topActionLayout
    ) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.exportTextView = exportTextView;
        this.filterImageView = filterImageView;
        this.historyRecordRecyclerView = historyRecordRecyclerView;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
        this.toolbar = toolbar;
        this.topActionLayout = topActionLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout parameters from a container.
     */
    @NonNull
    public static ActivityBloodsugarRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodsugarRecordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is always false in this call and is done by addView below instead. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_bloodsugar_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodsugarRecordBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below. The block
        // itself only ends by returning, so the throw is reached only through a break.
        missingId:
        {
            id = R.id.emptyLayout;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when none has this id.
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            EmptyStateBinding emptyLayout = EmptyStateBinding.bind(emptyLayoutView);

            id = R.id.exportTextView;
            // A child that has this id but another class fails the cast with ClassCastException
            // rather than the missing-view exception.
            AppCompatTextView exportTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (exportTextView == null) {
                break missingId;
            }

            id = R.id.filterImageView;
            AppCompatImageView filterImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (filterImageView == null) {
                break missingId;
            }

            id = R.id.historyRecordRecyclerView;
            RecyclerView historyRecordRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyRecordRecyclerView == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            AppCompatTextView statusTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topActionLayout;
            RelativeLayout topActionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topActionLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ActivityBloodsugarRecordBinding(
                (ConstraintLayout) rootView,
                emptyLayout,
                exportTextView,
                filterImageView,
                historyRecordRecyclerView,
                statusLayout,
                statusTextView,
                toolbar,
                topActionLayout
            );
        }

        // Turns the numeric id into its resource name of the form package:id/entry, so a missing
        // statusLayout ends the message with :id/statusLayout. Only the first missing view in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
