// Stand-in for Alibaba OSS OSSClient: blocking put/get/exists against the stand-in server's object store ({base}oss/bucket/key); the endpoint passed in is not called.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.simplelife.cnframework.HBApplication;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Calls that fail on the server throw IOException here, whereas the Alibaba SDK reports failures
 * as ClientException or ServiceException.
 */
public class OSSClient {
    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentials) {
        this.credentials = credentials;
    }

    private HttpURLConnection open(String method, String bucket, String key) throws IOException {
        StringBuilder url = new StringBuilder(HBApplication.config.getServerBaseUrl()).append("oss/").append(URLEncoder.encode(bucket, "UTF-8"));
        for (String part : key.split("/")) url.append('/').append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setRequestMethod(method);
        // Only the STS token goes with a request; the access key id and secret are never used to
        // sign it, unlike the SDK, which signs every request.
        c.setRequestProperty("x-oss-security-token", credentials.securityToken);
        return c;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws IOException {
        File file = new File(request.uploadFilePath);
        long total = file.length(), done = 0;
        HttpURLConnection c = open("PUT", request.bucketName, request.objectKey);
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(total);
        try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                if (request.getProgressCallback() != null) request.getProgressCallback().onProgress(request, done, total);
            }
        }
        if (c.getResponseCode() != 200) throw new IOException("put failed: HTTP " + c.getResponseCode());
        return new PutObjectResult(c.getHeaderField("ETag"));
    }

    public GetObjectResult getObject(GetObjectRequest request) throws IOException {
        HttpURLConnection c = open("GET", request.bucketName, request.objectKey);
        if (c.getResponseCode() != 200) throw new IOException("get failed: HTTP " + c.getResponseCode());
        long total = c.getContentLengthLong(), done = 0;
        // The whole body is read into memory before this returns, while the SDK's result gives a
        // stream over the live response.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
                done += n;
                if (request.getProgressListener() != null) request.getProgressListener().onProgress(request, done, total);
            }
        }
        return new GetObjectResult(new ByteArrayInputStream(bytes.toByteArray()));
    }

    public boolean doesObjectExist(String bucket, String key) throws IOException {
        int code = open("HEAD", bucket, key).getResponseCode();
        if (code == 200) return true;
        if (code == 404) return false;
        throw new IOException("exists check failed: HTTP " + code);
    }
}
