/*
 * Stores weight records through a database DAO and tells registered listeners after each add,
 * update, delete or CSV import. Writes run on the caller's thread and notify listeners
 * synchronously. importFromCsv parses and inserts on a background HandlerThread, then posts to the
 * main looper to send INIT and run its callback. Both handlers are private but reachable through
 * accessors. Export and import share one time format and column order. Backup and restore pass the
 * activity and callback to HBUserInfoManager.getRecordSTSToken inside wrapper objects.
 */
package com.torbedor.aihealth.modules.weight.data

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.core.content.FileProvider
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.user.HBUserInfoManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object WeightRecordHelper {
    enum class ChangeType { INIT, ADD, UPDATE, DELETE }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The thread starts when the object is initialised. Imports and any work queued through
     * workHandler() run on it one after another.
     */
    private val workHandler = Handler(HandlerThread("weight_record").apply { start() }.looper)
    private val listeners = mutableListOf<WeightChangeListener>()
    /**
     * This is a getter, so every access asks getDatabase() for the DAO again.
     */
    private val dao get() = WeightRecordDataBase.getDatabase().getWeightRecordDao()

    /**
     * Gives other code the same background thread that imports use, so their work is ordered with
     * imports.
     */
    fun workHandler() = workHandler

    fun uiHandler() = mainHandler

    /** Ascending by time, as the DAO returns them. */
    fun getRecords(): List<WeightRecord> = dao.getAll()

    fun isEmpty() = getRecords().isEmpty()

    fun shouldShowGuide() = isEmpty()

    fun addRecord(record: WeightRecord) {
        // The result of insert is not copied back into record.
        dao.insert(record)
        notifyWeightChanged(ChangeType.ADD)
    }

    fun updateRecord(record: WeightRecord) {
        dao.update(record)
        notifyWeightChanged(ChangeType.UPDATE)
    }

    fun deleteRecord(record: WeightRecord) {
        dao.delete(record)
        notifyWeightChanged(ChangeType.DELETE)
    }

    fun addListener(listener: WeightChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: WeightChangeListener) {
        listeners.remove(listener)
    }

    fun notifyWeightChanged(type: ChangeType) {
        // Iterates over a copy, so a listener may add or remove listeners from inside onChanged
        // without disturbing the loop.
        listeners.toList().forEach { it.onChanged(type) }
    }

    fun backup(activity: Activity, callback: WeightSyncCallback) {
        HBUserInfoManager.getRecordSTSToken(WeightRecordBackupCallback(activity, callback))
    }

    fun restore(activity: Activity, callback: WeightSyncCallback) {
        HBUserInfoManager.getRecordSTSToken(WeightRecordRestoreCallback(activity, callback))
    }

    /**
     * Minute precision means seconds in a record's time are lost on export. Locale.US keeps the
     * digits ASCII for parsing.
     */
    private val csvTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    fun exportRecords(activity: Activity, list: List<WeightRecord>) {
        val file = File(activity.cacheDir, "WeightRecords.csv")
        // Commas in both note fields become spaces so they cannot shift columns, and newlines in
        // the long note become spaces too.
        file.writeText("time,weight,height,notes,long_note\n" + list.joinToString("") {
            "${csvTime.format(it.time)},${it.weight},${it.height},${it.notes.replace(",", " ")},${it.longNote.replace(",", " ").replace("\n", " ")}\n"
        })
        // The authority must match a FileProvider declared for the app under this name.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/csv")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
    }

    fun importFromCsv(uri: Uri, callback: (Boolean) -> Unit) {
        workHandler.post {
            val ok = try {
                // Reads the whole file into memory. A null stream throws at !!, which the catch
                // turns into false.
                val lines = HBApplication.context.contentResolver.openInputStream(uri)!!.bufferedReader().readLines()
                // Skips the header row and blank lines, then reads columns by position as time,
                // weight, height, notes, long_note. Missing notes become empty strings. Every row
                // is parsed before the first insert, so any bad number or time returns false with
                // nothing written.
                lines.drop(1).filter { it.isNotBlank() }.map {
                    val f = it.split(",")
                    WeightRecord(f[1].trim().toFloat(), f[2].trim().toFloat(), csvTime.parse(f[0].trim())!!.time,
                        f.getOrElse(3) { "" }, f.getOrElse(4) { "" })
                }.forEach { dao.insert(it) }
                true
            } catch (e: Exception) {
                false
            }
            // This runs on the main thread even after a failure, so listeners reload with INIT
            // before the callback learns the result.
            mainHandler.post {
                notifyWeightChanged(ChangeType.INIT)
                callback(ok)
            }
        }
    }
}
