/*
 * Room row for a medicine reminder with name, type and dose as text. getRemindMillis turns the
 * time text into an offset within a day, and getNextTriggerTime adds it to today's start while
 * that moment is still ahead, else to HBDateUtil.getCurrentDayEnd().
 */
package com.torbedor.aihealth.modules.remind.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.simplelife.cnframework.utils.HBDateUtil
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "pill_remind_data")
data class PillRemindData(
    @ColumnInfo(name = "pill_name")
    var pillName: String,
    @ColumnInfo(name = "pill_type")
    var pillType: String,
    val dose: String,
    @ColumnInfo(name = "remind_time")
    var remindTime: String,
    var repeat: String,
    var enable: Int,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Int = 0,

    ) : Parcelable {

    /**
     * 提醒毫秒
     */
    fun getRemindMillis(): Long {
        // With no colon the single piece counts as both hours and minutes, so "8" gives 8 hours
        // plus 8 minutes.
        var times = remindTime.split(":")
        return (times.first().toInt() * 60 * 60 * 1000 + times.last().toInt() * 60 * 1000).toLong()
    }

    /**
     * 下次提醒时间
     */
    fun getNextTriggerTime(): Long {
        //获取提醒具体时间毫秒值
        val remindTimeMillis = getRemindMillis()
        val nowTimeMillis = System.currentTimeMillis()
        //如果当前时间若小于提醒时间，今天一定会提醒；反之，是明天提醒
        val triggerTime =
            if (nowTimeMillis < HBDateUtil.getCurrentDayStart() + remindTimeMillis) {
                HBDateUtil.getCurrentDayStart()
            } else {
                HBDateUtil.getCurrentDayEnd()
            } + remindTimeMillis
        return triggerTime
    }

}
