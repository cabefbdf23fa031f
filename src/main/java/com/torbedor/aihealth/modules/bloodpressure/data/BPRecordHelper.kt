package com.torbedor.aihealth.modules.bloodpressure.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.widget.Toast
import androidx.core.content.FileProvider
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.NotificationRemindManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object BPRecordHelper {

    enum class ChangeType { INIT, ADD, UPDATE, DELETE }

    val mainHandler = Handler(Looper.getMainLooper())
    val workHandler: Handler by lazy { Handler(HandlerThread("BPRecordHelper").apply { start() }.looper) }
    private val listeners = arrayListOf<BPRecordChangeListener>()

    private fun dao() = BPRecordDataBase.getDatabase().getBPRecordDao()

    /** Oldest first; the last one is the latest. */
    fun getAllRecords(): List<BPRecord> = dao().getAllRecords()

    fun getRecords(): List<BPRecord> = getAllRecords()

    fun getLatestRecord(): BPRecord? = dao().getLatestRecord()

    fun isEmpty(): Boolean = getRecords().isEmpty()

    fun addRecord(record: BPRecord) {
        record.id = dao().insertRecord(record).toInt()
        notifyChange(ChangeType.ADD)
    }

    fun updateRecord(record: BPRecord) {
        dao().updateRecord(record)
        notifyChange(ChangeType.UPDATE)
    }

    fun deleteRecord(record: BPRecord) {
        dao().deleteRecord(record)
        notifyChange(ChangeType.DELETE)
    }

    fun addChangeListener(listener: BPRecordChangeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeChangeListener(listener: BPRecordChangeListener) {
        listeners.remove(listener)
    }

    fun notifyChange(changeType: ChangeType) {
        listeners.toList().forEach { it.onChanged(changeType) }
        NotificationRemindManager.updateOngoingNotification()
    }

    fun backup(activity: Activity, listener: BPTaskListener) {
        HBUserInfoManager.getRecordSTSToken(BPRecordBackupCallback(activity, listener))
    }

    fun restore(activity: Activity, listener: BPTaskListener) {
        HBUserInfoManager.getRecordSTSToken(BPRecordRestoreCallback(activity, listener))
    }

    fun exportRecords(context: Context, records: List<BPRecord>) {
        val lines = records.map {
            csvLine(csvTime(it.time), it.systolicBP, it.diastolicBP, it.pulse, it.notes, it.longNote)
        }
        shareCsv(context, "bloodpressure", csvLine("时间", "收缩压", "舒张压", "脉搏", "标签", "备注"), lines)
    }

    fun importFromCsv(uri: Uri, callback: (Boolean) -> Unit) {
        importCsv(uri, callback) { f ->
            BPRecord(f[1].toInt(), f[2].toInt(), f[3].toInt(), parseCsvTime(f[0]), f.getOrElse(4) { "" }, f.getOrElse(5) { "" })
        }?.let { list ->
            list.forEach { dao().insertRecord(it) }
            mainHandler.post { notifyChange(ChangeType.INIT) }
        }
    }
}

private val csvTimeFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

internal fun csvTime(time: Long): String = csvTimeFormat.format(time)

internal fun parseCsvTime(text: String): Long = csvTimeFormat.parse(text)!!.time

internal fun csvLine(vararg fields: Any): String =
    fields.joinToString(",") { "\"" + it.toString().replace("\"", "\"\"") + "\"" }

internal fun splitCsvLine(line: String): List<String> {
    val fields = arrayListOf<String>()
    val field = StringBuilder()
    var quoted = false
    var i = 0
    while (i < line.length) {
        val c = line[i]
        if (quoted && c == '"' && line.getOrNull(i + 1) == '"') { field.append(c); i++ }
        else if (c == '"') quoted = !quoted
        else if (c == ',' && !quoted) { fields.add(field.toString().trim()); field.clear() }
        else field.append(c)
        i++
    }
    fields.add(field.toString().trim())
    return fields
}

private fun csvRecords(text: String): List<String> {
    val records = arrayListOf<String>()
    val record = StringBuilder()
    var quoted = false
    for (c in text) {
        if (c == '"') quoted = !quoted
        if (c == '\n' && !quoted) { records.add(record.toString().removeSuffix("\r")); record.clear() }
        else record.append(c)
    }
    records.add(record.toString().removeSuffix("\r"))
    return records
}

/** Writes a header and the lines to a CSV file and opens the share sheet for it. */
internal fun shareCsv(context: Context, name: String, header: String, lines: List<String>) {
    try {
        val file = File(context.cacheDir, "${name}_${System.currentTimeMillis()}.csv")
        file.writeText("\uFEFF" + (listOf(header) + lines).joinToString("\n"))
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).setType("text/csv")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.export_data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, R.string.export_failed, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Reads the CSV on the calling thread, skipping the header line and blank lines. Returns the parsed
 * records (null when a line does not parse) and reports the result on the main thread.
 */
internal fun <T> importCsv(uri: Uri, callback: (Boolean) -> Unit, parse: (List<String>) -> T): List<T>? {
    val records = try {
        HBApplication.getContext().contentResolver.openInputStream(uri)!!.bufferedReader().use { reader ->
            csvRecords(reader.readText()).drop(1).filter { it.isNotBlank() }.map { parse(splitCsvLine(it.removePrefix("\uFEFF"))) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    BPRecordHelper.mainHandler.post { callback(records != null) }
    return records
}
