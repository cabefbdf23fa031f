/*
 * Holds one lazily built Room database for BSRecord rows, stored as BSRecord.db. close drops the
 * instance, so the next getDatabase call opens a fresh one; the restore path relies on this after
 * it replaces the file.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.simplelife.cnframework.HBApplication

@Database(entities = [BSRecord::class], version = 1, exportSchema = false)
abstract class BSRecordDataBase :RoomDatabase(){
    companion object{
        private var instance:BSRecordDataBase? = null
        @Synchronized
        fun getDatabase():BSRecordDataBase{
            if (instance == null){
                instance = Room.databaseBuilder(HBApplication.context, BSRecordDataBase::class.java,"BSRecord.db")
                    .allowMainThreadQueries().build()
            }
            return instance!!
        }

        @Synchronized
        fun close(){
            // Synchronized together with getDatabase, so a close cannot interleave with a build.
            if (instance != null && instance!!.isOpen){
                instance?.close()
                instance = null
            }
        }
    }
    abstract fun bsRecordDao():BSRecordDao
}
