/*
 * Chart marker that shows a BMI stage label above a highlighted weight point. refreshContent picks
 * the label text and colours from the WeightRecord attached to the entry and hides the marker when
 * there is nothing to show. draw then skips hidden markers and otherwise paints the view shifted
 * by getOffset.
 */
package com.torbedor.aihealth.modules.weight.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torbedor.aihealth.modules.weight.data.WeightRecord;
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper;
import com.simplelife.cnframework.R;

@SuppressLint("ViewConstructor")
public class WeightMarkerView extends MarkerView {

    public final TextView contentView;


    public WeightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(com.torbedor.aihealth.R.id.contentTextView);
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (getVisibility() == GONE) {
            return;
        }
        // MarkerView clamps the offset from getOffset so the marker stays inside the chart; save
        // and restore confine the translation to this marker.
        final MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and lifts it 1.6 heights above the point; the width uses
        // integer division, e.g. width 101 and height 40 give an offset of (-50, -64).
        return new MPPointF(-(getWidth() / 2), -getHeight() * 1.6f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Highlights at stack index 0 hide the marker.
        if (highlight.getStackIndex() == 0) {
            setVisibility(GONE);
            return;
        }
        if (e != null) {
            // An entry with y at or below 0, or with no WeightRecord payload, hides the marker and
            // skips the base refresh. A null entry bypasses these checks and keeps the current
            // visibility.
            if (e.getY() > 0) {
                if (e.getData() != null && e.getData() instanceof WeightRecord) {
                    contentView.setBackgroundTintList(ColorStateList.valueOf(WeightStageHelper.INSTANCE.getStageColor(((WeightRecord) e.getData()).getBmi())));
                    contentView.setText(WeightStageHelper.INSTANCE.getStageText(((WeightRecord) e.getData()).getBmi()));

                    // Stage 3 gets the dark black_70 text colour; every other stage gets white.
                    if (WeightStageHelper.INSTANCE.getStage(((WeightRecord) e.getData()).getBmi()) == 3) {
                        contentView.setTextColor(getResources().getColor(R.color.black_70));
                    } else {
                        contentView.setTextColor(getResources().getColor(R.color.white));
                    }

                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                    return;
                }
            } else {
                setVisibility(GONE);
                return;
            }
        }
        super.refreshContent(e, highlight);
    }
}
