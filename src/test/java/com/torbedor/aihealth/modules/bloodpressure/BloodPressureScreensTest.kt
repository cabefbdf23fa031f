/*
 * Walks the blood pressure screens under Robolectric. Readings are entered through the add
 * screen's number pickers, saved, and followed to the result screen. They are then checked on the
 * record tab's overview fragment, in the history list, through edit and delete, in the stage and
 * range settings, and in CSV export. Data comes either from the add screen or directly from
 * BPRecordHelper.addRecord. Checks on later screens rely on the main looper being idled after
 * clicks, so posted work runs first.
 */
package com.torbedor.aihealth.modules.bloodpressure

import com.torbedor.aihealth.listRows
import com.torbedor.aihealth.freshEventBus
import com.torbedor.aihealth.showWindow
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordDataBase
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.remind.OngoingNotificationService
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BloodPressureScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshEventBus()

    @After
    fun closeDatabase() = BPRecordDataBase.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The picker moves by a relative step, so the target is reached by stepping the difference
     * from its current value. For example, the hour picker at 10 lands on 7 after step(-3).
     */
    private fun pick(activity: android.app.Activity, id: Int, value: Int) =
        activity.findViewById<NumberPickerView>(id).run { step(value - this.value) }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        // findViewsWithText also returns views whose text only contains the target. The exact
        // match is therefore picked before clicking, and the looper is idled so the dialog's
        // reaction runs.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == text }.performClick()
        idle()
    }

    /**
     * Seconds and milliseconds keep their current values. The checked screens and the CSV show
     * only hours and minutes.
     */
    private fun yesterdayAt(hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30)
    }.timeInMillis

    /**
     * One normal reading at 08:30 with empty tag and note, and one stage-1 reading at 10:30 with a
     * tag and a note, which makes it the latest.
     */
    private fun twoReadings() {
        BPRecordHelper.addRecord(BPRecord(118, 76, 70, yesterdayAt(8), "", ""))
        BPRecordHelper.addRecord(BPRecord(150, 95, 88, yesterdayAt(10), "服药后", "头晕"))
    }

    private fun add(sys: Int, dia: Int, pulse: Int, note: String? = null): BloodPressureAddActivity {
        val add = Robolectric.buildActivity(BloodPressureAddActivity::class.java).setup().get().also { it.showWindow() }
        pick(add, R.id.systolicNumberPickerView, sys)
        pick(add, R.id.diastolicNumberPickerView, dia)
        pick(add, R.id.pulseNumberPickerView, pulse)
        // When a note is given, the note sheet gets the fixed tag plus the note as its long text
        // before saving.
        if (note != null) {
            add.findViewById<View>(R.id.newNoteLayout).performClick()
            val sheet = ShadowDialog.getLatestDialog() as notes.NoteSelectorSheet
            sheet.selectedNotes!!.add("服药后")
            sheet.inputText = note
            sheet.findViewById<View>(R.id.saveButton)!!.performClick()
        }
        add.findViewById<View>(R.id.saveLayout).performClick()
        // Idling five seconds of looper time lets any delayed work queued by the save run before
        // the caller inspects started activities.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        return add
    }

    @Test
    fun addTwoReadingsOpensResultWithStageAndRefusesDiastolicAboveSystolic() {
        // Cleared first so the count below covers only the two saves in this test.
        shadowOf(app).clearStartedServices()
        // 118/76 falls in the normal range. 150/95 reaches stage 1, since at default thresholds
        // systolic 140 or diastolic 90 starts it and 160/100 starts stage 2.
        for ((note, stage) in listOf(null to R.string.normal, "头晕" to R.string.hypertension_1)) {
            val add = if (note == null) add(118, 76, 70) else add(150, 95, 88, note)
            assertEquals(View.VISIBLE, add.findViewById<View>(R.id.congratsLayout).visibility)
            val next = shadowOf(add).nextStartedActivity
            assertEquals(BloodPressureResultActivity::class.java.name, next.component!!.className)
            val result = Robolectric.buildActivity(BloodPressureResultActivity::class.java, next).setup().get()
            assertEquals(app.getString(stage), text(result.window.decorView, R.id.stageTitleTextView))
        }
        // Each successful save must request exactly one notification update.
        assertEquals(2, shadowOf(app).allStartedServices.count { it.action == OngoingNotificationService.ACTION_UPDATE_NOTIFICATION })
        val records = BPRecordHelper.getRecords()
        assertEquals(listOf(118 to 76, 150 to 95), records.map { it.systolicBP to it.diastolicBP })
        // The reading saved without a note keeps empty strings, not null, for both tag and note.
        assertEquals(listOf("" to "", "服药后" to "头晕"), records.map { it.notes to it.longNote })

        // Equal systolic and diastolic values are refused too. The toast appears, the count stays
        // at two and the congrats layout stays hidden.
        val bad = add(100, 100, 70)
        assertEquals(app.getString(R.string.sys_big_dia), ShadowToast.getTextOfLatestToast())
        assertEquals(2, BPRecordHelper.getRecords().size)
        assertEquals(View.GONE, bad.findViewById<View>(R.id.congratsLayout).visibility)
    }

    @Test
    fun overviewAndHistoryShowBothReadings() {
        twoReadings()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("TAB_RECORD")
        idle()
        // The fragment sits in a child fragment manager of a top-level fragment, hence the flatMap
        // before picking the single BloodPressureFragment.
        val view = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BloodPressureFragment>().single().requireView()
        // The overview starts on the latest reading, 150/95/88 at 10:30.
        assertEquals(listOf("最近", "150", "95", "88"), listOf(R.id.analysisTypeTextView, R.id.systolicValueTextView,
            R.id.diastolicValueTextView, R.id.pulseValueTextView).map { text(view, it) })
        view.findViewById<View>(R.id.leftArrowImageView).performClick()
        // The left arrow switches to the average. (118+150)/2 = 134 and (70+88)/2 = 79, while
        // (76+95)/2 = 85.5 shows as 85, so the fraction is dropped, not rounded.
        assertEquals(listOf("平均", "134", "85", "79"), listOf(R.id.analysisTypeTextView, R.id.systolicValueTextView,
            R.id.diastolicValueTextView, R.id.pulseValueTextView).map { text(view, it) })
        val pie = view.findViewById<PieChart>(R.id.pieChart)
        // The pie centre shows the reading count, and the slices come in stage order, normal
        // before stage 1.
        assertEquals("2\n总计", pie.centerText.toString())
        assertEquals(listOf("正常", "高血压1期"), (0..1).map { pie.data.dataSet.getEntryForIndex(it).label })
        val bars = view.findViewById<BarChart>(R.id.barChart).data.dataSets[0]
        // Bars whose first y value is zero are filtered out. Each remaining stacked bar's segments
        // add up to one reading's systolic value.
        assertEquals(listOf(118f, 150f), (0 until bars.entryCount).map { bars.getEntryForIndex(it) }
            .filter { it.yVals[0] > 0 }.map { it.yVals.sum() })
        // Both the overview list and the history screen show readings newest first, the reverse of
        // getRecords.
        assertEquals(listOf("150", "118"), listRows(view.findViewById(R.id.historyRecordRecyclerView)).map { text(it, R.id.ringTopTextView) })

        val history = Robolectric.buildActivity(BloodPressureRecordActivity::class.java).setup().get()
        val rows = listRows(history.findViewById(R.id.historyRecordRecyclerView))
        assertEquals(listOf("150", "118"), rows.map { text(it, R.id.ringTopTextView) })
        assertEquals(listOf("高血压1期", "正常"), rows.map { text(it, R.id.stageTextView) })
        // The tag line shows the long note, then a hash, then the tag.
        assertEquals("头晕 # 服药后", text(rows[0], R.id.tagTextView))
        rows[1].performClick()
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(BloodPressureAddActivity::class.java.name, edit.component!!.className)
        // Tapping a history row opens the add screen with the record as the parcelable
        // EXTRA_BP_RECORD. Row 1 is the older 118 reading.
        assertEquals(118, edit.getParcelableExtra<BPRecord>("EXTRA_BP_RECORD")!!.systolicBP)
    }

    @Test
    fun editValuesAndTimeThenDeleteFromEditScreen() {
        twoReadings()
        val history = Robolectric.buildActivity(BloodPressureRecordActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.historyRecordRecyclerView)
        // Row 0 is the newest reading, 150 at 10:30. It opens on the add screen, whose toolbar
        // title then marks edit mode.
        listRows(list)[0].performClick()
        val edit = Robolectric.buildActivity(BloodPressureAddActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("编辑", edit.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        pick(edit, R.id.systolicNumberPickerView, 145)
        // The hour picker starts at the record's hour, 10, so step(-3) moves the time to 07:30,
        // earlier than the other reading.
        edit.findViewById<NumberPickerView>(R.id.hourNumberPickerView).step(-3)
        edit.findViewById<View>(R.id.saveLayout).performClick()
        idle()
        val edited = BPRecordHelper.getRecords()
        // getRecords is oldest first, so the edited 145 at hour 7 now precedes 118 at hour 8. The
        // still-open history list, newest first, flips to 118 then 145.
        assertEquals(listOf(145 to 7, 118 to 8), edited.map { it.systolicBP to Calendar.getInstance().apply { timeInMillis = it.time }.get(Calendar.HOUR_OF_DAY) })
        assertEquals(listOf("118", "145"), listRows(list).map { text(it, R.id.ringTopTextView) })

        listRows(list)[1].performClick()
        val again = Robolectric.buildActivity(BloodPressureAddActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Delete goes through the toolbar menu and a confirm dialog. Confirming removes the
        // record, finishes the edit screen and drops the row from the open history list.
        again.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_delete, 0)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.confirm))
        assertEquals(true, again.isFinishing)
        assertEquals(listOf(118), BPRecordHelper.getRecords().map { it.systolicBP })
        assertEquals(listOf("118"), listRows(list).map { text(it, R.id.ringTopTextView) })
    }

    @Test
    fun stageSheetListsStagesAndRangeSettingMovesThemUntilReset() {
        val add = Robolectric.buildActivity(BloodPressureAddActivity::class.java).setup().get()
        // The stage sheet lists the six stages from low to high. The normal row spells out the
        // default bounds, systolic 90~119 and diastolic 60~79.
        add.findViewById<View>(R.id.stageTitleLayout).performClick()
        val sheetRows = listRows(ShadowDialog.getLatestDialog().findViewById(R.id.typeRecyclerView))
        assertEquals(listOf("低血压", "正常", "血压偏高", "高血压1期", "高血压2期", "高血压3期"), sheetRows.map { text(it, R.id.typeTextView) })
        assertEquals("收缩压 90~119 且 舒张压 60~79 mmHg", text(sheetRows[1], R.id.rangeTextView))

        val ranges = Robolectric.buildActivity(BloodPressureRangeSettingActivity::class.java).setup().get()
        idle()
        val list = ranges.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is the normal range. Entering 124 as its systolic end sets
        // elevatedSystolicThreshold to 125, one above the entered end.
        listRows(list)[1].findViewById<View>(R.id.contentLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.systolicEndEditText).text = "124"
        dialog.findViewById<View>(R.id.saveTextView).performClick()
        idle()
        assertEquals(125, BPThresholds.elevatedSystolicThreshold)
        // With the threshold at 125, 122/76 counts as normal (index 2) instead of elevated (index
        // 3).
        assertEquals(2, BPThresholds.getStageIndex(122, 76))
        assertEquals("90~124", text(listRows(list)[1], R.id.bpSysRangeTextView))

        // Reset, once confirmed, restores the defaults, so 122/76 is elevated again and the row
        // shows 90~119. This also leaves BPThresholds at its defaults afterwards.
        ranges.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_reset, 0)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.confirm))
        assertEquals(3, BPThresholds.getStageIndex(122, 76))
        assertEquals("90~119", text(listRows(list)[1], R.id.bpSysRangeTextView))
    }

    @Test
    fun historyExportWritesTheListedRecordsAsCsv() {
        twoReadings()
        val history = Robolectric.buildActivity(BloodPressureRecordActivity::class.java).setup().get()
        // Export opens a chooser wrapping a share intent whose stream is a content URI. The file
        // itself goes to the cache directory under a bloodpressure_ prefix.
        history.findViewById<View>(R.id.exportTextView).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
        val csv = app.cacheDir.listFiles()!!.single { it.name.startsWith("bloodpressure_") }.readLines()
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(yesterdayAt(8))
        // The CSV starts with a byte order mark character and quotes every field, including empty
        // ones. Time is written as yyyy-MM-dd HH:mm, and rows run oldest first.
        assertEquals(listOf("\uFEFF\"时间\",\"收缩压\",\"舒张压\",\"脉搏\",\"标签\",\"备注\"",
            "\"$day 08:30\",\"118\",\"76\",\"70\",\"\",\"\"",
            "\"$day 10:30\",\"150\",\"95\",\"88\",\"服药后\",\"头晕\""), csv)
    }
}
