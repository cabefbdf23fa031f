/*
 * Runs AIChatRecordHelper's compose lifecycle from start to end. It saves composes, links records
 * to a saved compose through its assigned id, changes a compose's session, loads records, and
 * deletes a compose along with its records. A change listener logs every notification along the
 * way.
 */
package com.torbedor.aihealth.modules.ai.data

import com.torbedor.aihealth.modules.ai.freshChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AIChatRecordHelperTest {
    @Test
    fun saveReopenDeleteCascades() {
        freshChat()
        val changes = mutableListOf<AIChatRecordHelper.ChangeType>()
        AIChatRecordHelper.addChangeListener { changes.add(it) }
        val compose = AIChatCompose("答1", 1000L, "normal", "s1")
        // Records can be linked only after saveNewCompose has assigned a positive id, so both
        // updateRecord calls run inside its callback.
        AIChatRecordHelper.saveNewCompose(compose) {
            assertTrue(it.id > 0)
            AIChatRecordHelper.updateRecord(AIChatRecord("问1", 1001L, null, "s1", it.id))
            AIChatRecordHelper.updateRecord(AIChatRecord("答1", 1002L, "normal", "s1", it.id))
        }
        val older = AIChatCompose("旧", 10L, "internist", null)
        AIChatRecordHelper.saveNewCompose(older) {}
        // compose (time 1000) comes before older (time 10). This order matches both newest-first
        // and insertion order.
        assertEquals(listOf(compose, older), AIChatRecordHelper.getComposes())
        compose.sessionId = "s2"
        AIChatRecordHelper.updateCompose(compose) {}
        assertEquals("s2", AIChatRecordHelper.getChatRecords()[0].sessionId)
        AIChatRecordHelper.loadRecords(compose.id) { records ->
            assertEquals(listOf("问1" to null, "答1" to "normal"), records.map { it.content to it.doctorType })
        }
        AIChatRecordHelper.deleteCompose(compose)
        assertEquals(listOf(older), AIChatRecordHelper.getComposes())
        // The deleted compose's records go with it, so loading by its old id yields an empty list.
        AIChatRecordHelper.loadRecords(compose.id) { assertEquals(0, it.size) }
        // The two saves give entries[0] twice, updateCompose gives entries[1] and the delete gives
        // entries[2]. The updateRecord calls add nothing to this list.
        assertEquals(AIChatRecordHelper.ChangeType.entries.let { listOf(it[0], it[0], it[1], it[2]) }, changes)
    }
}
