/*
 * Callback for a measured float value and for success or failure.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

public interface BSMeasureCallback {
    void onValueMeasured(float sgl);
    void onSucceed();
    void onFailed();
}
