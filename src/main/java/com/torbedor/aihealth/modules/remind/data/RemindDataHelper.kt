/*
 * Runs every reminder insert, update, delete and load on one background HandlerThread and hands
 * load results back on the main thread. Each public method only posts a task to workHandler; the
 * task calls the DAO through a private helper, and for loads posts a second task to mainHandler
 * that invokes the listener. Because one looper runs the queue in posting order, a load posted
 * after a save sees that save. Public calls return at once and report neither success nor failure.
 */
package com.torbedor.aihealth.modules.remind.data

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import callback.IntCallback
import dao.PillRemindDao

object RemindDataHelper {

    /**
     * Reading RemindDataBase.INSTANCE here builds the database on first use of this object if
     * nothing else has.
     */
    private val dao: PillRemindDao = RemindDataBase.INSTANCE.getRemindDataDao()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The thread must be started before its looper is read, so start runs while the handler is
     * built; it is never quit here, so the queue lives as long as this object.
     */
    private val workHandler: Handler = Handler(
        HandlerThread("remind_data_helper_work_thread").apply {
            start()
        }.looper
    )

    fun savePillRemind(remindData: PillRemindData) {
        workHandler.post {
            savePillRemindSync(remindData)
        }
    }

    fun saveHealthRemind(healthRemindData: HealthRemindData) {
        workHandler.post {
            saveHealthRemindSync(healthRemindData)
        }
    }

    fun updatePillRemind(remindData: PillRemindData) {
        workHandler.post {
            updatePillRemindSync(remindData)
        }
    }

    fun updateHealthRemind(healthRemindData: HealthRemindData) {
        workHandler.post {
            updateHealthRemindSync(healthRemindData)
        }
    }

    fun deletePillRemind(remindData: PillRemindData) {
        workHandler.post {
            deletePillRemindSync(remindData)
        }
    }

    fun loadPillReminds(listener: IntCallback<List<PillRemindData>>) {
        workHandler.post {
            deliverPillReminds(listener)
        }
    }

    fun loadHealthReminds(listener: IntCallback<List<HealthRemindData>>) {
        workHandler.post {
            deliverHealthReminds(listener)
        }
    }

    fun deleteHealthRemind(healthRemindData: HealthRemindData) {
        workHandler.post {
            deleteHealthRemindSync(healthRemindData)
        }
    }

    private fun savePillRemindSync(remindData: PillRemindData) {
        dao.insertPillRemind(remindData)
    }

    private fun saveHealthRemindSync(healthRemindData: HealthRemindData) {
        dao.insertHealthRemind(healthRemindData)
    }

    private fun updatePillRemindSync(remindData: PillRemindData) {
        dao.updatePillRemind(remindData)
    }

    private fun updateHealthRemindSync(healthRemindData: HealthRemindData) {
        dao.updateHealthRemind(healthRemindData)
    }

    private fun deletePillRemindSync(remindData: PillRemindData) {
        dao.deletePillRemind(remindData)
    }

    private fun deliverPillReminds(listener: IntCallback<List<PillRemindData>>) {
        // The query runs on the work thread; only the finished list crosses to the main thread.
        val remindDataList = dao.getPillReminds()
        mainHandler.post {
            notifyPillListener(listener, remindDataList)
        }
    }

    private fun notifyPillListener(
        listener: IntCallback<List<PillRemindData>>,
        remindDataList: List<PillRemindData>
    ) {
        listener.invoke(remindDataList)
    }

    private fun deliverHealthReminds(listener: IntCallback<List<HealthRemindData>>) {
        val remindDataList = dao.getHealthReminds()
        mainHandler.post {
            notifyHealthListener(listener, remindDataList)
        }
    }

    private fun notifyHealthListener(
        listener: IntCallback<List<HealthRemindData>>,
        remindDataList: List<HealthRemindData>
    ) {
        listener.invoke(remindDataList)
    }

    private fun deleteHealthRemindSync(healthRemindData: HealthRemindData) {
        dao.deleteHealthRemind(healthRemindData)
    }
}
