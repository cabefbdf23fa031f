/*
 * Keeps one lazily built Room database, stored in the file HeartRateRecord.db, for the record
 * entity behind a synchronized companion. getDatabase builds it on first use. closeDatabase closes
 * it and clears the reference, so the next getDatabase opens the file again, which the restore
 * flow needs after it replaces the file.
 */
package com.torbedor.aihealth.modules.heartrate.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.simplelife.cnframework.HBApplication

@Database(entities = [HeartRateRecord::class],version = 1,exportSchema = false)
abstract class HeartRateRecordDataBase : RoomDatabase(){
    abstract fun recordDao(): HeartRateRecordDao

    companion object{
        private var instance:HeartRateRecordDataBase? = null

        /**
         * Synchronized on the companion so two threads cannot each build an instance.
         */
        @Synchronized
        fun getDatabase():HeartRateRecordDataBase{
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room's check
            // throwing.
            instance = instance ?: kotlin.run {
                Room.databaseBuilder(HBApplication.context,HeartRateRecordDataBase::class.java,
                        "HeartRateRecord.db").allowMainThreadQueries().build()
            }
            return instance!!
        }

        @Synchronized
        fun closeDatabase(){
            if (instance != null) {
                if (instance?.isOpen == true) {
                    instance?.close()
                    instance = null
                }
            }
        }
    }
}
