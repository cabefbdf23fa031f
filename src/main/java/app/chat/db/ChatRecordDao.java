/*
 * Data-access contract for AIChatRecord rows: add, remove, list by compose id.
 */
package app.chat.db;

import com.torbedor.aihealth.modules.ai.data.AIChatRecord;

import java.util.List;

public interface ChatRecordDao {
    long insert(AIChatRecord record);

    void delete(AIChatRecord record);

    List<AIChatRecord> getByComposeId(long composeId);
}
