// MPAndroidChart stand-in: draws each bar from 0 to its value, its value text and a highlight overlay.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Pixel rectangle of a bar at x reaching from value `from` to value `to`. */
    protected RectF barRect(BarDataSet set, float x, float from, float to) {
        float half = mChart.getData().getBarWidth() / 2f;
        float[] pts = {x - half, to * mAnimator.getPhaseY(), x + half, from * mAnimator.getPhaseY()};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return new RectF(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]));
    }

    @Override
    public void drawData(Canvas c) {
        for (BarDataSet set : mChart.getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mRenderPaint.setColor(set.getColor(i));
                // This stub draws no stack segments, bar shadows or borders, which
                // MPAndroidChart's bar renderer draws when they are enabled.
                c.drawRect(barRect(set, e.getX(), 0f, e.getY()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (BarDataSet set : mChart.getData().getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e.getX(), 0f, e.getY());
                if (!mViewPortHandler.isInBoundsX(r.centerX())) continue;
                drawValue(c, set.getValueFormatter().getBarLabel(e), r.centerX(),
                        r.top - Utils.convertDpToPixel(4f), set.getValueTextColor(i));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            BarDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = (BarEntry) mChart.getData().getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            // MPAndroidChart takes the data set's highlight colour here; this stub always uses
            // black, with only the set's highlight alpha applied.
            mHighlightPaint.setColor(Color.BLACK);
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(barRect(set, e.getX(), 0f, e.getY()), mHighlightPaint);
        }
    }
}
