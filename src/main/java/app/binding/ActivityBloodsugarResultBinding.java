/*
 * Gathers the views of one screen layout into one object of final, non-null fields, including a
 * LineChart from the charting library, a NativeView from the HMS ads library and two nested
 * bindings. inflate builds the view tree and passes its root to bind. bind finds twenty-one
 * required children by id, in alphabetical order of their id names, and wraps the children with
 * ids knowledgeLayout and stageLayout in KnowledgeLayoutBinding and DiabetesStatusBinding. It
 * constructs the object only after every lookup succeeded. The first failed lookup throws a
 * NullPointerException naming the missing id, so no partly bound instance is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.huawei.hms.ads.nativead.NativeView;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_bloodsugar_result layout.
 */
public final class ActivityBloodsugarResultBinding {

    /**
     * The root of this layout is a LinearLayout. bind casts the view it is given, so a root of
     * another class makes bind fail with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final MaterialCardView adContainerLayout;

    @NonNull
    public final ConstraintLayout bsInfoLayout;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatTextView contentStageTextView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final AppCompatImageView helpImageView;

    /**
     * Declared as the HMS ads NativeView, so the view with id hwNativeView must be that class or a
     * subclass for the cast in bind to pass.
     */
    @NonNull
    public final NativeView hwNativeView;

    /**
     * Holds a nested binding produced by KnowledgeLayoutBinding.bind from the child with id
     * knowledgeLayout. The views inside that child are reached through this object, not through
     * fields of this class.
     */
    @NonNull
    public final KnowledgeLayoutBinding knowledgeLayout;

    /**
     * Bound like any other view; bind only finds and casts it and applies no chart settings.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final AppCompatTextView moreTextView;

    /**
     * Holds a DiabetesStatusBinding built from the child with id stageLayout, not a view.
     */
    @NonNull
    public final DiabetesStatusBinding stageLayout;

    @NonNull
    public final AppCompatTextView stageRangeTextView;

    @NonNull
    public final LinearLayout stageTitleLayout;

    @NonNull
    public final AppCompatTextView stageTitleTextView;

    @NonNull
    public final AppCompatImageView statusImageView;

    @NonNull
    public final AppCompatTextView statusTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView trendTitleTextView;

    @NonNull
    public final AppCompatTextView unitTextView;

    @NonNull
    public final AppCompatTextView valueTextView;

    /**
     * Assigns the twenty-two arguments as given and checks none of them. The non-null guarantee
     * rests on bind, which calls this only after every lookup succeeded.
     */
    public ActivityBloodsugarResultBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout adContainer,
        @NonNull MaterialCardView adContainerLayout,
        @NonNull ConstraintLayout bsInfoLayout,
        @NonNull AppCompatImageView closeImageView,
        @NonNull AppCompatTextView contentStageTextView,
        @NonNull AppCompatTextView dateTextView,
        @NonNull AppCompatImageView helpImageView,
        @NonNull NativeView hwNativeView,
        @NonNull KnowledgeLayoutBinding knowledgeLayout,
        @NonNull LineChart lineChart,
        @NonNull AppCompatTextView moreTextView,
        @NonNull DiabetesStatusBinding stageLayout,
        @NonNull AppCompatTextView stageRangeTextView,
        @NonNull LinearLayout stageTitleLayout,
        @NonNull AppCompatTextView stageTitleTextView,
        @NonNull AppCompatImageView statusImageView,
        @NonNull AppCompatTextView statusTextView,
        @NonNull MaterialToolbar toolbar,
        @NonNull AppCompatTextView trendTitleTextView,
        @NonNull AppCompatTextView unitTextView,
        @NonNull AppCompatTextView valueTextView
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adContainerLayout = adContainerLayout;
        this.bsInfoLayout = bsInfoLayout;
        this.closeImageView = closeImageView;
        this.contentStageTextView = contentStageTextView;
        this.dateTextView = dateTextView;
        this.helpImageView = helpImageView;
        this.hwNativeView = hwNativeView;
        this.knowledgeLayout = knowledgeLayout;
        this.lineChart = lineChart;
        this.moreTextView = moreTextView;
        this.stageLayout = stageLayout;
        this.stageRangeTextView = stageRangeTextView;
        this.stageTitleLayout = stageTitleLayout;
        this.stageTitleTextView = stageTitleTextView;
        this.statusImageView = statusImageView;
        this.statusTextView = statusTextView;
        this.toolbar = toolbar;
        this.trendTitleTextView = trendTitleTextView;
        this.unitTextView = unitTextView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root's layout parameters are not generated from
     * any container.
     */
    @NonNull
    public static ActivityBloodsugarResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodsugarResultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, when given, is used to generate the root's layout parameters, but attaching
        // is left to addView below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bloodsugar_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodsugarResultBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it names exactly the view that was not
        // found.
        int id;
        // Each null lookup breaks here to the throw after the block. The success path leaves the
        // block only by returning.
        missingId:
        {
            id = R.id.adContainer;
            // findChildViewById looks only at the views below rootView, never rootView itself, and
            // returns null when no view has the id.
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adContainerLayout;
            MaterialCardView adContainerLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (adContainerLayout == null) {
                break missingId;
            }

            id = R.id.bsInfoLayout;
            ConstraintLayout bsInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bsInfoLayout == null) {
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
            // Looked up as a plain View with no cast, so the included layout's root may be of any
            // class; KnowledgeLayoutBinding.bind then builds the nested binding from it.
            View knowledgeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeLayoutView == null) {
                break missingId;
            }
            // This runs before the remaining lookups. If a later view turns out to be missing, the
            // nested binding already built is dropped and the exception is thrown.
            KnowledgeLayoutBinding knowledgeLayout = KnowledgeLayoutBinding.bind(knowledgeLayoutView);

            id = R.id.lineChart;
            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.moreTextView;
            AppCompatTextView moreTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (moreTextView == null) {
                break missingId;
            }

            id = R.id.stageLayout;
            // Like knowledgeLayout, found without a cast and handed whole to
            // DiabetesStatusBinding.bind.
            View stageLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (stageLayoutView == null) {
                break missingId;
            }
            DiabetesStatusBinding stageLayout = DiabetesStatusBinding.bind(stageLayoutView);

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

            id = R.id.statusImageView;
            AppCompatImageView statusImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusImageView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            AppCompatTextView statusTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // The search is scoped to this rootView's subtree, so the same id name in other
            // layouts does not interfere.
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.trendTitleTextView;
            AppCompatTextView trendTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (trendTitleTextView == null) {
                break missingId;
            }

            id = R.id.unitTextView;
            AppCompatTextView unitTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (unitTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            AppCompatTextView valueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeeded. Argument order must match the
            // constructor's, because many parameters share the type AppCompatTextView and a
            // swapped pair would still compile.
            return new ActivityBloodsugarResultBinding(
                (LinearLayout) rootView,
                adContainer,
                adContainerLayout,
                bsInfoLayout,
                closeImageView,
                contentStageTextView,
                dateTextView,
                helpImageView,
                hwNativeView,
                knowledgeLayout,
                lineChart,
                moreTextView,
                stageLayout,
                stageRangeTextView,
                stageTitleLayout,
                stageTitleTextView,
                statusImageView,
                statusTextView,
                toolbar,
                trendTitleTextView,
                unitTextView,
                valueTextView
            );
        }

        // Converts the int id to a name of the form package:id/entry. For example, with
        // valueTextView absent but all earlier views present, the message ends in
        // :id/valueTextView. Only the first absent view in lookup order is named, even when
        // several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
