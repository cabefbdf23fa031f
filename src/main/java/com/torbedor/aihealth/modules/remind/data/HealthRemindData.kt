/*
 * Room row for a health reminder, also Parcelable, that turns its hour-and-minute text into a
 * millisecond offset within a day and from that picks the next trigger time. getNextTriggerTime
 * builds on getRemindMillis and reads neither repeat nor enable.
 */
package com.torbedor.aihealth.modules.remind.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.simplelife.cnframework.utils.HBDateUtil
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "health_remind_data")
data class HealthRemindData(

    @ColumnInfo(name = "remind_type")
    val remindType: Int,//提醒类型
    @ColumnInfo(name = "remind_desc")
    var remindDesc: String,//要提醒的内容
    @ColumnInfo(name = "remind_time")
    var remindTime: String,//提醒具体时间
    var repeat: String,//重复：每天，每周几，永不
    var enable: Int,//是否开启
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Int = 0,

    ) : Parcelable {

    /**
     * 提醒毫秒
     */
    fun getRemindMillis(): Long {
        // "08:30" gives 8*3,600,000 + 30*60,000 = 30,600,000; the sum fits in Int before widening,
        // and a non-numeric piece throws NumberFormatException.
        var times = remindTime.split(":")
        return (times.first().toInt() * 60 * 60 * 1000 + times.last().toInt() * 60 * 1000).toLong()
    }

    /**
     * 下次提醒时间
     */
    fun getNextTriggerTime(): Long {
        //获取提醒具体时间毫秒值
        val remindTimeMillis = getRemindMillis()
        // At exactly the reminder instant the check below fails, so the else branch is taken.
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
