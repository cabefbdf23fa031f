/*
 * Defines the heart-rate record both as a Room entity in table heartrate_record and as a
 * Parcelable, so one object can be stored and passed between Android components.
 */
package com.torbedor.aihealth.modules.heartrate.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "heartrate_record")
data class HeartRateRecord(
        var pulse: Int,
        var hrv: Int,
        var pressure: Float,
        var energy: Float,
        var time: Long,
        var notes: String,
        @ColumnInfo(name = "long_note") var longNote: String,
        @ColumnInfo(name = "_id") @PrimaryKey(autoGenerate = true) var id: Int = 0
) : Parcelable {
    companion object {
        /**
         * Gives a record with every value zero or empty; because id is autoGenerate, Room treats
         * id 0 as unset and assigns a new key on insert.
         */
        fun createEmpty(): HeartRateRecord {
            return HeartRateRecord(
                    pulse = 0,
                    hrv = 0,
                    pressure = 0.0f,
                    energy = 0.0f,
                    time = 0,
                    notes = "",
                    longNote = "",
                    id = 0
            )
        }
    }
}
