package com.torbedor.aihealth.modules.bloodpressure.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BPRecordDao {
    @Insert
    long insertRecord(BPRecord record);

    @Update
    void updateRecord(BPRecord record);

    @Delete
    void deleteRecord(BPRecord record);

    @Query("SELECT * FROM bp_record ORDER BY time DESC LIMIT 0,1")
    BPRecord getLatestRecord();

    @Query("SELECT * FROM bp_record ORDER BY time")
    List<BPRecord> getAllRecords();
}
