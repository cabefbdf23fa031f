package com.torbedor.aihealth.modules.bloodpressure.data;

public interface BPTaskListener {
    void onProgress(float progress);

    void onSucceed();

    void onFailed();
}
