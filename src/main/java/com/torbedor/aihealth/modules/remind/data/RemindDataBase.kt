/*
 * Room database holding both reminder tables, reached through one shared instance exposed as
 * INSTANCE. The single DAO serves pill and health rows alike.
 */
package com.torbedor.aihealth.modules.remind.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.simplelife.cnframework.HBApplication
import dao.PillRemindDao

@Database(entities = [PillRemindData::class, HealthRemindData::class], version = 1, exportSchema = false)
abstract class RemindDataBase : RoomDatabase() {

    abstract fun getRemindDataDao(): PillRemindDao

    private object DatabaseHolder {
        /**
         * allowMainThreadQueries lets callers query on the main thread; changing either entity
         * requires raising the version.
         */
        private val database: RemindDataBase = Room.databaseBuilder(
            HBApplication.getContext(),
            RemindDataBase::class.java,
            "HealthRemind.db"
        ).allowMainThreadQueries()
            .build()

        fun getDatabase(): RemindDataBase {
            return database
        }
    }

    companion object {
        val INSTANCE: RemindDataBase = DatabaseHolder.getDatabase()
    }
}
