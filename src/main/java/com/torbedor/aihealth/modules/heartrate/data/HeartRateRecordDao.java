/*
 * Room queries for heart-rate records: insert returns the new row id, getAll returns every row
 * ordered by time, delete matches on primary key.
 */
package com.torbedor.aihealth.modules.heartrate.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HeartRateRecordDao {

    @Insert
    long insert(HeartRateRecord record);

    @Query("SELECT * FROM heartrate_record ORDER BY time")
    List<HeartRateRecord> getAll();

    @Delete
    void delete(HeartRateRecord record);
}
