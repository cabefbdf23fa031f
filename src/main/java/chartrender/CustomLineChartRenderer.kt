package chartrender

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Line renderer of the record charts. The zero-valued padding points around the records are left
 * out, so the line joins only real records, and the highlighted point gets a ring.
 */
class CustomLineChartRenderer(chart: LineChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    override fun isDrawn(e: Entry): Boolean = e.y > 0f

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        for (h in indices) {
            val set = mChart.data.getDataSetByIndex(h.dataSetIndex) ?: continue
            val entry = mChart.data.getEntryForHighlight(h) ?: continue
            if (!isDrawn(entry)) continue
            val point = pixel(set, entry)
            mHighlightPaint.style = Paint.Style.STROKE
            mHighlightPaint.strokeWidth = Utils.convertDpToPixel(2f)
            mHighlightPaint.color = set.highLightColor
            c.drawCircle(point[0], point[1], set.circleRadius * 2, mHighlightPaint)
        }
    }
}
