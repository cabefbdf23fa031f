/*
 * Receives a non-null ChangeType describing how heart-rate records changed.
 */
package com.torbedor.aihealth.modules.heartrate.data;

import androidx.annotation.NonNull;

public interface OnHeartRateChangedListener {
    void onChanged(@NonNull HeartRateRecordHelper.ChangeType changeType);
}
