/*
 * Binds a pie-chart sub-layout: bind finds pieChart and titleTextView under a ConstraintLayout
 * root and returns them together, or throws a NullPointerException named after the first missing
 * id. There is no inflate here; BloodSugarMainBinding and HeartRateMainBinding build it from their
 * pieChartLayout child.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.torbedor.aihealth.R;

import androidx.viewbinding.ViewBindings;

public final class PieChartBinding {
    public final ConstraintLayout rootView;
    public final PieChart pieChart;
    public final AppCompatTextView titleTextView;

    public PieChartBinding(ConstraintLayout rootView, PieChart pieChart, AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.titleTextView = titleTextView;
    }

    public static PieChartBinding bind(View view) {
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.pieChart;
        PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, id);
        if (pieChart != null) {
            id = R.id.titleTextView;
            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (titleTextView != null) {
                // The view passed in must be a ConstraintLayout; any other root type fails here
                // with ClassCastException.
                return new PieChartBinding((ConstraintLayout) view, pieChart, titleTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
