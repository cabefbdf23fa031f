/*
 * Takes an STS token and replaces the local Room database file with the backup copy in object
 * storage. invoke checks the token on the caller's thread and moves downloadDatabase to the
 * helper's work handler. downloadDatabase checks that the object exists, reads it fully into
 * memory, closes the Room singleton and rewrites WeightRecord.db. It posts the outcome to the UI
 * handler. Every outcome shows a toast and calls onFailed or onSucceed. A successful restore also
 * sends an INIT weight change after onSucceed.
 */
package com.torbedor.aihealth.modules.weight.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken
import java.io.File

class WeightRecordRestoreCallback(private val context: Context, private val listener: WeightSyncCallback) : (RecordSTSToken?) -> Unit {

    /**
     * A null token stops the restore before any network call or database change.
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
        WeightRecordHelper.workHandler().post { downloadDatabase(token, context, listener) }
    }

    private companion object {

        fun downloadDatabase(token: RecordSTSToken, context: Context, listener: WeightSyncCallback) {
            try {
                val credentialProvider =
                    OSSStsTokenCredentialProvider(
                        token.accessKeyId,
                        token.secretKeyId,
                        token.securityToken
                    )
                val ossClient =
                    OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
                val objectKey = token.objectName.replace("*", "WeightRecord.db")
                // A missing backup object is reported with its own message, separate from a failed
                // download.
                val doesObjectExist = ossClient.doesObjectExist("torbedor1024", objectKey)
                if (!doesObjectExist) {
                    WeightRecordHelper.uiHandler().post {
                        notifyNoBackup(context, listener)
                    }
                    return
                }
                val getObjectRequest = GetObjectRequest("torbedor1024", objectKey)
                getObjectRequest.setProgressListener { request, currentSize, totalSize -> onDownloadProgress(listener, request, currentSize, totalSize) }
                val objectResult = ossClient.getObject(getObjectRequest)
                val inputStream = objectResult?.objectContent
                // The whole object is read into memory and the stream is closed by use before the
                // local database is touched. A missing or empty download therefore leaves the
                // current file as it was.
                val content = if (objectResult != null && inputStream != null) inputStream.use { it.readBytes() } else null
                // Zero bytes count as a failed restore and are never written over the database.
                if (content == null || content.isEmpty()) {
                    WeightRecordHelper.uiHandler().post { notifyRestoreFailed(context, listener) }
                    return
                }
                // 关闭数据库和删除数据库文件
                WeightRecordDataBase.closeDatabase()
                // The singleton is closed and dropped first, so the next getDatabase builds a
                // fresh Room instance over the restored file. deleteDatabase also removes the
                // -journal, -wal and -shm companion files, so no old WAL is applied to the new
                // file.
                context.deleteDatabase("WeightRecord.db")
                // The databases directory may not exist yet, so it is created before the file is
                // written into it.
                val dbDir = context.getDatabasePath("WeightRecord.db").parentFile!!
                if (!dbDir.exists()) {
                    dbDir.mkdir()
                }
                // Deleting and then creating the file means the write starts from an empty file
                // even if one was left behind.
                val dbFile = File("${dbDir.absolutePath}/WeightRecord.db")
                if (dbFile.exists()) {
                    dbFile.delete()
                }
                dbFile.createNewFile()
                dbFile.writeBytes(content)
                WeightRecordHelper.uiHandler().post { notifyRestoreSucceed(context, listener) }
            } catch (e: Exception) {
                e.printStackTrace()
                WeightRecordHelper.uiHandler().post { notifyRestoreError(context, listener) }
            }
        }

        fun notifyNoBackup(context: Context, listener: WeightSyncCallback) {
            Toast.makeText(context, R.string.data_not_backup, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

        fun onDownloadProgress(listener: WeightSyncCallback, request: GetObjectRequest, currentSize: Long, totalSize: Long) {
            WeightRecordHelper.uiHandler().post { notifyDownloadProgress(listener, currentSize, totalSize) }
        }

        /**
         * Gives the same fraction as the upload: 300 of 1200 bytes gives 0.25. A totalSize of 0
         * gives NaN or infinity.
         */
        fun notifyDownloadProgress(listener: WeightSyncCallback, currentSize: Long, totalSize: Long) {
            listener.onProgress(currentSize.toFloat() / totalSize.toFloat())
        }

        fun notifyRestoreFailed(context: Context, listener: WeightSyncCallback) {
            Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

        /**
         * On success the listener hears onSucceed first, and then INIT is broadcast through
         * WeightRecordHelper, both on the UI thread.
         */
        fun notifyRestoreSucceed(context: Context, listener: WeightSyncCallback) {
            Toast.makeText(context, R.string.data_restore_succeed, Toast.LENGTH_SHORT).show()
            listener.onSucceed()
            WeightRecordHelper.notifyWeightChanged(WeightRecordHelper.ChangeType.INIT)
        }

        fun notifyRestoreError(context: Context, listener: WeightSyncCallback) {
            Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

    }

}
