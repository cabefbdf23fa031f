/*
 * Inflates fragment_heart_rate_main and gathers its required child views into public final fields,
 * including four nested bindings for knowledgeLayout, pieChartLayout, recordLayout and
 * remindLayout. inflate optionally attaches the new tree to a parent and then calls bind. bind
 * looks up each id in sequence and constructs the object only when all are present. The first id
 * that cannot be found ends bind with a NullPointerException naming it, and the fields are fixed
 * once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class HeartRateMainBinding {
    /**
     * Top view of the layout. bind casts its argument to RelativeLayout only at the final return,
     * after all child lookups have passed.
     */
    public final RelativeLayout rootView;
    public final LinearLayout addRecordLayout;
    public final AppCompatTextView energyTypeTextView;
    public final LinearLayout guideCoverLayout;
    /**
     * Kept as a plain View because no cast is applied to the guideCoverView lookup.
     */
    public final View guideCoverView;
    public final AppCompatImageView guideImageView;
    public final AppCompatTextView guideTextView;
    public final AppCompatTextView hrvTypeTextView;
    /**
     * knowledgeLayout, pieChartLayout, recordLayout and remindLayout are bindings for sub-layouts.
     * Each is built by passing the found child view to the matching class's bind, and its widgets
     * are reached through it.
     */
    public final RecommendKnowledgeBinding knowledgeLayout;
    public final LineChart lineChart;
    public final AppCompatImageView moduleActionImageView;
    public final PieChartBinding pieChartLayout;
    public final AppCompatTextView pressureTypeTextView;
    public final AppCompatTextView pulseTypeTextView;
    public final HistoryRecordBinding recordLayout;
    public final ModuleRemindBinding remindLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView trendTitleTextView;

    /**
     * Assigns each argument as given, with no null checks; bind supplies only views it has found.
     */
    public HeartRateMainBinding(RelativeLayout rootView, LinearLayout addRecordLayout, AppCompatTextView energyTypeTextView, LinearLayout guideCoverLayout, View guideCoverView, AppCompatImageView guideImageView, AppCompatTextView guideTextView, AppCompatTextView hrvTypeTextView, RecommendKnowledgeBinding knowledgeLayout, LineChart lineChart, AppCompatImageView moduleActionImageView, PieChartBinding pieChartLayout, AppCompatTextView pressureTypeTextView, AppCompatTextView pulseTypeTextView, HistoryRecordBinding recordLayout, ModuleRemindBinding remindLayout, NestedScrollView scrollView, AppCompatTextView trendTitleTextView) {
        this.rootView = rootView;
        this.addRecordLayout = addRecordLayout;
        this.energyTypeTextView = energyTypeTextView;
        this.guideCoverLayout = guideCoverLayout;
        this.guideCoverView = guideCoverView;
        this.guideImageView = guideImageView;
        this.guideTextView = guideTextView;
        this.hrvTypeTextView = hrvTypeTextView;
        this.knowledgeLayout = knowledgeLayout;
        this.lineChart = lineChart;
        this.moduleActionImageView = moduleActionImageView;
        this.pieChartLayout = pieChartLayout;
        this.pressureTypeTextView = pressureTypeTextView;
        this.pulseTypeTextView = pulseTypeTextView;
        this.recordLayout = recordLayout;
        this.remindLayout = remindLayout;
        this.scrollView = scrollView;
        this.trendTitleTextView = trendTitleTextView;
    }

    /**
     * Resolves each required child under view in this order: addRecordLayout, energyTypeTextView,
     * the guide views, hrvTypeTextView, knowledgeLayout, lineChart, moduleActionImageView,
     * pieChartLayout, the pressure and pulse text views, recordLayout, remindLayout, scrollView,
     * trendTitleTextView. The first absent one decides the error.
     */
    public static HeartRateMainBinding bind(View view) {
        // Unlike BloodSugarMainBinding, each nested child gets its own local, assigned inside an
        // if-condition.
        View guideCoverView;
        View knowledgeView;
        View pieChartView;
        View recordView;
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.addRecordLayout;
        LinearLayout addRecordLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (addRecordLayout != null) {
            id = R.id.energyTypeTextView;
            AppCompatTextView energyTypeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (energyTypeTextView != null) {
                id = R.id.guideCoverLayout;
                LinearLayout guideCoverLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                // Because of short-circuiting, guideCoverView is searched, and id switched to it,
                // only after guideCoverLayout is found.
                if (guideCoverLayout != null && (guideCoverView = ViewBindings.findChildViewById(view, (id = R.id.guideCoverView))) != null) {
                    id = R.id.guideImageView;
                    AppCompatImageView guideImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (guideImageView != null) {
                        id = R.id.guideTextView;
                        AppCompatTextView guideTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (guideTextView != null) {
                            id = R.id.hrvTypeTextView;
                            AppCompatTextView hrvTypeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            // knowledgeLayout is looked up only once hrvTypeTextView exists.
                            // RecommendKnowledgeBinding.bind then requires its RecyclerView and
                            // title text view, and throws on its own if either is missing.
                            if (hrvTypeTextView != null && (knowledgeView = ViewBindings.findChildViewById(view, (id = R.id.knowledgeLayout))) != null) {
                                RecommendKnowledgeBinding knowledgeLayout = RecommendKnowledgeBinding.bind(knowledgeView);
                                id = R.id.lineChart;
                                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, id);
                                if (lineChart != null) {
                                    id = R.id.moduleActionImageView;
                                    AppCompatImageView moduleActionImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    // PieChartBinding.bind on the next line needs a pieChart and a
                                    // titleTextView inside this child; otherwise it throws, naming
                                    // that inner id.
                                    if (moduleActionImageView != null && (pieChartView = ViewBindings.findChildViewById(view, (id = R.id.pieChartLayout))) != null) {
                                        PieChartBinding pieChartLayout = PieChartBinding.bind(pieChartView);
                                        id = R.id.pressureTypeTextView;
                                        AppCompatTextView pressureTypeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (pressureTypeTextView != null) {
                                            id = R.id.pulseTypeTextView;
                                            AppCompatTextView pulseTypeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (pulseTypeTextView != null && (recordView = ViewBindings.findChildViewById(view, (id = R.id.recordLayout))) != null) {
                                                HistoryRecordBinding recordLayout = HistoryRecordBinding.bind(recordView);
                                                id = R.id.remindLayout;
                                                View remindView = ViewBindings.findChildViewById(view, id);
                                                if (remindView != null) {
                                                    ModuleRemindBinding remindLayout = ModuleRemindBinding.bind(remindView);
                                                    id = R.id.scrollView;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                    if (scrollView != null) {
                                                        id = R.id.trendTitleTextView;
                                                        AppCompatTextView trendTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (trendTitleTextView != null) {
                                                            // The only path that returns. The RelativeLayout
                                                            // cast of view fails with ClassCastException for any
                                                            // other root type.
                                                            return new HeartRateMainBinding((RelativeLayout) view, addRecordLayout, energyTypeTextView, guideCoverLayout, guideCoverView, guideImageView, guideTextView, hrvTypeTextView, knowledgeLayout, lineChart, moduleActionImageView, pieChartLayout, pressureTypeTextView, pulseTypeTextView, recordLayout, remindLayout, scrollView, trendTitleTextView);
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
        // Every failed check lands here with id set to the lookup that returned null.
        // getResourceName renders it as a full resource name for the message; when scrollView is
        // absent, for example, the message ends in id/scrollView.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with attachToRoot false, then calls addView by hand only when attachToParent is
     * true, which requires a non-null viewGroup.
     */
    public static HeartRateMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_heart_rate_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after attaching, so a missing view throws with the tree already added to
        // viewGroup.
        return bind(inflate);
    }

    /**
     * Gives back the root passed to the constructor.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
