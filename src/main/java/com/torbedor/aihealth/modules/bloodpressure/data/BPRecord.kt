/*
 * Defines one blood-pressure reading as a Room row in bp_record that can also be passed in a
 * Parcel. The two pressure readings, the pulse, an epoch-millisecond time and two note strings are
 * stored as columns. The date helpers derive calendar fields from time in the device's default
 * time zone.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
@Entity(tableName = "bp_record")
class BPRecord(
    @ColumnInfo(name = "systolic_bp") var systolicBP: Int,

    @ColumnInfo(name = "diastolic_bp") var diastolicBP: Int,

    var pulse: Int,

    var time: Long,

    var notes: String,

    @ColumnInfo(name = "long_note") var longNote: String,

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Int = 0
) : Parcelable {

    /**
     * Two records are equal only if every field matches, id included, so the same readings saved
     * twice under different ids are not equal.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is BPRecord) return false

        if (systolicBP != other.systolicBP) return false
        if (diastolicBP != other.diastolicBP) return false
        if (pulse != other.pulse) return false
        if (time != other.time) return false
        if (notes != other.notes) return false
        if (longNote != other.longNote) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, using the usual 31 multiplier, so equal
     * records always hash alike.
     */
    override fun hashCode() : Int {
        var result = systolicBP
        result = 31 * result + diastolicBP
        result = 31 * result + pulse
        result = 31 * result + time.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + longNote.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "BPRecord(systolicBP=$systolicBP, diastolicBP=$diastolicBP, pulse=$pulse, time=$time, notes=$notes, longNote=$longNote, id=$id)"
    }

    fun getYear(): Int {
        return getCalendar().get(Calendar.YEAR)
    }

    fun getMonth(): Int {
        return getCalendar().get(Calendar.MONTH)
    }

    fun getDayOfMonth(): Int {
        return getCalendar().get(Calendar.DAY_OF_MONTH)
    }

    fun getHour(): Int {
        return getCalendar().get(Calendar.HOUR_OF_DAY)
    }

    fun getMinute(): Int {
        return getCalendar().get(Calendar.MINUTE)
    }

    /**
     * Builds a fresh Calendar on each call, and each getter above calls it again. getMonth returns
     * Calendar.MONTH, which counts January as 0.
     */
    fun getCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar
    }

    companion object {

        /**
         * id is left at 0 so that Room, with autoGenerate, assigns a new key when this record is
         * inserted.
         */
        fun empty(): BPRecord {
            return BPRecord(0, 0, 0, 0, "", "")
        }
    }
}
