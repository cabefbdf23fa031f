/*
 * Insert, update, delete and list-all operations on BSRecord; insert returns a long.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

import java.util.List;

public interface BSRecordDao {
    long insert(BSRecord bsRecord);

    void update(BSRecord bsRecord);

    void delete(BSRecord bsRecord);

    List<BSRecord> getAll();
}
