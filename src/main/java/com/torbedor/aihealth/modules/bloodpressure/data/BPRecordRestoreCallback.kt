/*
 * Replaces the local Room database with a backup downloaded from OSS object storage. invoke checks
 * the STS token and moves the work onto the worker handler. downloadDatabase finds the backup
 * object and reads it fully into memory. Only then does it close and delete the local database and
 * write the downloaded bytes in its place. Every result reaches the listener through the main
 * handler, and success also sends an INIT change notice.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken
import java.io.File

class BPRecordRestoreCallback(private val context: Context, private val listener: BPTaskListener) :
    (RecordSTSToken?) -> Unit {

    override fun invoke(recordSTSToken: RecordSTSToken?) {
        if (recordSTSToken != null) {
            BPRecordHelper.workHandler.post(Runnable {
                downloadDatabase(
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

        private fun downloadDatabase(
            recordSTSToken: RecordSTSToken,
            context: Context,
            listener: BPTaskListener
        ) {
            try {
                val provider = OSSStsTokenCredentialProvider(
                    recordSTSToken.accessKeyId,
                    recordSTSToken.secretKeyId,
                    recordSTSToken.securityToken
                )
                val ossClient =
                    OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", provider)

                // The '*' form used by backup is tried first, then the token's object name as
                // given. If neither exists, the user is told there is no backup.
                var objectName = recordSTSToken.objectName
                objectName = objectName.replace("*", "BPRecord.db")
                if (!ossClient.doesObjectExist("records-backup-bucket", objectName)) {
                    objectName = recordSTSToken.objectName
                    if (!ossClient.doesObjectExist("records-backup-bucket", objectName)) {
                        BPRecordHelper.mainHandler.post(Runnable {
                            Toast.makeText(
                                context,
                                R.string.data_not_backup,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            listener.onFailed()
                        })
                        return
                    }
                }

                val get = GetObjectRequest("records-backup-bucket", objectName)
                get.setProgressListener(OSSProgressCallback<GetObjectRequest?> { request: GetObjectRequest?, currentSize: Long, totalSize: Long ->
                    BPRecordHelper.mainHandler.post(Runnable {
                        listener.onProgress(
                            currentSize
                                .toFloat() / totalSize
                        )
                    })
                })

                val ossObject = ossClient.getObject(get)
                // The whole object is read into memory before anything local is touched, so a
                // missing or empty download leaves the current database in place.
                val bytes = if (ossObject?.objectContent != null) ossObject.objectContent.use { it.readBytes() } else null
                if (bytes == null || bytes.isEmpty()) {
                    BPRecordHelper.mainHandler.post(Runnable {
                        Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT)
                            .show()
                        listener.onFailed()
                    })
                    return
                }

                // Closing the singleton first means no open connection keeps using the deleted
                // file, and the next getDatabase call opens the restored one.
                BPRecordDataBase.close()
                // deleteDatabase also removes the journal, -wal and -shm files, so stale log pages
                // cannot be replayed over the restored file.
                context.deleteDatabase("BPRecord.db")
                val file: File = context.getDatabasePath("BPRecord.db").parentFile!!
                if (!file.exists()) {
                    file.mkdir()
                }
                // The path is rebuilt from the parent directory and matches getDatabasePath for
                // BPRecord.db.
                val dbFile: File = File(file.absolutePath + "/BPRecord.db")
                if (dbFile.exists()) {
                    dbFile.delete()
                }
                dbFile.createNewFile()
                dbFile.writeBytes(bytes)

                BPRecordHelper.mainHandler.post(Runnable {
                    Toast.makeText(context, R.string.data_restore_succeed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onSucceed()
                    // INIT is sent after onSucceed so that observers reload from the new file.
                    BPRecordHelper.notifyChange(BPRecordHelper.ChangeType.INIT)
                })
            } catch (e: Exception) {
                e.printStackTrace()
                BPRecordHelper.mainHandler.post(Runnable {
                    Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onFailed()
                })
            }
        }
    }
}
