/*
 * Sorts a value into six bands by fixed cut-offs and maps each band to a display string and a
 * colour from the application's resources. getStage alone defines the bands, and both the text
 * lookup and the colour lookup go through it, so changing a cut-off moves both together.
 */
package com.torbedor.aihealth.modules.weight.data

import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication

object WeightStageHelper {

    /**
     * Each cut-off belongs to the higher band: 18.4 gives 1, 18.5 gives 2, 25.0 gives 3 and 40.0
     * gives 6. NaN fails every comparison and lands in 6, as does any value of 40 or more.
     */
    fun getStage(weight: Float): Int {
        if (weight < 18.5f) {
            return 1
        } else if (weight < 25.0f) {
            return 2
        } else if (weight < 30.0f) {
            return 3
        } else if (weight < 35.0f) {
            return 4
        } else if (weight < 40.0f) {
            return 5
        } else {
            return 6
        }
    }

    /**
     * The else branch covers band 6, the only other value getStage can return. The colour lookup
     * below follows the same mapping.
     */
    fun getStageText(weight: Float): String {
        return when (getStage(weight)) {
            1 -> HBApplication.context.getString(R.string.weight_type_underweight)
            2 -> HBApplication.context.getString(R.string.weight_type_normal)
            3 -> HBApplication.context.getString(R.string.weight_type_overweight)
            4 -> HBApplication.context.getString(R.string.weight_type_obesity1)
            5 -> HBApplication.context.getString(R.string.weight_type_obesity2)
            else -> HBApplication.context.getString(R.string.weight_type_obesity3)
        }
    }

    fun getStageColor(weight: Float): Int {
        return when (getStage(weight)) {
            1 -> HBApplication.context.getColor(R.color.stage_blue)
            2 -> HBApplication.context.getColor(R.color.stage_green)
            3 -> HBApplication.context.getColor(R.color.stage_yellow)
            4 -> HBApplication.context.getColor(R.color.stage_orange_1)
            5 -> HBApplication.context.getColor(R.color.stage_orange_2)
            else -> HBApplication.context.getColor(R.color.stage_red)
        }
    }

}
