/*
 * Popup marker for an MPAndroidChart chart, shown when the user taps a data point. refreshContent
 * runs first for the highlighted point: it hides the marker, or tints and labels the text view by
 * the point's pulse stage. Then draw paints the view centered above the point. The visibility set
 * in refreshContent is what decides whether draw paints anything at all.
 */
package com.torbedor.aihealth.modules.heartrate.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage;
import com.simplelife.cnframework.R;

/**
 * 用户点击数据点时在数据点的上方弹出用以提示数据点信息的 View
 */
@SuppressLint("ViewConstructor")
public class HeartRateMarkerView extends MarkerView {
    /**
     * Label in the inflated layout; the layout passed to the constructor must contain a view with
     * this id, or this stays null and refreshContent fails when it styles the label.
     */
    public final TextView contentTextView;

    public HeartRateMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        contentTextView = findViewById(com.torbedor.aihealth.R.id.contentTextView);
    }

    @Override
    public void draw(Canvas canvas, float xPos, float yPos) {
        // Set to GONE by refreshContent for stack index 0 or a non-positive value, so those
        // highlights draw nothing.
        if (getVisibility() == GONE) {
            return;
        }

        // center
        MPPointF offset = getOffsetForDrawingAtPoint(xPos, yPos);

        // Restoring to this save count undoes the translate below, so later chart drawing is not
        // shifted.
        int saveId = canvas.save();

        float x = xPos + offset.x;
        float y = yPos + offset.y;

        canvas.translate(x, y);

        draw(canvas);

        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Moves left by half the width to center horizontally and up by 1.6 heights to clear the
        // point; a 100x40 view gets (-50, -64). getWidth() / 2 is integer division, so a width of
        // 101 also gives -50.
        return new MPPointF(-(getWidth() / 2), -getHeight() * 1.6f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Highlights on stack index 0 never show a label; the early return skips the super call,
        // so the view is not re-measured.
        if (highlight.getStackIndex() == 0) {
            // 不绘制提示文字部分
            setVisibility(GONE);
            return;
        } else if (e != null) {
            // 绘制提示文字部分
            float yValue = e.getY();
            if (yValue > 0) {
                // The y value is cut to an int before the stage lookups, so 72.9 is looked up as
                // 72; the same truncated value picks both color and label, so they always agree.
                contentTextView.setBackgroundTintList(ColorStateList.valueOf(HeartRateStage.INSTANCE.getPulseColor((int) yValue)));
                contentTextView.setText(HeartRateStage.INSTANCE.getPulseLabel((int) yValue));
                contentTextView.setTextColor(getResources().getColor(R.color.white));
                setVisibility(VISIBLE);
            } else {
                // 隐藏数值标注至不显示时
                setVisibility(GONE);
                return;
            }
        }
        // Reached only when the marker is visible or e is null; MarkerView's implementation
        // measures and lays out the view so the new text gets its size.
        super.refreshContent(e, highlight);
    }
}
