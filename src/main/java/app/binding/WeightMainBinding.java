/*
 * Binds the fragment_weight_main layout, a RelativeLayout root with two line charts, their title
 * and unit texts, a scroll view, guide cover views and four included sublayouts. bind resolves
 * each child by id in order. For the four includes, it passes the found view to that layout's own
 * binding class and stores the resulting binding object instead of the raw view. inflate creates
 * the tree detached, optionally adds it to a parent, and then calls bind. A missing child at this
 * level stops binding with an exception naming its id.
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

/** 用于绑定 {@code fragment_weight_main.xml} */
public final class WeightMainBinding {
    /**
     * Same view as rootView in bind, cast to RelativeLayout; getRoot returns it.
     */
    public final RelativeLayout root;

    public final LinearLayout addRecordLayout;

    public final LineChart bmiLineChart;

    public final AppCompatTextView bmiTitleTextView;

    public final LinearLayout guideCoverLayout;

    /**
     * Plain View, found without a cast, so any view class with this id is accepted.
     */
    public final View guideCoverView;

    public final AppCompatImageView guideImageView;

    public final AppCompatTextView guideTextView;

    /**
     * This field and pieChartLayout, recordLayout and remindLayout hold nested bindings, not
     * views. Each comes from its class's bind applied to the included view.
     */
    public final KnowledgeLayoutBinding knowledgeLayout;

    public final AppCompatImageView moduleActionImageView;

    public final PieChartBinding pieChartLayout;

    public final HistoryRecordBinding recordLayout;

    public final ModuleRemindBinding remindLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView unitTextView;

    public final LineChart weightLineChart;

    public final AppCompatTextView weightTitleTextView;

    public WeightMainBinding(
            RelativeLayout root,
            LinearLayout addRecordLayout,
            LineChart bmiLineChart,
            AppCompatTextView bmiTitleTextView,
            LinearLayout guideCoverLayout,
            View guideCoverView,
            AppCompatImageView guideImageView,
            AppCompatTextView guideTextView,
            KnowledgeLayoutBinding knowledgeLayout,
            AppCompatImageView moduleActionImageView,
            PieChartBinding pieChartLayout,
            HistoryRecordBinding recordLayout,
            ModuleRemindBinding remindLayout,
            NestedScrollView scrollView,
            AppCompatTextView unitTextView,
            LineChart weightLineChart,
            AppCompatTextView weightTitleTextView) {
        this.root = root;
        this.addRecordLayout = addRecordLayout;
        this.bmiLineChart = bmiLineChart;
        this.bmiTitleTextView = bmiTitleTextView;
        this.guideCoverLayout = guideCoverLayout;
        this.guideCoverView = guideCoverView;
        this.guideImageView = guideImageView;
        this.guideTextView = guideTextView;
        this.knowledgeLayout = knowledgeLayout;
        this.moduleActionImageView = moduleActionImageView;
        this.pieChartLayout = pieChartLayout;
        this.recordLayout = recordLayout;
        this.remindLayout = remindLayout;
        this.scrollView = scrollView;
        this.unitTextView = unitTextView;
        this.weightLineChart = weightLineChart;
        this.weightTitleTextView = weightTitleTextView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Performs sixteen direct lookups in a fixed order, and the first null breaks out with id
     * still naming that view. The four included layouts are found here like any other view and
     * then bound, so their inner ids are checked by their own classes, not by this method.
     */
    public static WeightMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addRecordLayout;
            LinearLayout addRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addRecordLayout == null) {
                break missingId;
            }

            id = R.id.bmiLineChart;
            LineChart bmiLineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (bmiLineChart == null) {
                break missingId;
            }

            id = R.id.bmiTitleTextView;
            AppCompatTextView bmiTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bmiTitleTextView == null) {
                break missingId;
            }

            id = R.id.guideCoverLayout;
            LinearLayout guideCoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideCoverLayout == null) {
                break missingId;
            }

            id = R.id.guideCoverView;
            View guideCoverView = ViewBindings.findChildViewById(rootView, id);
            if (guideCoverView == null) {
                break missingId;
            }

            id = R.id.guideImageView;
            AppCompatImageView guideImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideImageView == null) {
                break missingId;
            }

            id = R.id.guideTextView;
            AppCompatTextView guideTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (guideTextView == null) {
                break missingId;
            }

            id = R.id.knowledgeLayout;
            // Fetched as a plain View because only its presence is checked here; its class is not
            // cast at this level.
            View knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as the included view is found, before the remaining ids
            // are looked up. Its outcome therefore comes before any later check at this level.
            KnowledgeLayoutBinding binding_knowledgeLayout = KnowledgeLayoutBinding.bind(knowledgeLayout);

            id = R.id.moduleActionImageView;
            AppCompatImageView moduleActionImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (moduleActionImageView == null) {
                break missingId;
            }

            id = R.id.pieChartLayout;
            View pieChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (pieChartLayout == null) {
                break missingId;
            }
            // Same pattern as knowledgeLayout: the included view is handed to PieChartBinding.bind
            // and only the binding is kept.
            PieChartBinding binding_pieChartLayout = PieChartBinding.bind(pieChartLayout);

            id = R.id.recordLayout;
            View recordLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordLayout == null) {
                break missingId;
            }
            HistoryRecordBinding binding_recordLayout = HistoryRecordBinding.bind(recordLayout);

            id = R.id.remindLayout;
            View remindLayout = ViewBindings.findChildViewById(rootView, id);
            if (remindLayout == null) {
                break missingId;
            }
            // Last of the four nested bindings; from here on the lookups are ordinary views again.
            ModuleRemindBinding binding_remindLayout = ModuleRemindBinding.bind(remindLayout);

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.unitTextView;
            AppCompatTextView unitTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (unitTextView == null) {
                break missingId;
            }

            id = R.id.weightLineChart;
            LineChart weightLineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (weightLineChart == null) {
                break missingId;
            }

            id = R.id.weightTitleTextView;
            AppCompatTextView weightTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (weightTitleTextView == null) {
                break missingId;
            }

            // All sixteen lookups and four nested binds have completed. The root cast to
            // RelativeLayout is the final check, and the arguments must follow the constructor's
            // parameter order.
            return new WeightMainBinding(
                    (RelativeLayout) rootView,
                    addRecordLayout,
                    bmiLineChart,
                    bmiTitleTextView,
                    guideCoverLayout,
                    guideCoverView,
                    guideImageView,
                    guideTextView,
                    binding_knowledgeLayout,
                    moduleActionImageView,
                    binding_pieChartLayout,
                    binding_recordLayout,
                    binding_remindLayout,
                    scrollView,
                    unitTextView,
                    weightLineChart,
                    weightTitleTextView);
        }
        // Example: with scrollView absent, the twelve lookups before it pass and id equals
        // R.id.scrollView. The message then ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WeightMainBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root, not the parent; parent, if any, is
        // used only to build layout parameters.
        View root = inflater.inflate(R.layout.fragment_weight_main, parent, false);
        // Attached by hand before binding, so a null parent with attachToParent true fails here,
        // before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
