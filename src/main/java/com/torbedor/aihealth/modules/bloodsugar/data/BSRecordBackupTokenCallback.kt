/*
 * Runs when an STS token request completes. A null token shows a failure toast and fails the
 * listener at once; otherwise the upload moves to BSRecordHelper's work handler. There it builds
 * an OSS client from the token's credentials, checkpoints the Room database's write-ahead log, and
 * uploads BSRecord.db under the token's object name, with '*' replaced by the file name. Progress,
 * success and failure reach the listener through the main handler.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken

/**
 * 获取到阿里云STS Token的回调函数，
 * 在后台线程进行了备份数据库文件的动作。
 */
internal class BSRecordBackupTokenCallback(
    private val context: Context,
    private val listener: BSMeasureCallback
) : (RecordSTSToken?) -> Unit {


    override fun invoke(token: RecordSTSToken?) {
        // Without a token nothing is posted, so no OSS client is ever built for this request.
        if (token == null) {
            //获取不到Token，提示获取失败。
            Toast.makeText(context, R.string.fetch_sts_token_fail, Toast.LENGTH_SHORT).show()
            listener.onFailed()
            return
        }
        // putObject and the checkpoint query block the thread they run on, so they go to the work
        // handler and not the caller's thread.
        BSRecordHelper.workHandler.post {
            uploadDatabase(token, context, listener)
        }
    }


    companion object {
        /**
         * 拿到了阿里云STSToken后进行数据库的备份动作
         */
        private fun uploadDatabase(
            token: RecordSTSToken,
            context: Context,
            listener: BSMeasureCallback
        ) {
            try {
                //初始化阿里云OSS客户端
                val credentialProvider = OSSStsTokenCredentialProvider(
                    token.accessKeyId,
                    token.secretKeyId,
                    token.securityToken
                )
                val ossClient =
                    OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
                //在备份数据库文件之前，flush日志文件，保证数据落地
                val cursor = BSRecordDataBase.getDatabase().openHelper
                    .writableDatabase
                    .query("PRAGMA wal_checkpoint(full)", arrayOf<Any?>())
                if (cursor.moveToFirst()) {
                    cursor.getInt(0) //busy标志
                    cursor.getInt(1) //WAL中的页数
                    cursor.getInt(2) //已写回数据库的页数
                }
                cursor.close()
                //开始将数据库文件上传至阿里云。
                val objectName = token.objectName.replace("*", "BSRecord.db")
                val putObjectRequest = PutObjectRequest(
                    "example-backup-bucket",
                    objectName,
                    context.getDatabasePath("BSRecord.db").path
                )
                // Reports the fraction done, e.g. 512 of 2048 bytes gives 0.25; the float
                // conversion keeps the Long division from truncating to 0.
                putObjectRequest.setProgressCallback { _, currentSize, totalSize ->
                    BSRecordHelper.mainHandler.post {
                        listener.onValueMeasured(currentSize / totalSize.toFloat())
                    }
                }
                // putObject blocks until the upload ends and throws on client or service errors,
                // which lands in the catch below.
                val result = ossClient.putObject(putObjectRequest)
                StringBuilder().apply {
                    append("backup return body: ").append(result.eTag)
                }
                //备份完成，在主线程里显示备份成功的提示。
                BSRecordHelper.mainHandler.post {
                    Toast.makeText(context, R.string.data_backup_succeed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onSucceed()
                }
            } catch (exception: Exception) {
                // Any exception from client setup, the checkpoint or the upload ends here, so the
                // listener gets onFailed instead of onSucceed.
                exception.printStackTrace()
                //抛出异常时提示“备份失败”
                BSRecordHelper.mainHandler.post {
                    Toast.makeText(context, R.string.data_backup_failed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onFailed()
                }
            }
        }
    }
}
