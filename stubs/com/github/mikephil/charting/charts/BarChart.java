// MPAndroidChart stand-in: bar chart view (x range padded by half a bar; taps pick a stack segment).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mHighlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }

    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    @Override
    protected float getXChartMin() { return mData.getXMin() - mData.getBarWidth() / 2f; }

    @Override
    protected float getXChartMax() { return mData.getXMax() + mData.getBarWidth() / 2f; }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight h = super.getHighlightByTouchPoint(x, y);
        if (h == null || mHighlightFullBarEnabled) return h;
        // The stack segment is found by adding values upward from zero, so negative stack values
        // are not split into their own ranges as the library's bar highlighter does; the result
        // always names data set 0.
        BarEntry e = (BarEntry) mData.getEntryForHighlight(h);
        if (e == null || !e.isStacked()) return h;
        MPPointF value = mLeftAxisTransformer.getValuesByTouchPoint(x, y);
        float top = 0f;
        float[] vals = e.getYVals();
        int stack = vals.length - 1;
        for (int i = 0; i < vals.length; i++) {
            top += vals[i];
            if (value.y <= top) {
                stack = i;
                break;
            }
        }
        return new Highlight(h.getX(), h.getY(), 0, stack);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        float y = e.getY();
        if (e instanceof BarEntry && ((BarEntry) e).isStacked() && h.getStackIndex() >= 0) {
            y = 0f;
            float[] vals = ((BarEntry) e).getYVals();
            for (int i = 0; i <= h.getStackIndex() && i < vals.length; i++) y += vals[i];
        }
        float[] pts = {e.getX(), y};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }
}
