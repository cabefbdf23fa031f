package com.torbedor.aihealth.modules.weight

import com.torbedor.aihealth.findFragment
import com.torbedor.aihealth.listRows
import com.torbedor.aihealth.showWindow
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.github.mikephil.charting.charts.LineChart
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.common.adapter.RulerLayoutManager
import com.torbedor.aihealth.modules.mine.UserInfoSettingAlert
import com.torbedor.aihealth.modules.weight.data.WeightRecordDataBase
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeightScreensTest {
    @Before
    fun setUp() = WeightRecordDataBase.closeDatabase()

    private fun text(root: Activity, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** Opens a ruler sheet from [layout], rolls it to [tenths] and confirms. */
    private fun pick(add: Activity, layout: Int, tenths: Int) {
        add.findViewById<View>(layout)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val ruler = sheet.findViewById<RecyclerView>(R.id.rulerRecyclerView)!!
        (ruler.layoutManager as RulerLayoutManager).scrollToValue(tenths)
        repeat(3) { ShadowLooper.idleMainLooper() }
        sheet.findViewById<View>(R.id.confirmButton)!!.performClick()
    }

    private val results = ArrayList<Intent>()

    /** [lastYear] dates the record a year back: the screen keeps the seconds of the save on the minute picked when it opened, so two records of one minute could sort either way. */
    private fun add(weightTenths: Int?, lastYear: Boolean = false): Activity {
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get().also { it.showWindow() }
        if (lastYear) add.findViewById<NumberPickerView>(R.id.yearNumberPickerView)!!.let { it.value = it.maxValue - 1 }
        if (weightTenths != null) pick(add, R.id.weightEditLayout, weightTenths)
        add.findViewById<View>(R.id.saveLayout)!!.performClick()
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.congratsLayout)!!.visibility)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        shadowOf(add).nextStartedActivity?.let { results.add(it) }
        return add
    }

    private fun rows(list: RecyclerView) = listRows(list).map { it.findViewById<TextView>(R.id.valueTextView)!!.text.toString() }

    @Test
    fun addTwoThenResultOverviewAndHistoryShowBmiAndStage() {
        val first = add(null, lastYear = true)
        assertEquals(first.getString(R.string.weight_type_normal), text(first, R.id.stageTitleTextView))
        val second = add(950)
        assertEquals("95.0", text(second, R.id.weightValueTextView))
        assertEquals(second.getString(R.string.weight_type_obesity1), text(second, R.id.stageTitleTextView))
        val records = WeightRecordHelper.getRecords()
        assertEquals(listOf(70f to 175f, 95f to 175f), records.map { it.weight to it.height })
        for ((record, bmi, stage) in listOf(Triple(records[0], "22.9", R.string.weight_type_normal), Triple(records[1], "31.0", R.string.weight_type_obesity1))) {
            val intent = results[records.indexOf(record)]
            assertEquals(WeightResultActivity::class.java.name, intent.component!!.className)
            val result = Robolectric.buildActivity(WeightResultActivity::class.java, intent).setup().get()
            assertEquals(bmi, text(result, R.id.bmiTextView))
            assertEquals(result.getString(stage), text(result, R.id.weightTypeTextView))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("TAB_RECORD")
        ShadowLooper.idleMainLooper()
        val view = findFragment(main.supportFragmentManager, WeightFragment::class.java)!!.requireView()
        val weights = view.findViewById<LineChart>(R.id.weightLineChart)!!.data.getDataSetByIndex(0)
        val bmis = view.findViewById<LineChart>(R.id.bmiLineChart)!!.data.getDataSetByIndex(0)
        assertEquals(listOf(70f, 95f), (2..3).map { weights.getEntryForIndex(it).y })
        assertEquals(listOf(22.86f, 31.02f), (2..3).map { Math.round(bmis.getEntryForIndex(it).y * 100) / 100f })
        assertEquals(listOf("95.0", "70.0"), rows(view.findViewById(R.id.historyRecordRecyclerView)!!))
        val history = Robolectric.buildActivity(WeightRecordActivity::class.java).setup().get()
        assertEquals(listOf("95.0", "70.0"), rows(history.findViewById(R.id.historyRecordRecyclerView)!!))
    }

    @Test
    fun editOneDeleteOneFromHistory() {
        add(null, lastYear = true)
        add(950)
        val history = Robolectric.buildActivity(WeightRecordActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.historyRecordRecyclerView)!!
        rows(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(WeightAddActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertEquals(edit.getString(R.string.edit), edit.findViewById<Toolbar>(R.id.toolbar)!!.title)
        pick(edit, R.id.weightEditLayout, 800)
        edit.findViewById<View>(R.id.saveLayout)!!.performClick()
        assertEquals(listOf("80.0", "70.0"), rows(list))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val delete = Robolectric.buildActivity(WeightAddActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        delete.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.navigation_delete, 0)
        val confirm = delete.getString(R.string.confirm)
        ShadowDialog.getLatestDialog().window!!.decorView.touchables.filterIsInstance<Button>().first { it.text == confirm }.performClick()
        assertTrue(delete.isFinishing)
        assertEquals(listOf("80.0"), rows(list))
    }

    @Test
    fun rulerCannotReachZeroAndProfileAlertOpens() {
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        pick(add, R.id.heightEditLayout, 0)
        assertTrue(text(add, R.id.heightValueTextView).toFloat() > 0f)
        add.findViewById<View>(R.id.userInfoLayout)!!.performClick()
        val alert = ShadowDialog.getLatestDialog() as UserInfoSettingAlert
        assertTrue(alert.isShowing)
        alert.findViewById<View>(R.id.maleLayout)!!.performClick()
        alert.findViewById<View>(R.id.saveButton)!!.performClick()
        assertEquals(add.getString(R.string.gender_desc, add.getString(R.string.male)), text(add, R.id.genderTextView))
    }
}
