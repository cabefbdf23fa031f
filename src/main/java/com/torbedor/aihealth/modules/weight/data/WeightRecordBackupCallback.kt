/*
 * Takes an STS token and uploads the local Room database file to object storage as a backup.
 * invoke runs on the caller's thread, checks the token, and then hands the upload to the helper's
 * work handler. uploadDatabase checkpoints the WAL, uploads the file and reports progress, success
 * or failure through the UI handler. The UI handler shows the toasts and informs the
 * WeightSyncCallback.
 */
package com.torbedor.aihealth.modules.weight.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken

class WeightRecordBackupCallback(private val context: Context, private val listener: WeightSyncCallback) : (RecordSTSToken?) -> Unit {

    /**
     * A null token means the token request failed. The user is told and the listener fails without
     * any network or file access.
     */
    override fun invoke(recordSTSToken: RecordSTSToken?) {
        val token = recordSTSToken
        if (token == null) {
            Toast.makeText(
                context,
                R.string.fetch_sts_token_fail,
                Toast.LENGTH_SHORT
            ).show()
            listener.onFailed()
            return
        }
        // The network and file work is kept off the calling thread by running the upload on the
        // work handler.
        WeightRecordHelper.workHandler().post { uploadDatabase(token, context, listener) }
    }

    private companion object {

        fun uploadDatabase(token: RecordSTSToken, context: Context, listener: WeightSyncCallback) {
            try {
                val credentialProvider =
                    OSSStsTokenCredentialProvider(
                        token.accessKeyId,
                        token.secretKeyId,
                        token.securityToken
                    )
                val ossClient =
                    OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
                // Opening through Room's open helper makes sure the database exists and is open
                // before it is checkpointed and read from disk.
                val writableDatabase = WeightRecordDataBase.getDatabase().openHelper.writableDatabase
                // Flush the WAL into the main database file before uploading it
                val cursor = writableDatabase.query("PRAGMA wal_checkpoint(full)", arrayOf<Any>())
                if (cursor.moveToFirst()) {
                    val busy = cursor.getInt(0)
                    val log = cursor.getInt(1)
                    val checkpointed = cursor.getInt(2)
                }
                cursor.close()

                val objectKey = token.objectName.replace("*", "WeightRecord.db")
                // The upload reads the file directly from the app's database path, under the same
                // name WeightRecordDataBase gives Room.
                val putObjectRequest =
                    PutObjectRequest("torbedor1024", objectKey, context.getDatabasePath("WeightRecord.db").path)
                // Each progress callback is posted again to the UI handler, so the listener only
                // hears progress on that thread.
                putObjectRequest.setProgressCallback { request, currentSize, totalSize -> onUploadProgress(listener, request, currentSize, totalSize) }
                // putObject is the synchronous call: it blocks the work thread until the upload
                // finishes or throws.
                val putObjectResult = ossClient.putObject(putObjectRequest)
                val log = "backup return body: ${putObjectResult.eTag}"
                WeightRecordHelper.uiHandler().post { notifyBackupSucceed(context, listener) }
            } catch (e: Exception) {
                e.printStackTrace()
                WeightRecordHelper.uiHandler().post { notifyBackupFailed(context, listener) }
            }
        }

        fun onUploadProgress(listener: WeightSyncCallback, request: PutObjectRequest, currentSize: Long, totalSize: Long) {
            WeightRecordHelper.uiHandler().post { notifyUploadProgress(listener, currentSize, totalSize) }
        }

        /**
         * Reports a fraction from 0 to 1, so 512 of 2048 bytes gives 0.25. A totalSize of 0 gives
         * NaN or infinity, because float division does not throw.
         */
        fun notifyUploadProgress(listener: WeightSyncCallback, currentSize: Long, totalSize: Long) {
            listener.onProgress(currentSize.toFloat() / totalSize.toFloat())
        }

        fun notifyBackupSucceed(context: Context, listener: WeightSyncCallback) {
            Toast.makeText(context, R.string.data_backup_succeed, Toast.LENGTH_SHORT).show()
            listener.onSucceed()
        }

        fun notifyBackupFailed(context: Context, listener: WeightSyncCallback) {
            Toast.makeText(context, R.string.data_backup_failed, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

    }

}
