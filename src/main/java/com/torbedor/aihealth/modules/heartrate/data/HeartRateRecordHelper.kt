/*
 * Stores heart-rate records through a database DAO and tells registered listeners after each add,
 * delete or CSV import. Adds and deletes run on the caller's thread and notify listeners
 * synchronously. importFromCsv parses and inserts on a background HandlerThread, then posts to the
 * main looper to send INIT and run its callback. Export and import share one time format and the
 * same column order, so an exported file can be read back. Backup and restore pass the activity
 * and callback to HBUserInfoManager.getRecordSTSToken inside wrapper objects.
 */
package com.torbedor.aihealth.modules.heartrate.data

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

object HeartRateRecordHelper {
    enum class ChangeType { INIT, ADD, DELETE }

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The thread starts when the object is initialised. Import jobs queue on it and run one after
     * another.
     */
    val workHandler = Handler(HandlerThread("heartrate_record").apply { start() }.looper)
    private val listeners = mutableListOf<OnHeartRateChangedListener>()
    /**
     * This is a getter, so every access asks getDatabase() for the DAO again.
     */
    private val dao get() = HeartRateRecordDataBase.getDatabase().recordDao()

    /** Ascending by time, as the DAO returns them. */
    fun getRecords(): List<HeartRateRecord> = dao.getAll()

    fun isEmpty() = getRecords().isEmpty()

    fun isGuideVisible() = isEmpty()

    fun addRecord(record: HeartRateRecord) {
        // The row id returned by insert is narrowed to Int and written back, so the caller's
        // object carries the id the database gave it.
        record.id = dao.insert(record).toInt()
        notifyChange(ChangeType.ADD)
    }

    fun deleteRecord(record: HeartRateRecord) {
        dao.delete(record)
        notifyChange(ChangeType.DELETE)
    }

    fun addListener(listener: OnHeartRateChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnHeartRateChangedListener) {
        listeners.remove(listener)
    }

    fun notifyChange(type: ChangeType) {
        // Iterates over a copy, so a listener may add or remove listeners from inside onChanged
        // without disturbing the loop.
        listeners.toList().forEach { it.onChanged(type) }
    }

    fun backup(activity: Activity, callback: HeartRateDataCallback) {
        HBUserInfoManager.getRecordSTSToken(HeartRateRecordHelperBackup(activity, callback))
    }

    fun restore(activity: Activity, callback: HeartRateDataCallback) {
        HBUserInfoManager.getRecordSTSToken(HeartRateRecordHelperRestore(activity, callback))
    }

    /**
     * Minute precision means seconds in a record's time are lost on export. Locale.US keeps the
     * digits ASCII so import can parse them.
     */
    private val csvTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    fun exportRecords(activity: Activity, list: List<HeartRateRecord>) {
        val file = File(activity.cacheDir, "HeartRateRecords.csv")
        // Commas in both note fields become spaces so they cannot shift columns, and newlines in
        // the long note become spaces as well. For example, a note "a,b" is written as "a b".
        file.writeText("time,pulse,hrv,pressure,energy,notes,long_note\n" + list.joinToString("") {
            "${csvTime.format(it.time)},${it.pulse},${it.hrv},${it.pressure},${it.energy},${it.notes.replace(",", " ")},${it.longNote.replace(",", " ").replace("\n", " ")}\n"
        })
        // The authority must match a FileProvider declared for the app under this name.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        // The read-permission flag lets whichever app the user picks open the content URI.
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
                // pulse, hrv, pressure, energy, notes, long_note. Missing note columns become
                // empty strings. Every row is parsed before the first insert, so a bad number or
                // time in any row returns false with nothing written.
                lines.drop(1).filter { it.isNotBlank() }.map {
                    val f = it.split(",")
                    HeartRateRecord(f[1].trim().toInt(), f[2].trim().toInt(), f[3].trim().toFloat(), f[4].trim().toFloat(),
                        csvTime.parse(f[0].trim())!!.time, f.getOrElse(5) { "" }, f.getOrElse(6) { "" })
                }.forEach { dao.insert(it) }
                true
            } catch (e: Exception) {
                false
            }
            // This runs on the main thread even after a failure, so listeners reload with INIT
            // before the callback learns the result.
            mainHandler.post {
                notifyChange(ChangeType.INIT)
                callback(ok)
            }
        }
    }
}
