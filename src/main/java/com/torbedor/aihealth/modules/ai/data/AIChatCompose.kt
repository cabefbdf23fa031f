/*
 * A Room entity and Parcelable for one chat conversation in table ai_chat_compose, holding the
 * opening content, start time, doctor type and an optional session id.
 */
package com.torbedor.aihealth.modules.ai.data

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "ai_chat_compose",
    indices = [Index(
        value = ["_id"],
    )]
)
/**
 * The id defaults to 0, which lets Room assign the next generated key on insert.
 */
@Parcelize
data class AIChatCompose(
    @ColumnInfo(name = "start_content") var content: String,
    @ColumnInfo(name = "start_time") val time: Long,
    @ColumnInfo(name = "doctor_type") val doctorType: String,
    @ColumnInfo(name = "session_id") var sessionId: String?,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0
) : Parcelable {

    companion object
}
