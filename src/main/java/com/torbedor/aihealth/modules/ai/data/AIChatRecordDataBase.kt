/*
 * The Room database for the conversation and message tables, at schema version 1. It is built
 * lazily as one shared instance on the application context and stored in the file AIChatRecord.db.
 */
package com.torbedor.aihealth.modules.ai.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.chat.db.ChatComposeDao
import app.chat.db.ChatRecordDao

import com.simplelife.cnframework.HBApplication

@Database(entities = [AIChatCompose::class, AIChatRecord::class], version = 1, exportSchema = false)
abstract class AIChatRecordDataBase : RoomDatabase() {

    abstract fun composeDao(): ChatComposeDao

    abstract fun recordDao(): ChatRecordDao

    companion object {
        private var instance: AIChatRecordDataBase? = null
        /**
         * Synchronized, so calls that race on first use still build only one instance.
         */
        @Synchronized
        fun getDatabase(): AIChatRecordDataBase {
            if (instance == null) {
                // allowMainThreadQueries lets DAO calls run on the UI thread instead of throwing.
                instance = Room.databaseBuilder(
                    HBApplication.getContext(),
                    AIChatRecordDataBase::class.java,
                    "AIChatRecord.db"
                ).allowMainThreadQueries().build()
            }
            return instance!!
        }

    }
}
