/*
 * Collects typed references to the activity_heartrate_record layout: a toolbar, a date-range row,
 * export and filter controls, a history RecyclerView and an included empty-state view wrapped as
 * an ActionItemBinding. Each inflate overload builds the tree from the layout resource and hands
 * it to bind. bind resolves the eight child ids alphabetically and throws a NullPointerException
 * naming the first one it cannot find. No adapter, listener or text is set here; the class only
 * gathers the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHeartrateRecordBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout dateRangeLayout;

    @NonNull
    public final AppCompatTextView dateRangeTextView;

    /**
     * Holds the binding built from the included empty-state view, not the View itself.
     */
    @NonNull
    public final ActionItemBinding emptyLayout;

    @NonNull
    public final AppCompatTextView exportTextView;

    @NonNull
    public final AppCompatImageView filterImageView;

    /**
     * This binding sets neither an adapter nor a layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView historyRecordRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RelativeLayout topActionLayout;

    /**
     * Plain assignment with no checks; passing the views in the wrong slot compiles whenever the
     * types match, so bind is the path that keeps each field matched to its id.
     */
    public ActivityHeartrateRecordBinding(@NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout dateRangeLayout, @NonNull AppCompatTextView dateRangeTextView,
        @NonNull ActionItemBinding emptyLayout, @NonNull AppCompatTextView exportTextView,
        @NonNull AppCompatImageView filterImageView, @NonNull RecyclerView historyRecordRecyclerView,
        @NonNull MaterialToolbar toolbar, @NonNull RelativeLayout topActionLayout) {
        this.rootView = rootView;
        this.dateRangeLayout = dateRangeLayout;
        this.dateRangeTextView = dateRangeTextView;
        this.emptyLayout = emptyLayout;
        this.exportTextView = exportTextView;
        this.filterImageView = filterImageView;
        this.historyRecordRecyclerView = historyRecordRecyclerView;
        this.toolbar = toolbar;
        this.topActionLayout = topActionLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityHeartrateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument overload with no parent and no attaching, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartrateRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflater returns the layout root, not the
        // parent. The root is then added manually when asked. A true attachToParent needs a
        // non-null parent, or parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_heartrate_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight lookups in alphabetical order. For example, if exportTextView and toolbar are both
     * absent, the message names exportTextView, because it is checked first.
     */
    @NonNull
    public static ActivityHeartrateRecordBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break reports the missing view.
        int id;
        missingId: {
            id = R.id.dateRangeLayout;
            RelativeLayout dateRangeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateRangeLayout == null) {
                break missingId;
            }

            id = R.id.dateRangeTextView;
            AppCompatTextView dateRangeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateRangeTextView == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Done right after the null check, before exportTextView is searched for, so the
            // nested binding is built even if a later lookup then fails.
            ActionItemBinding binding_emptyLayout = ActionItemBinding.bind(emptyLayout);

            id = R.id.exportTextView;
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

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ActivityHeartrateRecordBinding((ConstraintLayout) rootView, dateRangeLayout,
                dateRangeTextView, binding_emptyLayout, exportTextView, filterImageView, historyRecordRecyclerView,
                toolbar, topActionLayout);
        }
        // The id left from the failed lookup becomes a full resource name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
