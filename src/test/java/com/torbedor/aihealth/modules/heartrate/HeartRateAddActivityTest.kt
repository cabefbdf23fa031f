package com.torbedor.aihealth.modules.heartrate

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.StandInFrameSource
import com.torbedor.aihealth.R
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
    @Before
    fun setUp() {
        HeartRateRecordDataBase.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun measureFromFramesOpensResult() {
        for (bpm in listOf(72, 110)) {
            StandInFrameSource.pulse = 0
            val activity = Robolectric.buildActivity(HeartRateAddActivity::class.java).setup().get()
            idle(2)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noFingerLayout).visibility)
            StandInFrameSource.pulse = bpm
            idle(20)
            val record = HeartRateRecordHelper.getRecords().last()
            assertEquals(bpm.toDouble(), record.pulse.toDouble(), 2.0)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(HeartRateResultActivity::class.java.name, intent.component!!.className)
            assertTrue(activity.isFinishing)
            val result = Robolectric.buildActivity(HeartRateResultActivity::class.java, intent).setup().get()
            assertEquals(record.pulse.toString(), result.findViewById<TextView>(R.id.pulseValueTextView).text.toString())
            val level = HeartRateStage.getScoreLevel(HeartRateStage.getHeartScore(record.pulse, record.hrv))
            assertEquals(HeartRateStage.getStatusTitle(level), result.findViewById<TextView>(R.id.heartStatusTextView).text.toString())
        }
    }
}
