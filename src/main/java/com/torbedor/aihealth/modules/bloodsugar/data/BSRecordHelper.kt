package com.torbedor.aihealth.modules.bloodsugar.data

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.modules.bloodpressure.data.csvLine
import com.torbedor.aihealth.modules.bloodpressure.data.csvTime
import com.torbedor.aihealth.modules.bloodpressure.data.importCsv
import com.torbedor.aihealth.modules.bloodpressure.data.parseCsvTime
import com.torbedor.aihealth.modules.bloodpressure.data.shareCsv

object BSRecordHelper {

    enum class ChangeType { INIT, ADD, UPDATE, DELETE }

    val mainHandler = Handler(Looper.getMainLooper())
    val workHandler: Handler by lazy { Handler(HandlerThread("BSRecordHelper").apply { start() }.looper) }
    private val listeners = arrayListOf<BSChangeListener>()

    private fun dao() = BSRecordDataBase.getDatabase().bsRecordDao()

    /** Every record, oldest first. */
    fun getAllRecords(): List<BSRecord> = dao().getAll()

    /** Records of one type code, oldest first; 0 means all types. */
    fun getRecordsByType(type: Int): List<BSRecord> =
        getAllRecords().filter { type == 0 || it.status == type }

    /** Records of the type chosen for display. */
    fun getRecords(): List<BSRecord> = getRecordsByType(BloodSugarConfig.getDisplayStatus())

    fun getLatestRecord(): BSRecord = getRecords().lastOrNull() ?: BSRecord.createEmpty()

    fun isEmpty(): Boolean = getAllRecords().isEmpty()

    /** Max, average and min in mmol/L of the displayed records inside the chosen average period. */
    fun getStatistics(): Triple<Float, Float, Float> {
        val days = when (BloodSugarConfig.getAverageType()) {
            200 -> 3
            201 -> 7
            202 -> 30
            203 -> 365
            else -> 0
        }
        val from = System.currentTimeMillis() - days * 24 * 3600_000L
        val values = getRecords().filter { days == 0 || it.time >= from }.map { it.bsValue }
        if (values.isEmpty()) return Triple(0f, 0f, 0f)
        return Triple(values.max(), values.average().toFloat(), values.min())
    }

    fun addRecord(record: BSRecord) {
        dao().insert(record)
        notifyChanged(ChangeType.ADD)
    }

    fun updateRecord(record: BSRecord) {
        dao().update(record)
        notifyChanged(ChangeType.UPDATE)
    }

    fun deleteRecord(record: BSRecord) {
        dao().delete(record)
        notifyChanged(ChangeType.DELETE)
    }

    fun addChangeListener(listener: BSChangeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeChangeListener(listener: BSChangeListener) {
        listeners.remove(listener)
    }

    fun notifyChanged(changeType: ChangeType) {
        listeners.toList().forEach { it.onChanged(changeType) }
    }

    fun backup(activity: Activity, listener: BSMeasureCallback) {
        HBUserInfoManager.getRecordSTSToken(BSRecordBackupTokenCallback(activity, listener))
    }

    fun restore(activity: Activity, listener: BSMeasureCallback) {
        HBUserInfoManager.getRecordSTSToken(BSRecordRestoreTokenCallback(activity, listener))
    }

    fun exportRecords(context: Context, records: List<BSRecord>) {
        val lines = records.map { csvLine(csvTime(it.time), it.bsValue, it.status, it.notes, it.longNote) }
        shareCsv(context, "bloodsugar", csvLine("时间", "血糖(mmol/L)", "类型", "标签", "备注"), lines)
    }

    fun importFromCsv(uri: Uri, callback: (Boolean) -> Unit) {
        importCsv(uri, callback) { f ->
            BSRecord(f[1].toFloat(), f[2].toInt(), parseCsvTime(f[0]), f.getOrElse(3) { "" }, f.getOrElse(4) { "" })
        }?.let { list ->
            list.forEach { dao().insert(it) }
            mainHandler.post { notifyChanged(ChangeType.INIT) }
        }
    }
}
