/*
 * Chart marker that shows a label and background tint for a highlighted entry, both chosen by
 * BloodSugarConfig from the entry's y value and the current display status. refreshContent decides
 * visibility and styles the text before the chart calls draw. draw skips drawing entirely while
 * the marker is GONE.
 */
package com.torbedor.aihealth.modules.bloodsugar.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig;
import com.simplelife.cnframework.R;

/**
 * Suppressed because the view only has a (Context, int) constructor and is built in code rather
 * than inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class BSMarkerView extends MarkerView {
    public final TextView contentText;

    public BSMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout passed in must contain contentTextView, or findViewById returns null.
        contentText = findViewById(com.torbedor.aihealth.R.id.contentTextView);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (getVisibility() == View.GONE) {
            return;
        }
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);
        // Calls the one-argument View.draw on the translated canvas, not this method.
        // restoreToCount then undoes the translation so later chart drawing is unaffected.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally and lifts it 1.6 heights above the point; a 101 by 50
        // view gives x -50 (integer division) and y -80.
        return new MPPointF(-(getWidth() / 2), -getHeight() * 1.6f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (highlight.getStackIndex() == 0) {
            setVisibility(View.GONE);
            return;
        }
        if (e != null) {
            float value = e.getY();
            // Written as !(value > 0) so that zero, negative values and NaN all hide the marker.
            if (!(value > 0)) {
                setVisibility(View.GONE);
                return;
            }
            contentText.setBackgroundTintList(ColorStateList.valueOf(BloodSugarConfig.INSTANCE.getStageColor(value, BloodSugarConfig.INSTANCE.getDisplayStatus())));
            contentText.setText(BloodSugarConfig.INSTANCE.getStageLabel(value, BloodSugarConfig.INSTANCE.getDisplayStatus()));
            // Level 3 gets dark text and every other level gets white.
            if (BloodSugarConfig.INSTANCE.classifyLevel(value, BloodSugarConfig.INSTANCE.getDisplayStatus()) == 3) {
                contentText.setTextColor(getResources().getColor(R.color.black_70));
            } else {
                contentText.setTextColor(getResources().getColor(R.color.white));
            }
            setVisibility(View.VISIBLE);
        }
        super.refreshContent(e, highlight);
    }
}
