/*
 * Callbacks reporting weight sync progress and its success or failure.
 */
package com.torbedor.aihealth.modules.weight.data;

public interface WeightSyncCallback {
    void onProgress(float progress);

    void onSucceed();

    void onFailed();
}
