/*
 * A Room entity and Parcelable for one message in table ai_chat_record, tied to its conversation
 * through compose_id.
 */
package com.torbedor.aihealth.modules.ai.data

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * Deleting a compose row deletes its records, and changing its _id rewrites their compose_id. A
 * composeId that matches no compose row makes the insert fail. The index keeps lookups by
 * conversation from scanning the table.
 */
@Entity(
    tableName = "ai_chat_record", foreignKeys = [ForeignKey(
        entity = AIChatCompose::class,
        parentColumns = ["_id"],
        childColumns = ["compose_id"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )],
    indices = [Index(
        value = ["compose_id"],
    )]
)
/**
 * content and time have no ColumnInfo name, so their columns take the property names. doctorType
 * may be null here, unlike in AIChatCompose.
 */
@Parcelize
data class AIChatRecord(
    val content: String,
    val time: Long,
    @ColumnInfo(name = "doctor_type") val doctorType: String?,
    @ColumnInfo(name = "session_id") var sessionId: String?,
    @ColumnInfo(name = "compose_id") var composeId: Long,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0,
) : Parcelable {

    companion object
}
