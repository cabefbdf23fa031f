/*
 * Pins the default blood pressure stage boundaries in BPThresholds, and shows how changing and
 * resetting a threshold moves a reading's stage.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import com.simplelife.cnframework.HBApplication
import com.torbedor.aihealth.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BPThresholdsTest {

    /**
     * Stage indexes 1 to 6 mapped to the string resource getStageName must return for each.
     */
    private val names = mapOf(1 to R.string.hypotension, 2 to R.string.normal, 3 to R.string.elevated,
        4 to R.string.hypertension_1, 5 to R.string.hypertension_2, 6 to R.string.hypertension_3)

    @Test
    fun stageBoundariesAtDefaults() {
        // Each case is systolic to diastolic to expected stage. Above normal, the higher stage of
        // the two values wins: 180/90 is stage 6, though diastolic 90 alone gives stage 4. Either
        // value below normal gives stage 1, as 100/59 shows.
        val cases = listOf(89 to 70 to 1, 100 to 59 to 1, 90 to 60 to 2, 119 to 79 to 2, 120 to 70 to 3,
            110 to 80 to 3, 140 to 80 to 4, 130 to 90 to 4, 160 to 80 to 5, 130 to 100 to 5,
            179 to 109 to 5, 180 to 90 to 6, 170 to 110 to 6, 180 to 100 to 6)
        for ((reading, stage) in cases) {
            val (s, d) = reading
            assertEquals("$s/$d", stage, BPThresholds.getStageIndex(s, d))
            assertEquals("$s/$d", HBApplication.getContext().getString(names[stage]!!), BPThresholds.getStageName(s, d))
        }
    }

    @Test
    fun changedThresholdsMoveTheStageAndResetRestoresThem() {
        // Raising the threshold to 130 makes 125/70 normal, and resetThresholds restores the
        // default so it is elevated again.
        BPThresholds.elevatedSystolicThreshold = 130
        assertEquals(2, BPThresholds.getStageIndex(125, 70))
        BPThresholds.resetThresholds()
        assertEquals(3, BPThresholds.getStageIndex(125, 70))
    }
}
