package chartrender

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.LineDataSet
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R

/**
 * The look shared by the record line charts: a primary-coloured line with ringed points, and value
 * labels in the axis text colour that follow the font scale.
 */
object LineDataSetStyler {
    fun style(context: Context, dataSet: LineDataSet) {
        val primary = context.getColor(R.color.md_theme_primary)
        dataSet.color = primary
        dataSet.lineWidth = 2f
        dataSet.setCircleColor(primary)
        dataSet.circleRadius = 4f
        dataSet.circleHoleColor = context.getColor(R.color.md_theme_onPrimary)
        dataSet.highLightColor = primary
        dataSet.valueTextColor = context.getColor(R.color.md_theme_onSurfaceVariant)
        dataSet.valueTextSize = 12f * BaseActivity.getFontScale()
        dataSet.valueTypeface = ResourcesCompat.getFont(context, R.font.nunito_extra_bold)
    }
}
