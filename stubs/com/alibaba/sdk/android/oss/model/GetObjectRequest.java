// Stand-in for Alibaba OSS GetObjectRequest: download of bucket/key.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class GetObjectRequest {
    public final String bucketName, objectKey;
    private OSSProgressCallback<GetObjectRequest> progressListener;

    public GetObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public OSSProgressCallback<GetObjectRequest> getProgressListener() { return progressListener; }
    public void setProgressListener(OSSProgressCallback<GetObjectRequest> listener) { progressListener = listener; }
}
