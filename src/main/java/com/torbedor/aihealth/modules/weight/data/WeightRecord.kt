package com.torbedor.aihealth.modules.weight.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Entity(tableName = "weight_record")
@Parcelize
data class WeightRecord(
    var weight: Float,
    var height: Float,
    var time: Long,
    var notes: String,
    @ColumnInfo(name = "long_note") var longNote: String,
    @ColumnInfo(name = "_id") @PrimaryKey(autoGenerate = true) val id: Int = 0
) : Parcelable {

    companion object {

        /**
         * Placeholder record with zero values; its bmi reads as 0 because of the zero-height
         * guard.
         */
        fun empty(): WeightRecord {
            return WeightRecord(0.0f, 0.0f, 0, "", "")
        }

    }

    inline val year get() = calendar.get(Calendar.YEAR)

    inline val month get() = calendar.get(Calendar.MONTH)

    inline val day get() = calendar.get(Calendar.DAY_OF_MONTH)

    inline val hour get() = calendar.get(Calendar.HOUR_OF_DAY)

    inline val minute get() = calendar.get(Calendar.MINUTE)

    /**
     * Builds a new Calendar in the default time zone on every read, so each of year, month, day,
     * hour and minute creates one. MONTH is zero-based, so January gives 0.
     */
    val calendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            return calendar
        }

    val bmi: Float
        get() {
            // Height is treated as centimetres and converted to metres: weight 70 and height 175
            // give 70 / (1.75 × 1.75) ≈ 22.86. A zero height returns 0 instead of dividing by
            // zero.
            if (height == 0.0f) {
                return 0.0f
            }
            return weight / ((height / 100.0f) * (height / 100.0f))
        }
}
