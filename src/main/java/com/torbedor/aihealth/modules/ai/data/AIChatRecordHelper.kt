package com.torbedor.aihealth.modules.ai.data

object AIChatRecordHelper {
    enum class ChangeType { ADD, UPDATE, DELETE }

    private val listeners = mutableListOf<AIChatRecordChangeListener>()
    private val database get() = AIChatRecordDataBase.getDatabase()

    fun getComposes(): List<AIChatCompose> = database.composeDao().getAll().reversed()

    fun getChatRecords() = getComposes()

    fun loadRecords(composeId: Long, callback: (List<AIChatRecord>) -> Unit) {
        callback(database.recordDao().getByComposeId(composeId))
    }

    fun saveNewCompose(compose: AIChatCompose, callback: (AIChatCompose) -> Unit) {
        compose.id = database.composeDao().insert(compose)
        callback(compose)
        notifyChanged(ChangeType.ADD)
    }

    fun updateCompose(compose: AIChatCompose, callback: (AIChatCompose) -> Unit) {
        database.composeDao().update(compose)
        callback(compose)
        notifyChanged(ChangeType.UPDATE)
    }

    /**
     * Creates or updates the compose, then stores the chat's new records and deletes the stored ones that the chat no longer
     * shows (an answer replaced by regenerate); intro and error messages (compose id -1) stay out. A compose deleted
     * meanwhile is not written again.
     */
    fun saveChat(compose: AIChatCompose, records: List<AIChatRecord>) {
        if (compose.id != 0L && !exists(compose)) return
        val saveRecords: (AIChatCompose) -> Unit = { saved ->
            val shown = records.map { it.id }.toSet()
            database.recordDao().getByComposeId(saved.id).filter { it.id !in shown }.forEach { database.recordDao().delete(it) }
            records.filter { it.id == 0L && it.composeId != -1L }.forEach {
                it.sessionId = saved.sessionId
                it.composeId = saved.id
                updateRecord(it)
            }
        }
        if (compose.id == 0L) saveNewCompose(compose, saveRecords) else updateCompose(compose, saveRecords)
    }

    fun exists(compose: AIChatCompose) = database.composeDao().getAll().any { it.id == compose.id }

    fun updateRecord(record: AIChatRecord) {
        record.id = database.recordDao().insert(record)
    }

    fun deleteCompose(compose: AIChatCompose) {
        database.composeDao().delete(compose)
        notifyChanged(ChangeType.DELETE)
    }

    private fun notifyChanged(changeType: ChangeType) = listeners.toList().forEach { it.onChanged(changeType) }

    fun addChangeListener(listener: AIChatRecordChangeListener) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: AIChatRecordChangeListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: AIChatRecordChangeListener) = addChangeListener(listener)

    fun removeListener(listener: AIChatRecordChangeListener) = removeChangeListener(listener)
}

fun interface AIChatRecordChangeListener {
    fun onChanged(changeType: AIChatRecordHelper.ChangeType)
}
