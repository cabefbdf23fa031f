package com.torbedor.aihealth.modules.bloodsugar.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.simplelife.cnframework.utils.HBMathUtil
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Entity(tableName = "bs_record")
@Parcelize
data class BSRecord(
    @ColumnInfo(name = "bs_value")
    var bsValue: Float,
    var status:Int,
    var time: Long,
    var notes: String,
    @ColumnInfo(name = "long_note")
    var longNote: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Int = 0
) : Parcelable{
    companion object BSRecordFactory {
        /**
         * Returns a placeholder with value 0, status 1, time 0 and empty notes; id 0 lets Room
         * assign a key on insert.
         */
        fun createEmpty(): BSRecord {
            return BSRecord(0.0f,1, 0, "", "")
        }
    }

    @IgnoredOnParcel
    val calendar: Calendar
        get() {
            // Builds a new Calendar in the default time zone and locale on every access, so each
            // date getter below creates its own instance.
            val cal = Calendar.getInstance()
            cal.timeInMillis = time
            return cal
        }

    @IgnoredOnParcel
    val year: Int
        get() = calendar.get(Calendar.YEAR)

    /**
     * Calendar months are zero-based, so a January reading gives 0.
     */
    @IgnoredOnParcel
    val month: Int
        get() = calendar.get(Calendar.MONTH)

    @IgnoredOnParcel
    val dayOfMonth: Int
        get() = calendar.get(Calendar.DAY_OF_MONTH)

    @IgnoredOnParcel
    val hourOfDay: Int
        get() = calendar.get(Calendar.HOUR_OF_DAY)

    @IgnoredOnParcel
    val minute: Int
        get() = calendar.get(Calendar.MINUTE)

    /**
     * When the unit setting equals 100, the stored value is rounded to one decimal by HBMathUtil;
     * otherwise it is multiplied by 18 and truncated, e.g. 5.55 gives about 99.9, shown as 99.
     */
    @IgnoredOnParcel
    val displayValue: String
        get() = if (BloodSugarConfig.getUnit() == 100) {
            "${HBMathUtil.roundToOneDecimal(bsValue)}"
        } else {
            "${(bsValue * 18f).toInt()}"
        }

    /**
     * Both status getters query BloodSugarConfig with the raw status code on every read.
     */
    @IgnoredOnParcel
    val statusLevel: Int
        get() = BloodSugarConfig.getTypeIcon(status)

    @IgnoredOnParcel
    val statusName: String
        get() = BloodSugarConfig.getTypeLabel(status)
}
