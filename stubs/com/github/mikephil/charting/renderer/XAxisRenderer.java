// MPAndroidChart stand-in: draws x-axis grid lines and labels (below, above or both sides of the content).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /** Label positions for the visible x range (widened a little so edge labels survive rounding). */
    public void computeAxis(float min, float max) {
        // MPAndroidChart's computeAxis also takes an inverted flag and does not pad the range;
        // this stub widens by 1% of the span, so 0..100 becomes -1..101.
        float room = Math.abs(max - min) * 0.01f;
        mXAxis.computeEntries(min - room, max + room);
    }

    protected float pixelX(float value) {
        float[] pts = {value, 0f};
        mTrans.pointValuesToPixel(pts);
        return pts[0];
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (float v : mXAxis.mEntries) {
            float x = pixelX(v);
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    /** Baseline of labels above (top) or below the content. */
    protected float labelY(boolean top) {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        return top ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mAxisLabelPaint.getTextSize();
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        // MPAndroidChart also draws labels for the TOP_INSIDE and BOTTOM_INSIDE positions; this
        // stub draws only for TOP, BOTTOM and BOTH_SIDED.
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, labelY(true), mXAxis.getValueFormatter());
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, labelY(false), mXAxis.getValueFormatter());
        }
    }

    protected void drawLabels(Canvas c, float y, ValueFormatter formatter) {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        for (float v : mXAxis.mEntries) {
            float x = pixelX(v);
            // Label rotation and first/last label clipping avoidance, which MPAndroidChart
            // applies, are not used here.
            if (mViewPortHandler.isInBoundsX(x)) c.drawText(formatter.getAxisLabel(v, mXAxis), x, y, mAxisLabelPaint);
        }
    }
}
