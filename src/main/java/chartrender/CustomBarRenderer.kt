/*
 * Replaces the base bar drawing with one rounded shape per positive entry, then labels each shape
 * at its ends. drawData and drawValues rebuild each bar's rectangle from the same bottom and top
 * values, so shapes and labels stay aligned.
 */
package chartrender

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws a stacked blood pressure bar (diastolic, systolic - diastolic) as one rounded bar from the
 * diastolic to the systolic value, in the colour given for its index, with the diastolic value
 * below it and the systolic value above it.
 */
class CustomBarRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Lower end of the bar is the first stacked value, or zero for a plain entry. For a stacked
     * entry of [80, 40], y is their sum, 120, so the bar spans 80 to 120.
     */
    private fun bottom(entry: BarEntry): Float = if (entry.isStacked) entry.yVals[0] else 0f

    override fun drawData(c: Canvas) {
        for (set in mChart.data.dataSets) {
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                // Entries at zero or below get no shape, and drawValues skips them the same way,
                // so they get no label either.
                if (entry.y <= 0f) continue
                val rect = barRect(set, entry.x, bottom(entry), entry.y)
                mRenderPaint.color = set.getColor(i)
                // A corner radius of half the width rounds both ends fully.
                c.drawRoundRect(rect, rect.width() / 2, rect.width() / 2, mRenderPaint)
            }
        }
    }

    override fun drawValues(c: Canvas) {
        // Labels sit 4 dp clear of the bar ends.
        val gap = Utils.convertDpToPixel(4f)
        for (set in mChart.data.dataSets) {
            if (!set.isDrawValuesEnabled) continue
            applyValueTextStyle(set)
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                if (entry.y <= 0f) continue
                val rect = barRect(set, entry.x, bottom(entry), entry.y)
                // Bars whose centre lies outside the visible horizontal range are not labelled.
                if (!mViewPortHandler.isInBoundsX(rect.centerX())) continue
                val formatter = set.valueFormatter
                val color = set.getValueTextColor(i)
                drawValue(c, formatter.getBarStackedLabel(entry.y, entry), rect.centerX(), rect.top - gap, color)
                // The lower label's baseline drops by one text height, so the text hangs below the
                // bar instead of overlapping it.
                if (entry.isStacked) {
                    drawValue(
                        c, formatter.getBarStackedLabel(bottom(entry), entry), rect.centerX(),
                        rect.bottom + gap + mValuePaint.textSize, color
                    )
                }
            }
        }
    }
}
