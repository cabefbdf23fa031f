/*
 * Gives typed access to the views of the R.layout.activity_bloodpressure_record layout. inflate
 * builds the view tree and passes its root to bind. bind looks up eight required children by ID in
 * a fixed order, wraps the emptyLayout child in an EmptyStateBinding, and only then calls the
 * constructor. Because bind stops at the first absent view and throws, every field of an instance
 * it returns is non-null; the constructor itself checks nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.torbedor.aihealth.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityBloodpressureRecordBinding {
    /**
     * The layout root. bind casts the view it receives to ConstraintLayout, so a root of another
     * type fails with ClassCastException, but only after all child lookups have passed.
     */
    public final ConstraintLayout rootView;

    public final RelativeLayout dateRangeLayout;

    public final AppCompatTextView dateRangeTextView;

    /**
     * A wrapper binding over the included subtree found under R.id.emptyLayout, not the view
     * itself.
     */
    public final EmptyStateBinding emptyLayout;

    public final AppCompatTextView exportTextView;

    public final AppCompatImageView filterImageView;

    public final RecyclerView historyRecordRecyclerView;

    public final MaterialToolbar toolbar;

    public final RelativeLayout topActionLayout;

    public ActivityBloodpressureRecordBinding(
            ConstraintLayout rootView,
            RelativeLayout dateRangeLayout,
            AppCompatTextView dateRangeTextView,
            EmptyStateBinding emptyLayout,
            AppCompatTextView exportTextView,
            AppCompatImageView filterImageView,
            RecyclerView historyRecordRecyclerView,
            MaterialToolbar toolbar,
            RelativeLayout topActionLayout
    ) {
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

    /**
     * Returns the very view that was passed to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container.
     */
    public static ActivityBloodpressureRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBloodpressureRecordBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; attaching is done by hand below so bind receives that root.
        View root = inflater.inflate(R.layout.activity_bloodpressure_record, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBloodpressureRecordBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break out of this block leaves id
        // naming the first view that was not found, and the code after the block turns that into
        // the error message.
        missingId:
        {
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
            // Found as a plain View because it is handed to EmptyStateBinding.bind rather than
            // stored.
            View viewemptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewemptyLayout == null) {
                break missingId;
            }
            EmptyStateBinding emptyLayout = EmptyStateBinding.bind(viewemptyLayout);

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

            // Reached only when all eight lookups succeeded; the root cast is the last check.
            return new ActivityBloodpressureRecordBinding((ConstraintLayout) rootView, dateRangeLayout,
                    dateRangeTextView, emptyLayout, exportTextView, filterImageView, historyRecordRecyclerView, toolbar,
                    topActionLayout);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException whose message carries the full resource name, for
        // example "com.torbedor.aihealth:id/toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
