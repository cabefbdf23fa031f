/*
 * Checks BPRecordHelper's ordering and its CSV import against the database, which is closed after
 * each test. Import reports success through a callback. The main looper is idled after each import
 * call before the reported result is read.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import android.net.Uri
import com.simplelife.cnframework.HBApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BPRecordHelperTest {

    @After
    fun closeDatabase() = BPRecordDataBase.close()

    @Test
    fun recordsAreOldestFirstAndLatestIsNewest() {
        // Inserted out of time order, yet getRecords must return them sorted by ascending time.
        BPRecordHelper.addRecord(BPRecord(150, 95, 88, 2000, "", ""))
        BPRecordHelper.addRecord(BPRecord(118, 76, 70, 1000, "", ""))
        BPRecordHelper.addRecord(BPRecord(130, 85, 75, 3000, "", ""))
        assertEquals(listOf(1000L, 2000L, 3000L), BPRecordHelper.getRecords().map { it.time })
        // The newest reading by time, at 3000, carries systolic 130.
        assertEquals(130, BPRecordHelper.getLatestRecord()!!.systolicBP)
    }

    @Test
    fun csvImportReadsQuotedFieldsAndRefusesBadLines() {
        val file = File(HBApplication.getContext().cacheDir, "bp.csv")
        // The data row holds a pipe-joined tag list and a note with a comma, escaped quotes and a
        // line break. All of these must survive the import unchanged.
        file.writeText(csvLine("时间", "收缩压", "舒张压", "脉搏", "标签", "备注") + "\n" +
            csvLine("2024-05-01 08:30", 150, 95, 88, "晨起|服药后", "头晕, \"轻微\"\n午后加重"))
        var result: Boolean? = null
        BPRecordHelper.importFromCsv(Uri.fromFile(file)) { result = it }
        ShadowLooper.idleMainLooper()
        assertEquals(true, result)
        val record = BPRecordHelper.getRecords().single()
        assertEquals(listOf(150, 95, 88), listOf(record.systolicBP, record.diastolicBP, record.pulse))
        assertEquals("晨起|服药后" to "头晕, \"轻微\"\n午后加重", record.notes to record.longNote)
        // The stored time must format back through csvTime to the same text as the imported field.
        assertEquals("2024-05-01 08:30", csvTime(record.time))

        // A line with a non-numeric diastolic and missing fields makes the import report false. No
        // record is added, so only the earlier one remains.
        file.writeText("header\n150,abc,88\n")
        BPRecordHelper.importFromCsv(Uri.fromFile(file)) { result = it }
        ShadowLooper.idleMainLooper()
        assertFalse(result!!)
        assertEquals(1, BPRecordHelper.getRecords().size)
    }
}
