/*
 * Room database for the weight_record table, kept as one lazily built singleton on the application
 * context. It lives in the file WeightRecord.db, which the backup and restore callbacks read and
 * replace directly. Both companion methods are synchronized on the companion, so closing cannot
 * interleave with creation.
 */
package com.torbedor.aihealth.modules.weight.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.simplelife.cnframework.HBApplication

@Database(entities = [WeightRecord::class], version = 1, exportSchema = false)
abstract class WeightRecordDataBase : RoomDatabase() {

    abstract fun getWeightRecordDao(): WeightRecordDao

    companion object {

        private var instance: WeightRecordDataBase? = null

        /**
         * Main-thread queries are allowed, so DAO calls made from the UI thread do not throw.
         */
        @Synchronized
        fun getDatabase(): WeightRecordDataBase {
            if (instance == null) {
                instance =
                    Room.databaseBuilder(
                        HBApplication.context,
                        WeightRecordDataBase::class.java,
                        "WeightRecord.db"
                    ).allowMainThreadQueries().build()
            }
            return instance!!
        }

        /**
         * Clearing instance after close makes the next getDatabase build a new Room instance. The
         * restore flow depends on this to open the replaced file.
         */
        @Synchronized
        fun closeDatabase() {
            if (instance != null && instance!!.isOpen) {
                instance?.close()
                instance = null
            }
        }

    }

}
