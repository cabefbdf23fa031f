/*
 * Inflates the fragment_blood_sugar_main layout and gathers its required child views into one
 * object of public final fields, so callers reach each widget without their own findViewById
 * calls. Control runs from inflate to an optional addView, then to bind. bind looks up every id in
 * a fixed order, passes four sub-layouts to the bind methods of RecommendKnowledgeBinding,
 * PieChartBinding, HistoryRecordBinding and ModuleRemindBinding, and then calls the constructor. A
 * binding exists only if every lookup succeeded; the first missing id aborts with a
 * NullPointerException naming it. No state is shared between instances, and the fields never
 * change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: every field is assigned once from bind's results, and the class itself
 * neither creates nor changes any view.
 */
public final class BloodSugarMainBinding {
    /**
     * Root of the layout. bind casts the view it is given to RelativeLayout, so the layout's top
     * element must be a RelativeLayout, or bind ends in a ClassCastException after all child
     * lookups succeed.
     */
    public final RelativeLayout rootView;
    public final AppCompatImageView acIvDimensionality;
    public final AppCompatTextView acTvRecent;
    public final LinearLayout addRecordLayout;
    public final AppCompatTextView averageBSValueTextView;
    public final ConstraintLayout averageLayout;
    public final AppCompatImageView averageStageImageView;
    public final AppCompatTextView averageTextView;
    public final AppCompatTextView averageUnitTextView;
    public final ConstraintLayout clRecent;
    public final AppCompatImageView filterImageView;
    public final LinearLayout guideCoverLayout;
    /**
     * guideCoverView, like vLine, is typed as a plain View because bind stores it without any
     * cast, so a widget of any class under that id is accepted.
     */
    public final View guideCoverView;
    public final AppCompatImageView guideImageView;
    public final AppCompatTextView guideTextView;
    /**
     * Nested binding for the knowledgeLayout child. Its own widgets are reached through this
     * object, for example knowledgeLayout.recommendKnowledgeRecyclerView, not through fields on
     * this class.
     */
    public final RecommendKnowledgeBinding knowledgeLayout;
    public final LineChart lineChart;
    public final AppCompatTextView maxMinTextView;
    public final AppCompatImageView moduleActionImageView;
    /**
     * Nested binding wrapping the pieChartLayout child, built by PieChartBinding.bind, which
     * requires a pieChart and a titleTextView inside that child.
     */
    public final PieChartBinding pieChartLayout;
    public final AppCompatTextView recentBSValueTextView;
    public final AppCompatTextView recentDateTextView;
    public final AppCompatImageView recentStageImageView;
    public final AppCompatTextView recentUnitTextView;
    /**
     * Nested binding for the recordLayout child, built by HistoryRecordBinding.bind from the view
     * found under that id.
     */
    public final HistoryRecordBinding recordLayout;
    /**
     * Nested binding for the remindLayout child, built by ModuleRemindBinding.bind from the view
     * found under that id.
     */
    public final ModuleRemindBinding remindLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout statusLayout;
    public final AppCompatTextView statusTextView;
    public final View vLine;

    /**
     * Stores each argument unchanged and checks none for null. bind passes only views it has
     * already found, so a caller who builds an instance by hand takes on that check.
     */
    public BloodSugarMainBinding(RelativeLayout rootView, AppCompatImageView acIvDimensionality, AppCompatTextView acTvRecent, LinearLayout addRecordLayout, AppCompatTextView averageBSValueTextView, ConstraintLayout averageLayout, AppCompatImageView averageStageImageView, AppCompatTextView averageTextView, AppCompatTextView averageUnitTextView, ConstraintLayout clRecent, AppCompatImageView filterImageView, LinearLayout guideCoverLayout, View guideCoverView, AppCompatImageView guideImageView, AppCompatTextView guideTextView, RecommendKnowledgeBinding knowledgeLayout, LineChart lineChart, AppCompatTextView maxMinTextView, AppCompatImageView moduleActionImageView, PieChartBinding pieChartLayout, AppCompatTextView recentBSValueTextView, AppCompatTextView recentDateTextView, AppCompatImageView recentStageImageView, AppCompatTextView recentUnitTextView, HistoryRecordBinding recordLayout, ModuleRemindBinding remindLayout, NestedScrollView scrollView, LinearLayout statusLayout, AppCompatTextView statusTextView, View vLine) {
        this.rootView = rootView;
        this.acIvDimensionality = acIvDimensionality;
        this.acTvRecent = acTvRecent;
        this.addRecordLayout = addRecordLayout;
        this.averageBSValueTextView = averageBSValueTextView;
        this.averageLayout = averageLayout;
        this.averageStageImageView = averageStageImageView;
        this.averageTextView = averageTextView;
        this.averageUnitTextView = averageUnitTextView;
        this.clRecent = clRecent;
        this.filterImageView = filterImageView;
        this.guideCoverLayout = guideCoverLayout;
        this.guideCoverView = guideCoverView;
        this.guideImageView = guideImageView;
        this.guideTextView = guideTextView;
        this.knowledgeLayout = knowledgeLayout;
        this.lineChart = lineChart;
        this.maxMinTextView = maxMinTextView;
        this.moduleActionImageView = moduleActionImageView;
        this.pieChartLayout = pieChartLayout;
        this.recentBSValueTextView = recentBSValueTextView;
        this.recentDateTextView = recentDateTextView;
        this.recentStageImageView = recentStageImageView;
        this.recentUnitTextView = recentUnitTextView;
        this.recordLayout = recordLayout;
        this.remindLayout = remindLayout;
        this.scrollView = scrollView;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
        this.vLine = vLine;
    }

    /**
     * Resolves every required child of view by id and returns a binding for it. view is expected
     * to be the root produced by inflate, but any RelativeLayout holding the same ids works.
     * Lookups run strictly one after another, each guarded by the success of the ones before it,
     * so the first missing view in this order is the one reported.
     */
    public static BloodSugarMainBinding bind(View view) {
        // Declared up front because these locals are assigned inside if-conditions, where a null
        // check and the next lookup share one line.
        View guideCoverView;
        View childView;
        View vLine;
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.ac_iv_dimensionality;
        // ViewBindings.findChildViewById searches beneath view for the id and returns null when
        // nothing matches. If the view it finds has another type, the cast throws
        // ClassCastException instead.
        AppCompatImageView acIvDimensionality = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (acIvDimensionality != null) {
            id = R.id.ac_tv_recent;
            AppCompatTextView acTvRecent = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (acTvRecent != null) {
                id = R.id.addRecordLayout;
                LinearLayout addRecordLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (addRecordLayout != null) {
                    id = R.id.averageBSValueTextView;
                    AppCompatTextView averageBSValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (averageBSValueTextView != null) {
                        id = R.id.averageLayout;
                        ConstraintLayout averageLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (averageLayout != null) {
                            id = R.id.averageStageImageView;
                            AppCompatImageView averageStageImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (averageStageImageView != null) {
                                id = R.id.averageTextView;
                                AppCompatTextView averageTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (averageTextView != null) {
                                    id = R.id.averageUnitTextView;
                                    AppCompatTextView averageUnitTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (averageUnitTextView != null) {
                                        id = R.id.cl_recent;
                                        ConstraintLayout clRecent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (clRecent != null) {
                                            id = R.id.filterImageView;
                                            AppCompatImageView filterImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (filterImageView != null) {
                                                id = R.id.guideCoverLayout;
                                                LinearLayout guideCoverLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                // The && short-circuits, so id becomes
                                                // R.id.guideCoverView only when guideCoverLayout was
                                                // found. If guideCoverLayout is missing, id still
                                                // names guideCoverLayout, and that is what the
                                                // exception reports.
                                                if (guideCoverLayout != null && (guideCoverView = ViewBindings.findChildViewById(view, (id = R.id.guideCoverView))) != null) {
                                                    id = R.id.guideImageView;
                                                    AppCompatImageView guideImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                    if (guideImageView != null) {
                                                        id = R.id.guideTextView;
                                                        AppCompatTextView guideTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        // The knowledgeLayout child is found as a plain View
                                                        // held in childView. childView is later overwritten
                                                        // for pieChartLayout and recordLayout, each time
                                                        // after the earlier value has already been bound.
                                                        if (guideTextView != null && (childView = ViewBindings.findChildViewById(view, (id = R.id.knowledgeLayout))) != null) {
                                                            // Hands the child to RecommendKnowledgeBinding.bind,
                                                            // which throws its own NullPointerException naming
                                                            // its inner missing id. That exception leaves this
                                                            // method before the reporting at its end.
                                                            RecommendKnowledgeBinding knowledgeLayout = RecommendKnowledgeBinding.bind(childView);
                                                            id = R.id.lineChart;
                                                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, id);
                                                            if (lineChart != null) {
                                                                id = R.id.maxMinTextView;
                                                                AppCompatTextView maxMinTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (maxMinTextView != null) {
                                                                    id = R.id.moduleActionImageView;
                                                                    AppCompatImageView moduleActionImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                    // Same pattern as for guideCoverView: pieChartLayout
                                                                    // is searched only after moduleActionImageView was
                                                                    // found, so a missing moduleActionImageView is
                                                                    // reported rather than pieChartLayout.
                                                                    if (moduleActionImageView != null && (childView = ViewBindings.findChildViewById(view, (id = R.id.pieChartLayout))) != null) {
                                                                        PieChartBinding pieChartLayout = PieChartBinding.bind(childView);
                                                                        id = R.id.recentBSValueTextView;
                                                                        AppCompatTextView recentBSValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (recentBSValueTextView != null) {
                                                                            id = R.id.recentDateTextView;
                                                                            AppCompatTextView recentDateTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (recentDateTextView != null) {
                                                                                id = R.id.recentStageImageView;
                                                                                AppCompatImageView recentStageImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (recentStageImageView != null) {
                                                                                    id = R.id.recentUnitTextView;
                                                                                    AppCompatTextView recentUnitTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                    // childView now takes the recordLayout child and is
                                                                                    // bound on the very next line, before anything else
                                                                                    // could reuse it.
                                                                                    if (recentUnitTextView != null && (childView = ViewBindings.findChildViewById(view, (id = R.id.recordLayout))) != null) {
                                                                                        HistoryRecordBinding recordLayout = HistoryRecordBinding.bind(childView);
                                                                                        id = R.id.remindLayout;
                                                                                        // remindLayout gets its own local instead of
                                                                                        // childView, which makes no difference to the
                                                                                        // result.
                                                                                        View remindView = ViewBindings.findChildViewById(view, id);
                                                                                        if (remindView != null) {
                                                                                            ModuleRemindBinding remindLayout = ModuleRemindBinding.bind(remindView);
                                                                                            id = R.id.scrollView;
                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                                            if (scrollView != null) {
                                                                                                id = R.id.statusLayout;
                                                                                                LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (statusLayout != null) {
                                                                                                    id = R.id.statusTextView;
                                                                                                    AppCompatTextView statusTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    // Last lookup; vLine is kept as a plain View.
                                                                                                    // Reaching the return below means every required id
                                                                                                    // resolved.
                                                                                                    if (statusTextView != null && (vLine = ViewBindings.findChildViewById(view, (id = R.id.v_line))) != null) {
                                                                                                        // The root cast happens only here, after every child
                                                                                                        // lookup, so a root that is not a RelativeLayout
                                                                                                        // still fails with ClassCastException even when all
                                                                                                        // ids are present.
                                                                                                        return new BloodSugarMainBinding((RelativeLayout) view, acIvDimensionality, acTvRecent, addRecordLayout, averageBSValueTextView, averageLayout, averageStageImageView, averageTextView, averageUnitTextView, clRecent, filterImageView, guideCoverLayout, guideCoverView, guideImageView, guideTextView, knowledgeLayout, lineChart, maxMinTextView, moduleActionImageView, pieChartLayout, recentBSValueTextView, recentDateTextView, recentStageImageView, recentUnitTextView, recordLayout, remindLayout, scrollView, statusLayout, statusTextView, vLine);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because every failing branch falls out of
        // the nested ifs to here. getResourceName turns the int id into its full
        // package:type/entry name; a missing statusTextView, for example, gives a message ending
        // in id/statusTextView.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause,
        // and nothing in this class catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same root that bind received, which is the view to attach or hand back as
     * content.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates fragment_blood_sugar_main and binds it. viewGroup may be null only when
     * attachToParent is false, because addView is called on it otherwise.
     */
    public static BloodSugarMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout's root rather than
        // viewGroup. When viewGroup is non-null, it still supplies the LayoutParams for that root.
        View inflate = layoutInflater.inflate(R.layout.fragment_blood_sugar_main, viewGroup, false);
        // Attaching is done by hand after inflation, so that bind always receives the layout's own
        // root.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the new layout already attached to viewGroup.
        return bind(inflate);
    }
}
