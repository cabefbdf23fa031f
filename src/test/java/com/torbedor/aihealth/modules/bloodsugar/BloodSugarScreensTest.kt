/*
 * Walks the blood sugar screens under Robolectric. Readings are picked on the add screen's ruler
 * and status sheet, saved, and followed to the result screen. They are then checked on the record
 * tab's overview, in the history list and its type filter, through edit and delete, in mg/dL
 * display and in the per-type range settings. Values are stored in mmol/L whatever unit is shown,
 * and the mg/dL cases check the factor of 18. The database is closed after each test.
 */
package com.torbedor.aihealth.modules.bloodsugar

import com.torbedor.aihealth.listRows
import com.torbedor.aihealth.freshEventBus
import com.torbedor.aihealth.showWindow
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.common.adapter.RulerLayoutManager
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordDataBase
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BloodSugarScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshEventBus()

    @After
    fun closeDatabase() = BSRecordDataBase.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Clicks a row of the status sheet in the latest dialog. In the add sheet, row 1 gives status
     * 2 and row 4 gives status 5. In the history filter sheet, row 2 gives status 2.
     */
    private fun sheetRow(index: Int) = listRows(ShadowDialog.getLatestDialog().findViewById(R.id.statusRecyclerView))[index].performClick()

    /**
     * Scrolls the ruler to a tick index, then forces two measure and layout passes at its current
     * size, idling each time. The scrolled position is then laid out and the shown value updated.
     * In mmol/L an index counts tenths, so 54 is 5.4; in mg/dL it counts whole units, so 126 is
     * 126.
     */
    private fun ruler(add: BloodSugarAddActivity, index: Int) {
        val ruler = add.findViewById<RecyclerView>(R.id.rulerRecyclerView)
        idle()
        (ruler.layoutManager as RulerLayoutManager).scrollToValue(index)
        repeat(2) {
            ruler.requestLayout()
            ruler.measure(View.MeasureSpec.makeMeasureSpec(ruler.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ruler.height, View.MeasureSpec.EXACTLY))
            ruler.layout(ruler.left, ruler.top, ruler.right, ruler.bottom)
            idle()
        }
    }

    private fun yesterdayAt(hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30)
    }.timeInMillis

    /**
     * A fasting 5.4 at 07:30 and an after-meal 9.1 at 13:30, which makes 9.1 the latest.
     */
    private fun twoReadings() {
        BSRecordHelper.addRecord(BSRecord(5.4f, 2, yesterdayAt(7), "", ""))
        BSRecordHelper.addRecord(BSRecord(9.1f, 5, yesterdayAt(13), "饭后", ""))
    }

    private fun historyRows(history: BloodSugarRecordActivity) = listRows(history.findViewById(R.id.historyRecordRecyclerView))

    private fun column(rows: List<View>, id: Int) = rows.map { text(it, id) }

    @Test
    fun addFastingAndAfterMealReadingsOpensResultWithTheirLevels() {
        // Each triple is sheet row, ruler index and expected level. Fasting 5.4 is normal and
        // after-meal 9.1 is diabetic.
        for ((typeRow, value, level) in listOf(Triple(1, 54, "正常"), Triple(4, 91, "糖尿病"))) {
            val add = Robolectric.buildActivity(BloodSugarAddActivity::class.java).setup().get().also { it.showWindow() }
            add.findViewById<View>(R.id.statusLayout).performClick()
            sheetRow(typeRow)
            ruler(add, value)
            // The level title follows the ruler before saving, and the result screen must repeat
            // it.
            assertEquals(level, text(add.window.decorView, R.id.stageTitleTextView))
            add.findViewById<View>(R.id.saveLayout).performClick()
            assertEquals(View.VISIBLE, add.findViewById<View>(R.id.congratsLayout).visibility)
            // Idles five seconds of looper time so any work the save delays runs before the
            // started result activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            val next = shadowOf(add).nextStartedActivity
            assertEquals(BloodSugarResultActivity::class.java.name, next.component!!.className)
            val result = Robolectric.buildActivity(BloodSugarResultActivity::class.java, next).setup().get()
            assertEquals(level, text(result.window.decorView, R.id.stageTitleTextView))
        }
        // Both saves are stored in mmol/L with the status picked from the sheet.
        assertEquals(listOf(5.4f to 2, 9.1f to 5), BSRecordHelper.getAllRecords().map { it.bsValue to it.status })
    }

    @Test
    fun overviewAndHistoryShowReadingsAndFilterByType() {
        twoReadings()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("TAB_RECORD")
        idle()
        val view = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BloodSugarMainFragment>().single().requireView()
        // The overview shows the newest reading, plus the highest and lowest across both.
        assertEquals("9.1", text(view, R.id.recentBSValueTextView))
        assertEquals("最高 9.1 / 最低 5.4", text(view, R.id.maxMinTextView))
        assertEquals(listOf("9.1", "5.4"), column(listRows(view.findViewById(R.id.historyRecordRecyclerView)), R.id.valueTextView))

        val history = Robolectric.buildActivity(BloodSugarRecordActivity::class.java).setup().get()
        assertEquals(listOf("糖尿病", "正常"), column(historyRows(history), R.id.stageTextView))
        // History runs newest first. Status 5 reads as the after-meal type and status 2 as
        // fasting.
        assertEquals(listOf("餐后2小时", "空腹"), column(historyRows(history), R.id.statusTextView))
        history.findViewById<View>(R.id.statusLayout).performClick()
        // Filtering history to fasting leaves only 5.4. Once the looper idles, the overview list
        // follows the same filter.
        sheetRow(2)
        assertEquals("空腹", text(history.findViewById(R.id.statusLayout), R.id.statusTextView))
        assertEquals(listOf("5.4"), column(historyRows(history), R.id.valueTextView))
        idle()
        assertEquals(listOf("5.4"), column(listRows(view.findViewById(R.id.historyRecordRecyclerView)), R.id.valueTextView))
    }

    @Test
    fun mgdlShowsTimes18AndStoresNewReadingsInMmol() {
        twoReadings()
        val history = Robolectric.buildActivity(BloodSugarRecordActivity::class.java).setup().get()
        val add = Robolectric.buildActivity(BloodSugarAddActivity::class.java).setup().get()
        // Tapping mg/dL sets the stored unit to 101, which later screens read.
        add.findViewById<View>(R.id.mgdlUnitTextView).performClick()
        assertEquals(101, BloodSugarConfig.getUnit())
        ruler(add, 126)
        assertEquals("126", text(add.window.decorView, R.id.valueTextView))
        add.findViewById<View>(R.id.saveLayout).performClick()
        // 126 mg/dL is stored as 126 / 18 = 7.0 mmol/L.
        assertEquals(7.0f, BSRecordHelper.getAllRecords().last().bsValue, 0.001f)
        val rows = historyRows(history)
        // The history opened before the unit change now shows mg/dL, newest first. The new 126
        // comes first, then 9.1 × 18 = 163.8 as 163 and 5.4 × 18 = 97.2 as 97, so the fraction is
        // dropped.
        assertEquals(listOf("126", "163", "97"), column(rows, R.id.valueTextView))
        assertEquals("mg/dL", text(rows[0], R.id.unitTextView))
    }

    @Test
    fun editAndDeleteFromTheEditScreen() {
        twoReadings()
        val history = Robolectric.buildActivity(BloodSugarRecordActivity::class.java).setup().get()
        // Row 1 is the older fasting 5.4. Moving the ruler to 61 saves it as 6.1 in place.
        historyRows(history)[1].performClick()
        val edit = Robolectric.buildActivity(BloodSugarAddActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ruler(edit, 61)
        edit.findViewById<View>(R.id.saveLayout).performClick()
        // getAllRecords is oldest first and history is newest first. Fasting 6.1 now shows as
        // pre-diabetes.
        assertEquals(listOf(6.1f, 9.1f), BSRecordHelper.getAllRecords().map { it.bsValue })
        assertEquals(listOf("9.1", "6.1"), column(historyRows(history), R.id.valueTextView))
        assertEquals("糖尿病前期", text(historyRows(history)[1], R.id.stageTextView))

        historyRows(history)[0].performClick()
        val again = Robolectric.buildActivity(BloodSugarAddActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Delete needs the toolbar action plus a confirm tap found by exact text. The edit screen
        // then finishes and the open history list drops the 9.1 row.
        again.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_delete, 0)
        val confirm = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(confirm, app.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        confirm.first { (it as TextView).text.toString() == app.getString(R.string.confirm) }.performClick()
        assertEquals(true, again.isFinishing)
        assertEquals(listOf("6.1"), column(historyRows(history), R.id.valueTextView))
    }

    @Test
    fun rangeChangedInMgdlMovesTheLevelOfAnExistingReadingAndEmptyIsRefused() {
        twoReadings()
        // In mg/dL, the after-meal diabetes threshold of 7.0 mmol/L shows as ≥ 126, so 9.1 reads
        // as diabetic.
        BloodSugarConfig.setUnit(101)
        val history = Robolectric.buildActivity(BloodSugarRecordActivity::class.java).setup().get()
        assertEquals("糖尿病", text(historyRows(history)[0], R.id.stageTextView))
        val ranges = Robolectric.buildActivity(BloodSugarRangeSettingActivity::class.java).setup().get()
        idle()
        // Rows are found by their status text. The row is looked up again after saving, so the
        // check reads it as redrawn.
        fun row() = listRows(ranges.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.statusTextView)?.text == "餐后2小时" }
        val row = row()
        assertEquals("≥ 126", text(row, R.id.diabetesTextView))
        row.findViewById<View>(R.id.contentLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val diabetesFrom = dialog.findViewById<TextView>(R.id.preDiabetesRightEditText)
        // An empty field is refused with a toast and leaves the threshold at 7.0.
        diabetesFrom.text = ""
        dialog.findViewById<View>(R.id.saveButton).performClick()
        assertEquals("请输入有效数值", ShadowToast.getTextOfLatestToast())
        assertEquals(7.0f, BloodSugarConfig.getDiabetesThreshold(5))
        // 180 mg/dL is stored as 180 / 18 = 10.0 mmol/L. The 9.1 reading therefore drops to
        // pre-diabetes in a freshly opened history.
        diabetesFrom.text = "180"
        dialog.findViewById<View>(R.id.saveButton).performClick()
        idle()
        assertEquals(10.0f, BloodSugarConfig.getDiabetesThreshold(5), 0.001f)
        assertEquals("≥ 180", text(row(), R.id.diabetesTextView))
        val reopened = Robolectric.buildActivity(BloodSugarRecordActivity::class.java).setup().get()
        assertEquals("糖尿病前期", text(historyRows(reopened)[0], R.id.stageTextView))
    }
}
