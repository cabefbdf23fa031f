package com.torbedor.aihealth.modules.heartrate

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordDataBase
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HeartRateRecordsTest {
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        HeartRateRecordDataBase.closeDatabase()
        HeartRateRecordHelper.addRecord(HeartRateRecord(72, 60, 0.4f, 0.6f, now - 3_600_000, "", ""))
        HeartRateRecordHelper.addRecord(HeartRateRecord(110, 10, 0.9f, 0.1f, now, "", ""))
    }

    @Test
    fun historyListsNewestFirst() {
        val activity = Robolectric.buildActivity(HeartRateRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.historyRecordRecyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("110", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.pulseValueText).text.toString())
    }

    @Test
    fun resultShowsScoreAndDeletes() {
        val record = HeartRateRecordHelper.getRecords().last()
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartRateResultActivity::class.java).putExtra("EXTRA_HEART_RATE_RECORD", record)
        val activity = Robolectric.buildActivity(HeartRateResultActivity::class.java, intent).setup().get()
        assertEquals("73", activity.findViewById<TextView>(R.id.healthScoreTextView).text.toString())
        assertEquals(activity.getString(R.string.heart_status_title_1), activity.findViewById<TextView>(R.id.heartStatusTextView).text.toString())
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_delete, 0)
        val confirm = activity.getString(R.string.confirm)
        val buttons = ShadowDialog.getLatestDialog().window!!.decorView.touchables.filterIsInstance<Button>()
        buttons.first { it.text == confirm }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(72), HeartRateRecordHelper.getRecords().map { it.pulse })
        assertTrue(activity.isFinishing)
    }
}
