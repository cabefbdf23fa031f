// MPAndroidChart stand-in: draws pie slices (as a ring when the hole is on), slice values, the hole and centre text.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    protected float holeRadiusPx() {
        return mChart.isDrawHoleEnabled() ? mChart.getRadius() * mChart.getHoleRadius() / 100f : 0f;
    }

    /** Outline of one slice from startAngle over sweepAngle degrees, ring-shaped with a hole. */
    protected Path slicePath(float startAngle, float sweepAngle) {
        RectF box = mChart.getCircleBox();
        float hole = holeRadiusPx();
        Path path = new Path();
        if (sweepAngle >= 360f) {
            path.addCircle(box.centerX(), box.centerY(), mChart.getRadius(), Path.Direction.CW);
            if (hole > 0f) path.addCircle(box.centerX(), box.centerY(), hole, Path.Direction.CCW);
            return path;
        }
        path.arcTo(box, startAngle, sweepAngle);
        if (hole > 0f) {
            RectF inner = new RectF(box.centerX() - hole, box.centerY() - hole, box.centerX() + hole, box.centerY() + hole);
            path.arcTo(inner, startAngle + sweepAngle, -sweepAngle);
        } else {
            path.lineTo(box.centerX(), box.centerY());
        }
        path.close();
        return path;
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        float[] angles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawPath(slicePath(angle, angles[i] * mAnimator.getPhaseY()), mRenderPaint);
            }
            angle += angles[i];
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        RectF box = mChart.getCircleBox();
        float[] angles = mChart.getDrawAngles();
        float r = (mChart.getRadius() + holeRadiusPx()) / 2f;
        float angle = mChart.getRotationAngle();
        applyValueTextStyle(set);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + angles[i] / 2f);
            angle += angles[i];
            if (e.getY() <= 0f) continue;
            float x = box.centerX() + (float) (r * Math.cos(mid));
            float y = box.centerY() + (float) (r * Math.sin(mid)) + mValuePaint.getTextSize() / 3f;
            if (set.isDrawValuesEnabled()) {
                drawValue(c, set.getValueFormatter().getPieLabel(e.getY(), e), x, y, set.getValueTextColor(i));
            }
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                // Entry labels are always white and use the value paint's text size and typeface
                // here; MPAndroidChart takes the entry label colour, size and typeface from the
                // chart.
                drawValue(c, e.getLabel(), x, y + mValuePaint.getTextSize(), Color.WHITE);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        RectF box = mChart.getCircleBox();
        float hole = holeRadiusPx();
        // MPAndroidChart also draws a semi-transparent circle around the hole by default; this
        // stub draws only the hole itself.
        if (hole > 0f && Color.alpha(mChart.getHoleColor()) > 0) {
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(box.centerX(), box.centerY(), hole, mRenderPaint);
        }
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) return;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(mChart.getCenterTextColor());
        paint.setTextSize(mChart.getCenterTextSize());
        paint.setTypeface(mChart.getCenterTextTypeface());
        int width = (int) Math.max(1f, hole > 0f ? hole * 2f : mChart.getRadius());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int saveId = c.save();
        c.translate(box.centerX() - width / 2f, box.centerY() - layout.getHeight() / 2f);
        layout.draw(c);
        c.restoreToCount(saveId);
    }
}
