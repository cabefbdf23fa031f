// Stand-in for Alibaba OSS OSSProgressCallback: transfer progress of a request.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
