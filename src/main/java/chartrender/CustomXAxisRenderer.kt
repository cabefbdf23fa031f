package chartrender

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X-axis renderer of the record charts: the axis formatter's month-day labels go below the chart,
 * and yearFormatter's year labels (empty where it maps no year) go above it.
 */
class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val yearFormatter: ValueFormatter
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled) return
        drawLabels(c, labelY(true), yearFormatter)
        drawLabels(c, labelY(false), mXAxis.valueFormatter)
    }
}
