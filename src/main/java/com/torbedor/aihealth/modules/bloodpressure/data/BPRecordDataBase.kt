/*
 * Holds one lazily built Room database for BPRecord rows in the file BPRecord.db, which is the
 * name the backup and restore code read and replace.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.simplelife.cnframework.HBApplication

@Database(entities = [BPRecord::class], exportSchema = false, version = 1)
abstract class BPRecordDataBase : RoomDatabase() {

    abstract fun getBPRecordDao(): BPRecordDao

    companion object {

        private var instance: BPRecordDataBase? = null

        /**
         * Dropping the instance lets the next getDatabase call build a new one, which restore
         * needs after it swaps the file.
         */
        @Synchronized
        fun close() {
            if (instance != null && instance!!.isOpen) {
                instance!!.close()
                instance = null
            }
        }

        @Synchronized
        fun getDatabase(): BPRecordDataBase {
            if (instance == null) {
                // Uses the application context, and allowMainThreadQueries lets DAO calls run on
                // the UI thread.
                instance = Room.databaseBuilder(
                    HBApplication.getContext(),
                    BPRecordDataBase::class.java,
                    "BPRecord.db"
                )
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
