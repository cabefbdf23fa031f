/*
 * Drives the heart-rate measuring screen through simulated time, setting StandInFrameSource.pulse
 * for each phase: 0 shows the no-finger prompt, while a rate lets measuring run until a record is
 * saved and the result screen opens.
 */
package com.torbedor.aihealth.modules.heartrate

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.StandInFrameSource
import com.torbedor.aihealth.R
import com.torbedor.aihealth.showWindow
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordDataBase
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HeartRateAddActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HeartRateRecordDataBase.closeDatabase()
        // The camera permission is granted up front so the screen can measure without asking for
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Advances the paused main looper's clock by the given seconds and runs every task that falls
     * due in that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun measureFromFramesSavesAndResultShowsPulseAndLevel() {
        // 72 and 110 lie on either side of the pulse-level boundary at 100/101 that
        // HeartRateRulesTest checks, so they give levels 1 and 2.
        for ((bpm, pulseLevel) in listOf(72 to 1, 110 to 2)) {
            StandInFrameSource.pulse = 0
            val activity = Robolectric.buildActivity(HeartRateAddActivity::class.java).setup().get()
            activity.showWindow()
            idle(2)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noFingerLayout)!!.visibility)
            assertEquals("--", activity.findViewById<TextView>(R.id.heartRateTextView)!!.text.toString())
            StandInFrameSource.pulse = bpm
            idle(3)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.noFingerLayout)!!.visibility)
            assertEquals(activity.getString(R.string.heartrate_measure_tip1), activity.findViewById<TextView>(R.id.tips2TextView)!!.text.toString())
            // Dropping the pulse back to 0 must bring the prompt back within one simulated second.
            StandInFrameSource.pulse = 0
            idle(1)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noFingerLayout)!!.visibility)
            StandInFrameSource.pulse = bpm
            // Twenty seconds with the finger back let measuring finish, and the saved pulse must
            // be within 2 bpm of the source rate.
            idle(20)
            val record = HeartRateRecordHelper.getRecords().last()
            assertEquals(bpm.toDouble(), record.pulse.toDouble(), 2.0)
            assertEquals(pulseLevel, HeartRateStage.getPulseLevel(record.pulse))
            // Five more seconds let the screen start HeartRateResultActivity and finish itself;
            // the result screen is then built from that same intent.
            idle(5)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(HeartRateResultActivity::class.java.name, intent.component!!.className)
            assertTrue(activity.isFinishing)
            val result = Robolectric.buildActivity(HeartRateResultActivity::class.java, intent).setup().get()
            val pulseText = result.findViewById<TextView>(R.id.pulseValueTextView)!!
            assertEquals(record.pulse.toString(), pulseText.text.toString())
            assertEquals(HeartRateStage.getPulseColor(record.pulse), pulseText.currentTextColor)
            // The expected title comes from the score level of getHeartScore(pulse, hrv) for the
            // saved record.
            val level = HeartRateStage.getScoreLevel(HeartRateStage.getHeartScore(record.pulse, record.hrv))
            assertEquals(HeartRateStage.getStatusTitle(level), result.findViewById<TextView>(R.id.heartStatusTextView)!!.text.toString())
        }
        // The pulse is static, so it is set back to 72 for the tests that follow.
        StandInFrameSource.pulse = 72
    }
}
