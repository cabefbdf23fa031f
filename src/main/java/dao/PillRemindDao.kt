/*
 * Declares insert, update and delete of a single entity for both the pill_remind_data and
 * health_remind_data tables, plus a read of all rows of each. These are blocking calls. Neither
 * query has an ORDER BY, so row order is not defined.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.PillRemindData

@Dao
interface PillRemindDao {

    @Insert
    fun insertPillRemind(remindData: PillRemindData)

    @Insert
    fun insertHealthRemind(healthRemindData: HealthRemindData)

    @Update
    fun updatePillRemind(remindData: PillRemindData)

    @Update
    fun updateHealthRemind(healthRemindData: HealthRemindData)

    @Delete
    fun deletePillRemind(remindData: PillRemindData)

    @Delete
    fun deleteHealthRemind(healthRemindData: HealthRemindData)

    @Query("SELECT * FROM pill_remind_data")
    fun getPillReminds(): List<PillRemindData>

    @Query("SELECT * FROM health_remind_data")
    fun getHealthReminds(): List<HealthRemindData>
}
