// MPAndroidChart stand-in: draws line data sets as straight segments with circles, values and a highlight line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Whether an entry takes part in the line, its circle and its value text. */
    protected boolean isDrawn(Entry e) {
        return true;
    }

    protected float[] pixel(LineDataSet set, Entry e) {
        float[] pts = {e.getX(), e.getY() * mAnimator.getPhaseY()};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        // MPAndroidChart also supports cubic and stepped lines and filled areas; this stub always
        // joins entries with straight segments and fills nothing.
        for (LineDataSet set : mChart.getData().getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                if (!isDrawn(e)) continue;
                float[] p = pixel(set, e);
                if (first) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
                first = false;
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            if (!set.isDrawCirclesEnabled()) continue;
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                if (!isDrawn(e)) continue;
                float[] p = pixel(set, e);
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(p[0], p[1], set.getCircleRadius(), mRenderPaint);
                mRenderPaint.setColor(set.getCircleHoleColor());
                // The hole is fixed at half the circle radius here, while MPAndroidChart takes it
                // from the data set's own hole radius setting.
                c.drawCircle(p[0], p[1], set.getCircleRadius() / 2f, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (LineDataSet set : mChart.getData().getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = pixel(set, e);
                if (!isDrawn(e) || !mViewPortHandler.isInBoundsX(p[0])) continue;
                drawValue(c, set.getValueFormatter().getPointLabel(e), p[0],
                        p[1] - set.getCircleRadius() - Utils.convertDpToPixel(5f), set.getValueTextColor(i));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            LineDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            Entry e = mChart.getData().getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float[] p = pixel(set, e);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            // MPAndroidChart also draws a horizontal highlight line by default; this stub draws
            // only the vertical one.
            c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
