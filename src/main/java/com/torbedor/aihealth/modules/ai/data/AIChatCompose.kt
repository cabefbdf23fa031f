package com.torbedor.aihealth.modules.ai.data

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * One row per chat session. An id of 0 lets Room assign the key on insert; records point here
 * through compose_id.
 */
@Entity(
    tableName = "ai_chat_compose",
    indices = [Index(
        value = ["_id"],
    )]
)
@Parcelize
data class AIChatCompose(
    var content: String,
    val time: Long,
    val doctorType: String,
    var sessionId: String?,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0
) : Parcelable {

    companion object
}
