package renderer

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Pie renderer of the record overviews: slices with rounded corners and a small gap between
 * neighbours, so the stage slices of the ring read apart.
 */
class BloodPressurePieRenderer(chart: PieChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    PieChartRenderer(chart, animator, viewPortHandler) {

    init {
        mRenderPaint.pathEffect = CornerPathEffect(Utils.convertDpToPixel(4f))
    }

    override fun drawData(c: Canvas) {
        val set = mChart.data.dataSet
        val angles = mChart.drawAngles
        // A single slice is a closed ring and needs no gap.
        val gap = if (set.entries.count { it.y > 0f } > 1) 2f else 0f
        var angle = mChart.rotationAngle
        for (i in 0 until set.entryCount) {
            if (set.getEntryForIndex(i).y > 0f) {
                mRenderPaint.color = set.getColor(i)
                c.drawPath(slicePath(angle + gap / 2, angles[i] - gap), mRenderPaint)
            }
            angle += angles[i]
        }
    }
}
