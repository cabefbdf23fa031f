/*
 * Uploads the Room database file to OSS object storage once a temporary STS token is available.
 * invoke receives the token, reports failure at once if it is null, and otherwise hands the upload
 * to the worker handler. uploadDatabase then flushes the WAL, sends the file and reports progress,
 * success or failure to the listener through the main handler.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken

class BPRecordBackupCallback(private val context: Context, private val listener: BPTaskListener) :
    (RecordSTSToken?) -> Unit {

    override fun invoke(recordSTSToken: RecordSTSToken?) {
        if (recordSTSToken != null) {
            BPRecordHelper.workHandler.post(Runnable {
                uploadDatabase(
                    recordSTSToken,
                    context,
                    listener
                )
            })
        } else {
            Toast.makeText(context, R.string.fetch_sts_token_fail, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }
    }

    companion object {

        /**
         * Runs on the worker thread, where putObject blocks until the upload ends. Any exception
         * from the client, the checkpoint or the file is turned into a failure report.
         */
        private fun uploadDatabase(
            recordSTSToken: RecordSTSToken,
            context: Context,
            listener: BPTaskListener
        ) {
            try {
                val credentialProvider = OSSStsTokenCredentialProvider(
                    recordSTSToken.accessKeyId,
                    recordSTSToken.secretKeyId,
                    recordSTSToken.securityToken
                )
                val ossClient =
                    OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)

                // A full WAL checkpoint copies pending write-ahead log pages into BPRecord.db.
                // This way the uploaded file holds recent writes that would otherwise sit only in
                // the -wal file.
                val sqLiteDatabase = BPRecordDataBase.getDatabase().openHelper.writableDatabase
                    .query("PRAGMA wal_checkpoint(full)", arrayOfNulls<Any?>(0))
                if (sqLiteDatabase.moveToFirst()) {
                    val checkpoint_busy = sqLiteDatabase.getInt(0)
                    val checkpoint_log = sqLiteDatabase.getInt(1)
                    val checkpoint_checkpointed = sqLiteDatabase.getInt(2)
                }
                sqLiteDatabase.close()

                var objectName = recordSTSToken.objectName
                objectName = objectName.replace("*", "BPRecord.db")
                val put = PutObjectRequest(
                    "records-backup-bucket",
                    objectName,
                    context.getDatabasePath("BPRecord.db").path
                )
                // The fraction currentSize / totalSize is posted to the main thread before it
                // reaches the listener, e.g. 512 of 2048 bytes arrives as 0.25.
                put.progressCallback = OSSProgressCallback { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                    BPRecordHelper.mainHandler.post(Runnable {
                        listener.onProgress(
                            currentSize
                                .toFloat() / totalSize
                        )
                    })
                }

                ossClient.putObject(put)
                BPRecordHelper.mainHandler.post(Runnable {
                    Toast.makeText(context, R.string.data_backup_succeed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onSucceed()
                })
            } catch (e: Exception) {
                e.printStackTrace()
                BPRecordHelper.mainHandler.post(Runnable {
                    Toast.makeText(context, R.string.data_backup_failed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onFailed()
                })
            }
        }
    }
}
