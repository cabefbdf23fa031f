package com.torbedor.aihealth.modules.weight

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordDataBase
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeightScreensTest {
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        WeightRecordDataBase.closeDatabase()
        WeightRecordHelper.addRecord(WeightRecord(70f, 175f, now - 86_400_000, "晨起", ""))
        WeightRecordHelper.addRecord(WeightRecord(95f, 175f, now, "", ""))
    }

    @Test
    fun resultShowsBmiAndStage() {
        for ((record, bmi, stage) in listOf(
            Triple(WeightRecordHelper.getRecords()[0], "22.9", R.string.weight_type_normal),
            Triple(WeightRecordHelper.getRecords()[1], "31.0", R.string.weight_type_obesity1))) {
            val intent = Intent(RuntimeEnvironment.getApplication(), WeightResultActivity::class.java).putExtra("EXTRA_WEIGHT_RECORD", record)
            val activity = Robolectric.buildActivity(WeightResultActivity::class.java, intent).setup().get()
            assertEquals(bmi, activity.findViewById<TextView>(R.id.bmiTextView)!!.text.toString())
            assertEquals(activity.getString(stage), activity.findViewById<TextView>(R.id.weightTypeTextView)!!.text.toString())
        }
    }

    @Test
    fun historyListsNewestFirst() {
        val activity = Robolectric.buildActivity(WeightRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.historyRecordRecyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("95.0", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.valueTextView)!!.text.toString())
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tagTextView)!!.visibility)
    }
}
