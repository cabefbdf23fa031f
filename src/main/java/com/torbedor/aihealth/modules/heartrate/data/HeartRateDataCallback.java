/*
 * Receives a heart-rate data task's float progress and its success or failure.
 */
package com.torbedor.aihealth.modules.heartrate.data;

public interface HeartRateDataCallback {
    void onProgress(float progress);

    void onSucceed();

    void onFailed();
}
