package com.torbedor.aihealth.modules.bloodpressure.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds;
import com.simplelife.cnframework.R;

/**
 * Marker above a highlighted blood pressure bar: the stage name of its reading, tinted with the
 * stage colour.
 */
@SuppressLint("ViewConstructor")
public class BPMarkerView extends MarkerView {
    public final TextView contentTextView;

    public BPMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentTextView = findViewById(com.torbedor.aihealth.R.id.contentTextView);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (getVisibility() == GONE) {
            return;
        }
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight() * 1.6f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Stack index 0 is the diastolic part of the bar.
        if (highlight.getStackIndex() == 0) {
            setVisibility(GONE);
            return;
        }
        if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
            // The bar stacks (diastolic, systolic - diastolic), so its top is the systolic value.
            int systolic = (int) e.getY();
            int diastolic = (int) ((BarEntry) e).getYVals()[0];
            if (systolic <= 0) {
                setVisibility(GONE);
                return;
            }
            contentTextView.setBackgroundTintList(ColorStateList.valueOf(BPThresholds.INSTANCE.getStageColor(systolic, diastolic)));
            contentTextView.setText(BPThresholds.INSTANCE.getStageName(systolic, diastolic));
            // The yellow "elevated" stage takes dark text, like its pie slice.
            if (BPThresholds.INSTANCE.getStageIndex(systolic, diastolic) == 3) {
                contentTextView.setTextColor(getResources().getColor(R.color.black_70));
            } else {
                contentTextView.setTextColor(getResources().getColor(R.color.white));
            }
            setVisibility(VISIBLE);
        }
        super.refreshContent(e, highlight);
    }
}
