// MPAndroidChart stand-in: base of line and bar charts: axes, value-to-pixel transform, viewport moves, drag and tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Only horizontal drag and tap are handled here; the double-tap-zoom, scale and highlight-per-drag
 * flags are stored but nothing reads them, unlike MPAndroidChart, which pinch-zooms, flings and
 * highlights while dragging.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private boolean mDrawGridBackground;
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private float mPendingMoveX = Float.NaN;

    {
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
    }
    private float mLastTouchX;
    private boolean mDragged;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    public boolean isDragXEnabled() { return mDragXEnabled; }

    public void setDragXEnabled(boolean enabled) { mDragXEnabled = enabled; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    protected float getXChartMin() { return mData.getXMin(); }

    protected float getXChartMax() { return mData.getXMax(); }

    /** Axis ranges from the data and the value-to-pixel matrices for the current size. */
    protected void prepare() {
        if (mData == null) return;
        mXAxis.calculate(getXChartMin(), getXChartMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // The right axis takes the range of all the data, not just the sets bound to it as in the
        // library.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
    }

    @Override
    protected void calculateOffsets() {
        mAxisPaint.setTextSize(mAxisLeft.getTextSize());
        mAxisPaint.setTypeface(mAxisLeft.getTypeface());
        float left = mAxisLeft.isEnabled()
                ? mAxisPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(mAxisLeft.mAxisMaximum, mAxisLeft)) + 2 * mAxisLeft.getXOffset()
                : 0f;
        float labelHeight = mXAxis.isEnabled() ? mXAxis.getTextSize() + 2 * mXAxis.getYOffset() : 0f;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED ? labelHeight : 0f;
        float bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED ? labelHeight : 0f;
        float min = Utils.convertDpToPixel(10f);
        // Offsets leave out the legend and the right axis labels, which the library reserves room
        // for.
        mViewPortHandler.restrainViewPort(Math.max(min, left + mExtraLeftOffset), Math.max(min, top + mExtraTopOffset),
                Math.max(min, mExtraRightOffset), Math.max(min, bottom + mExtraBottomOffset));
        prepare();
    }

    /** Scrolls so that xValue is at the left edge of the content (done once the view has a size). */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        if (!mViewPortHandler.hasChartDimens() || mData == null) {
            // With no size or data yet, the x value is kept and applied in onSizeChanged, where
            // the library queues a job instead.
            mPendingMoveX = xValue;
            return;
        }
        mPendingMoveX = Float.NaN;
        prepare();
        float[] pts = {xValue, mAxisLeft.mAxisMaximum};
        getTransformer(axis).pointValuesToPixel(pts);
        mViewPortHandler.centerViewPort(pts, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!Float.isNaN(mPendingMoveX)) moveViewTo(mPendingMoveX, 0f, YAxis.AxisDependency.LEFT);
    }

    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), 0f).x);
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), 0f).x);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        // The marker sits at the entry's own value on the left axis, not at the highlight's drawn
        // position.
        float[] pts = {e.getX(), e.getY()};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return pts;
    }

    /** The highlight for a tap: the nearest entry of the first data set. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the first data set is searched and y is ignored, while the library's highlighter
        // picks the closest entry across all data sets.
        if (mData == null || mData.getDataSetCount() == 0) return null;
        MPPointF value = mLeftAxisTransformer.getValuesByTouchPoint(x, y);
        DataSet<?> set = mData.getDataSetByIndex(0);
        Entry e = set.getEntryForXValue(value.x);
        return e == null ? null : new Highlight(e.getX(), e.getY(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                if (!mDragged && Math.abs(dx) < Utils.convertDpToPixel(8f)) return true;
                mDragged = true;
                if (mDragXEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    android.graphics.Matrix m = new android.graphics.Matrix(mViewPortHandler.getMatrixTouch());
                    m.postTranslate(dx, 0f);
                    mViewPortHandler.refresh(m, this, true);
                }
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged && mHighlightPerTapEnabled) {
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) return;
        prepare();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        // Only the left axis is drawn; the right axis is never drawn here.
        drawYAxis(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mXAxisRenderer.renderGridLines(canvas);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(clip);
        clip = canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(), getHeight());
        mRenderer.drawValues(canvas);
        canvas.restoreToCount(clip);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) return;
        mAxisLeft.computeEntries(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisPaint.setTextAlign(Paint.Align.RIGHT);
        mAxisPaint.setTypeface(mAxisLeft.getTypeface());
        mAxisPaint.setTextSize(mAxisLeft.getTextSize());
        for (float v : mAxisLeft.mEntries) {
            float[] pts = {0f, v};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mAxisPaint.setStyle(Paint.Style.STROKE);
                mAxisPaint.setColor(mAxisLeft.getGridColor());
                mAxisPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
                mAxisPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                Path line = new Path();
                line.moveTo(mViewPortHandler.contentLeft(), pts[1]);
                line.lineTo(mViewPortHandler.contentRight(), pts[1]);
                canvas.drawPath(line, mAxisPaint);
                mAxisPaint.setPathEffect(null);
            }
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setColor(mAxisLeft.getTextColor());
            canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft),
                    mViewPortHandler.contentLeft() - mAxisLeft.getXOffset(), pts[1] + mAxisPaint.getTextSize() / 3f, mAxisPaint);
        }
    }
}
