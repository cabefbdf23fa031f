/*
 * Data-access contract for AIChatCompose rows: add, remove, change and read back all of them.
 */
package app.chat.db;

import com.torbedor.aihealth.modules.ai.data.AIChatCompose;

import java.util.List;

public interface ChatComposeDao {
    long insert(AIChatCompose record);

    void delete(AIChatCompose record);

    void update(AIChatCompose record);

    List<AIChatCompose> getAll();
}
