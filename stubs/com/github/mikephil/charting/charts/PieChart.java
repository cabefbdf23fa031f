// MPAndroidChart stand-in: pie chart view (slice angles from the values, hole, centre text, legend rows at the bottom).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private Typeface mCenterTextTypeface;
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = Utils.convertDpToPixel(12f);
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void notifyDataSetChanged() {
        calcAngles();
        super.notifyDataSetChanged();
    }

    /** Each slice's share of 360 degrees. */
    private void calcAngles() {
        if (mData == null) return;
        PieDataSet set = mData.getDataSet();
        float sum = set.getYValueSum();
        mDrawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < mDrawAngles.length; i++) {
            // A zero sum gives every slice 0 degrees in this stub, whereas the library divides
            // anyway and gets NaN; the full circle is also fixed at 360 here, while the library
            // scales by its maximum angle.
            mDrawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
    }

    public float[] getDrawAngles() { return mDrawAngles; }

    public RectF getCircleBox() { return mCircleBox; }

    public float getRadius() { return Math.min(mCircleBox.width(), mCircleBox.height()) / 2f; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setHoleColor(int color) { mHoleColor = color; }

    public int getHoleColor() { return mHoleColor; }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }

    public float getHoleRadius() { return mHoleRadiusPercent; }

    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    public CharSequence getCenterText() { return mCenterText; }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public boolean isDrawCenterTextEnabled() { return mDrawCenterText; }

    public void setCenterTextTypeface(Typeface typeface) { mCenterTextTypeface = typeface; }

    public Typeface getCenterTextTypeface() { return mCenterTextTypeface; }

    public void setCenterTextColor(int color) { mCenterTextColor = color; }

    public int getCenterTextColor() { return mCenterTextColor; }

    /** Size in dp. */
    public void setCenterTextSize(float size) { mCenterTextSize = Utils.convertDpToPixel(size); }

    public float getCenterTextSize() { return mCenterTextSize; }

    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    public boolean isRotationEnabled() { return mRotationEnabled; }

    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    private float formSize(LegendEntry e) {
        return Utils.convertDpToPixel(Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize);
    }

    /** Legend entries broken into rows that fit the width (one row without word wrap). */
    private List<List<LegendEntry>> legendRows() {
        List<List<LegendEntry>> rows = new ArrayList<>();
        if (!mLegend.isEnabled() || mLegend.getEntries().isEmpty()) return rows;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        float width = getWidth() - 2 * mLegend.getXOffset();
        float used = 0f;
        List<LegendEntry> row = new ArrayList<>();
        for (LegendEntry e : mLegend.getEntries()) {
            float w = entryWidth(e);
            if (!row.isEmpty() && mLegend.isWordWrapEnabled() && used + w > width) {
                rows.add(row);
                row = new ArrayList<>();
                used = 0f;
            }
            row.add(e);
            used += w + mLegend.getXEntrySpace();
        }
        rows.add(row);
        return rows;
    }

    private float entryWidth(LegendEntry e) {
        return formSize(e) + mLegend.getFormToTextSpace() + mLegendPaint.measureText(e.label == null ? "" : e.label);
    }

    private float legendLineHeight() {
        return mLegend.getTextSize() * 1.2f + mLegend.getYEntrySpace();
    }

    @Override
    protected void calculateOffsets() {
        float legend = legendRows().size() * legendLineHeight() + mLegend.getYOffset();
        float min = Utils.convertDpToPixel(5f);
        mViewPortHandler.restrainViewPort(min + mExtraLeftOffset, min + mExtraTopOffset, min + mExtraRightOffset,
                min + legend + mExtraBottomOffset);
        float d = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - d / 2f, cy - d / 2f, cx + d / 2f, cy + d / 2f);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        // Always the circle centre in this stub; the library places the marker out from the centre
        // along the highlighted slice's middle angle.
        return new float[]{mCircleBox.centerX(), mCircleBox.centerY()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) return;
        calculateOffsets();
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        // The stub draws the legend itself, as rows along the bottom, and ignores the legend's
        // vertical alignment, orientation and direction, which the library's legend renderer
        // honours.
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    private void drawLegend(Canvas canvas) {
        List<List<LegendEntry>> rows = legendRows();
        float y = getHeight() - mLegend.getYOffset() - (rows.size() - 1) * legendLineHeight() - mLegend.getTextSize() * 0.2f;
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
        for (List<LegendEntry> row : rows) {
            float rowWidth = -mLegend.getXEntrySpace();
            for (LegendEntry e : row) rowWidth += entryWidth(e) + mLegend.getXEntrySpace();
            float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - rowWidth) / 2f
                    : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - mLegend.getXOffset() - rowWidth
                    : mLegend.getXOffset();
            for (LegendEntry e : row) {
                float size = formSize(e);
                mLegendPaint.setColor(e.formColor);
                float cy = y - mLegend.getTextSize() / 3f;
                // Only CIRCLE gets a circle and every other form a square here; the library draws
                // a line for LINE, nothing for NONE or EMPTY, and the legend's own form for
                // DEFAULT.
                if (e.form == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + size / 2f, cy, size / 2f, mLegendPaint);
                else canvas.drawRect(x, cy - size / 2f, x + size, cy + size / 2f, mLegendPaint);
                mLegendPaint.setColor(mLegend.getTextColor());
                canvas.drawText(e.label == null ? "" : e.label, x + size + mLegend.getFormToTextSpace(), y, mLegendPaint);
                x += entryWidth(e) + mLegend.getXEntrySpace();
            }
            y += legendLineHeight();
        }
    }
}
