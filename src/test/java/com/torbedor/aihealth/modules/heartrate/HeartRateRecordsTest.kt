/*
 * Seeds two heart-rate records, 72 bpm an hour ago and 110 bpm now. It checks them in the record
 * tab's chart and history list, in HeartRateRecordActivity and on the result screen, whose delete
 * action must remove only the record shown. JUnit builds a new instance for each test, so now is
 * taken per test.
 */
package com.torbedor.aihealth.modules.heartrate

import com.torbedor.aihealth.findFragment
import com.torbedor.aihealth.listRows
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.torbedor.aihealth.MainActivity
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
        // The store is closed before seeding, and the delete test then expects exactly the seeded
        // 72 bpm record to be left.
        HeartRateRecordDataBase.closeDatabase()
        HeartRateRecordHelper.addRecord(HeartRateRecord(72, 60, 0.4f, 0.6f, now - 3_600_000, "", ""))
        HeartRateRecordHelper.addRecord(HeartRateRecord(110, 10, 0.9f, 0.1f, now, "", ""))
    }

    /**
     * Collects the pulse text of each row that listRows yields, in row order.
     */
    private fun pulses(list: RecyclerView) = listRows(list).map { it.findViewById<TextView>(R.id.pulseValueTextView)!!.text.toString() }

    @Test
    fun overviewChartAndHistoryShowBoth() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("TAB_RECORD")
        // Idling lets the tab switch attach the fragment before findFragment looks for it.
        ShadowLooper.idleMainLooper()
        val view = findFragment(main.supportFragmentManager, HeartRateFragment::class.java)!!.requireView()
        val entries = view.findViewById<LineChart>(R.id.lineChart)!!.data.getDataSetByIndex(0)
        // The records sit at chart indexes 2 and 3, oldest first, while both history lists show
        // them newest first.
        assertEquals(listOf(72f, 110f), (2..3).map { entries.getEntryForIndex(it).y })
        assertEquals(listOf("110", "72"), pulses(view.findViewById(R.id.historyRecordRecyclerView)!!))
        val history = Robolectric.buildActivity(HeartRateRecordActivity::class.java).setup().get()
        assertEquals(listOf("110", "72"), pulses(history.findViewById(R.id.historyRecordRecyclerView)!!))
    }

    @Test
    fun resultShowsScoreAndDeletes() {
        // last() here is the 110 bpm record. Its expected score of 73 equals getHeartScore(110,
        // 10), and scores from 60 to 79 are level 1, hence heart_status_title_1.
        val record = HeartRateRecordHelper.getRecords().last()
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartRateResultActivity::class.java).putExtra("EXTRA_HEART_RATE_RECORD", record)
        val activity = Robolectric.buildActivity(HeartRateResultActivity::class.java, intent).setup().get()
        assertEquals("73", activity.findViewById<TextView>(R.id.healthScoreTextView)!!.text.toString())
        assertEquals(activity.getString(R.string.heart_status_title_1), activity.findViewById<TextView>(R.id.heartStatusTextView)!!.text.toString())
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.navigation_delete, 0)
        val confirm = activity.getString(R.string.confirm)
        // The confirm button is picked by its text from the latest dialog's touchables, and first
        // throws if no button matches.
        ShadowDialog.getLatestDialog().window!!.decorView.touchables.filterIsInstance<Button>().first { it.text == confirm }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(72), HeartRateRecordHelper.getRecords().map { it.pulse })
        assertTrue(activity.isFinishing)
    }
}
