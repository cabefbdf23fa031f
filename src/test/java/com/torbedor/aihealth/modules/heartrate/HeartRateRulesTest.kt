/*
 * Checks computePulse on synthetic brightness series, and HeartRateStage's level and score
 * boundaries, with no Android runner.
 */
package com.torbedor.aihealth.modules.heartrate

import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.math.PI
import kotlin.math.sin

class HeartRateRulesTest {
    private fun series(bpm: Double, seconds: Int = 15, fps: Int = 30): Pair<List<Long>, List<Int>> {
        // 15 s at 30 fps gives 450 nanosecond timestamps, each paired with a truncated 200 ± 20
        // sine at bpm/60 cycles per second, for example 1.2 cycles per second for 72 bpm.
        val times = (0 until seconds * fps).map { it * 1_000_000_000L / fps }
        return times to times.map { (200 + 20 * sin(2 * PI * bpm / 60 * it / 1e9)).toInt() }
    }

    @Test
    fun pulseFromBrightnessSeries() {
        for (bpm in listOf(48.0, 72.0, 110.0, 150.0)) {
            val (t, v) = series(bpm)
            assertEquals(bpm, HeartRateAddActivity.computePulse(t, v)!!.first.toDouble(), 1.0)
        }
        val (t, v) = series(72.0, seconds = 1)
        assertNull(HeartRateAddActivity.computePulse(t, v))
        assertNull(HeartRateAddActivity.computePulse(t, t.map { 200 }))
    }

    @Test
    fun levelsAndScore() {
        // Each list probes both sides of a boundary: pulse levels change at 60 and 101, HRV levels
        // at 50 and 201, and score levels at 60 and 80.
        assertEquals(listOf(0, 1, 1, 2), listOf(59, 60, 100, 101).map(HeartRateStage::getPulseLevel))
        assertEquals(listOf(0, 1, 1, 2), listOf(49, 50, 200, 201).map(HeartRateStage::getHrvLevel))
        assertEquals(80, HeartRateStage.getHeartScore(72, 0))
        assertEquals(100, HeartRateStage.getHeartScore(72, 60))
        assertEquals(73, HeartRateStage.getHeartScore(110, 10))
        assertEquals(listOf(0, 1, 1, 2), listOf(59, 60, 79, 80).map(HeartRateStage::getScoreLevel))
    }
}
