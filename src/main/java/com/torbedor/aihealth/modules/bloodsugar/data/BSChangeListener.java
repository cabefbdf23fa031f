/*
 * Callback receiving the kind of change as a BSRecordHelper.ChangeType.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

public interface BSChangeListener {
    void onChanged(BSRecordHelper.ChangeType changeType);
}
