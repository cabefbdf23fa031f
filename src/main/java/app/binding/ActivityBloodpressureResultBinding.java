/*
 * Gives typed access to the views of the R.layout.activity_bloodpressure_result layout. inflate
 * builds the tree and passes its root to bind. bind looks up twenty required children by ID in
 * alphabetical order, wraps the knowledgeLayout and stageLayout children in their own bindings,
 * and calls the constructor only if none is missing. Any absent view, the ad views included, stops
 * binding with a NullPointerException, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.huawei.hms.ads.nativead.NativeView;
import com.torbedor.aihealth.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityBloodpressureResultBinding {
    /**
     * The layout root. bind casts it to LinearLayout only after every child lookup has passed, so
     * a wrong root type surfaces as ClassCastException rather than a missing-view error.
     */
    public final LinearLayout rootView;

    /**
     * adContainer and adContainerLayout are both required by bind; removing either from the layout
     * makes every bind call throw.
     */
    public final FrameLayout adContainer;

    public final MaterialCardView adContainerLayout;

    /**
     * A BarChart from the MPAndroidChart library; bind only finds it, so data and styling are left
     * to the caller.
     */
    public final BarChart barChart;

    public final ConstraintLayout bpInfoLayout;

    public final AppCompatImageView closeImageView;

    public final AppCompatTextView contentStageTextView;

    public final AppCompatTextView dateTextView;

    public final AppCompatTextView diastolicValueTextView;

    public final AppCompatImageView helpImageView;

    /**
     * A NativeView from the HMS ads library, found by ID and cast like any other child; bind does
     * not load or configure an ad.
     */
    public final NativeView hwNativeView;

    /**
     * knowledgeLayout and stageLayout hold wrapper bindings for included subtrees, not the views
     * themselves; each is built by passing the found view to that binding's bind.
     */
    public final KnowledgeLayoutBinding knowledgeLayout;

    public final AppCompatTextView moreTextView;

    public final AppCompatTextView pulseValueTextView;

    public final StageLayoutBinding stageLayout;

    public final AppCompatTextView stageRangeTextView;

    public final LinearLayout stageTitleLayout;

    public final AppCompatTextView stageTitleTextView;

    public final AppCompatTextView systolicValueTextView;

    public final MaterialToolbar toolbar;

    public final AppCompatTextView trendTitleTextView;

    /**
     * Stores the references as given with no null checks; only bind guarantees they are all
     * present.
     */
    public ActivityBloodpressureResultBinding(
            LinearLayout rootView,
            FrameLayout adContainer,
            MaterialCardView adContainerLayout,
            BarChart barChart,
            ConstraintLayout bpInfoLayout,
            AppCompatImageView closeImageView,
            AppCompatTextView contentStageTextView,
            AppCompatTextView dateTextView,
            AppCompatTextView diastolicValueTextView,
            AppCompatImageView helpImageView,
            NativeView hwNativeView,
            KnowledgeLayoutBinding knowledgeLayout,
            AppCompatTextView moreTextView,
            AppCompatTextView pulseValueTextView,
            StageLayoutBinding stageLayout,
            AppCompatTextView stageRangeTextView,
            LinearLayout stageTitleLayout,
            AppCompatTextView stageTitleTextView,
            AppCompatTextView systolicValueTextView,
            MaterialToolbar toolbar,
            AppCompatTextView trendTitleTextView
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adContainerLayout = adContainerLayout;
        this.barChart = barChart;
        this.bpInfoLayout = bpInfoLayout;
        this.closeImageView = closeImageView;
        this.contentStageTextView = contentStageTextView;
        this.dateTextView = dateTextView;
        this.diastolicValueTextView = diastolicValueTextView;
        this.helpImageView = helpImageView;
        this.hwNativeView = hwNativeView;
        this.knowledgeLayout = knowledgeLayout;
        this.moreTextView = moreTextView;
        this.pulseValueTextView = pulseValueTextView;
        this.stageLayout = stageLayout;
        this.stageRangeTextView = stageRangeTextView;
        this.stageTitleLayout = stageTitleLayout;
        this.stageTitleTextView = stageTitleTextView;
        this.systolicValueTextView = systolicValueTextView;
        this.toolbar = toolbar;
        this.trendTitleTextView = trendTitleTextView;
    }

    /**
     * Returns the view that was passed to bind, typed as LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container and nothing is attached.
     */
    public static ActivityBloodpressureResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBloodpressureResultBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is never left to the inflater, so this call returns the layout root itself;
        // the parent, if given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_bloodpressure_result, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBloodpressureResultBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this block leaves id naming the
        // first missing view. Lookups run in alphabetical order of ID name: if barChart and
        // toolbar were both absent, the search stops at barChart and toolbar is never checked.
        missingId:
        {
            id = R.id.adContainer;
            // findChildViewById returns null when no view under rootView has this ID; the cast
            // assumes the found view has the declared type.
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adContainerLayout;
            MaterialCardView adContainerLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (adContainerLayout == null) {
                break missingId;
            }

            id = R.id.barChart;
            BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.bpInfoLayout;
            ConstraintLayout bpInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bpInfoLayout == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.contentStageTextView;
            AppCompatTextView contentStageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentStageTextView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            AppCompatTextView dateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.diastolicValueTextView;
            AppCompatTextView diastolicValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (diastolicValueTextView == null) {
                break missingId;
            }

            id = R.id.helpImageView;
            AppCompatImageView helpImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpImageView == null) {
                break missingId;
            }

            id = R.id.hwNativeView;
            NativeView hwNativeView = (NativeView) ViewBindings.findChildViewById(rootView, id);
            if (hwNativeView == null) {
                break missingId;
            }

            id = R.id.knowledgeLayout;
            // Held as a plain View first because it becomes the argument to
            // KnowledgeLayoutBinding.bind.
            View viewknowledgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewknowledgeLayout == null) {
                break missingId;
            }
            // Built only after the null check above, so this method never hands the nested binding
            // a null view.
            KnowledgeLayoutBinding knowledgeLayout = KnowledgeLayoutBinding.bind(viewknowledgeLayout);

            id = R.id.moreTextView;
            AppCompatTextView moreTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (moreTextView == null) {
                break missingId;
            }

            id = R.id.pulseValueTextView;
            AppCompatTextView pulseValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pulseValueTextView == null) {
                break missingId;
            }

            id = R.id.stageLayout;
            // Same pattern as knowledgeLayout: find it as a View, check for null, then wrap it.
            View viewstageLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewstageLayout == null) {
                break missingId;
            }
            StageLayoutBinding stageLayout = StageLayoutBinding.bind(viewstageLayout);

            id = R.id.stageRangeTextView;
            AppCompatTextView stageRangeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stageRangeTextView == null) {
                break missingId;
            }

            id = R.id.stageTitleLayout;
            LinearLayout stageTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stageTitleLayout == null) {
                break missingId;
            }

            id = R.id.stageTitleTextView;
            AppCompatTextView stageTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stageTitleTextView == null) {
                break missingId;
            }

            id = R.id.systolicValueTextView;
            AppCompatTextView systolicValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (systolicValueTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The lookup runs within this rootView's tree only, so a view with the toolbar ID in
            // some other layout does not satisfy it.
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.trendTitleTextView;
            AppCompatTextView trendTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (trendTitleTextView == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the constructor arguments follow the
            // same order as the fields.
            return new ActivityBloodpressureResultBinding((LinearLayout) rootView, adContainer,
                    adContainerLayout, barChart, bpInfoLayout, closeImageView, contentStageTextView, dateTextView,
                    diastolicValueTextView, helpImageView, hwNativeView, knowledgeLayout, moreTextView,
                    pulseValueTextView, stageLayout, stageRangeTextView, stageTitleLayout, stageTitleTextView,
                    systolicValueTextView, toolbar, trendTitleTextView);
        }

        // A required child view was not found; id holds the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name, for example
        // "com.torbedor.aihealth:id/hwNativeView", so callers can tell which view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
