package com.torbedor.aihealth.modules.bloodpressure.data;

public interface BPRecordChangeListener {
    void onChanged(BPRecordHelper.ChangeType changeType);
}
