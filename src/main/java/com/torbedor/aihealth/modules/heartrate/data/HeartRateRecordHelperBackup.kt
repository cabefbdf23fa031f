/*
 * Uploads the local heart-rate database file to an OSS bucket once an STS token arrives. An
 * instance serves as the token callback. A null token fails at once on the calling thread;
 * otherwise the upload runs on HeartRateRecordHelper's work handler. Before the upload, the
 * database is checkpointed so its write-ahead log is merged into the main file. The file is then
 * put under the token's object name, with '*' replaced by the database file name. Progress,
 * success and failure are posted back to the main handler, where a toast is shown and the listener
 * is called.
 */
package com.torbedor.aihealth.modules.heartrate.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken

internal class HeartRateRecordHelperBackup(
        private val context:Context,
        private val listener:HeartRateDataCallback
):(RecordSTSToken?) -> Unit{
    companion object{
        /**
         * Called on the OSS upload thread, so it hops to the main handler before touching the
         * listener.
         */
        private fun uploadProgress(listener: HeartRateDataCallback,
                                           putObjectRequest: PutObjectRequest,
                                           current: Long,
                                           total: Long){
            HeartRateRecordHelper.mainHandler.post { notifyProgress(current, total,listener) }
        }

        private fun notifyProgress(current: Long, total: Long,listener: HeartRateDataCallback) {
            // Reports the uploaded fraction from 0 to 1; for example, 512 of 2048 bytes gives
            // 0.25, and converting total to Float keeps the Long division from truncating to 0.
            listener.onProgress(current/total.toFloat())
        }

        private fun onBackupSucceed(context: Context,listener: HeartRateDataCallback) {
            Toast.makeText(context, R.string.data_backup_succeed, Toast.LENGTH_SHORT).show()
            listener.onSucceed()
        }

        private fun onBackupFailed(context: Context,listener: HeartRateDataCallback) {
            Toast.makeText(context, R.string.data_backup_failed, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

        private fun backupDatabase(token:RecordSTSToken,context:Context,listener: HeartRateDataCallback) {
            try {
                //初始化Oss上传类
                val credentialProvider = OSSStsTokenCredentialProvider(
                        token.accessKeyId,token.secretKeyId,token.securityToken)

                val oss = OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)

                val db = HeartRateRecordDataBase.getDatabase()

                /**
                 * 将db日志文件合并入数据库文件
                 */
                val cursor = db.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(full)", emptyArray<Any>())
                if (cursor.moveToFirst()) {
                    cursor.getInt(0)
                    cursor.getInt(1)
                    cursor.getInt(2)
                }
                cursor.close()
                //获得数据库存放路径
                val fileName = token.objectName.replace("*","HeartRateRecord.db")
                val path = context.getDatabasePath("HeartRateRecord.db").path

                val put = PutObjectRequest("records-backup-bucket",fileName,path)

                //设置上传进度监听
                put.progressCallback = OSSProgressCallback<PutObjectRequest> { putObjectRequest: PutObjectRequest, current: Long, total: Long ->
                    uploadProgress(listener, putObjectRequest, current, total)
                }

                //上传该文件
                val putRes = oss.putObject(put)

                ("backup return body: ${putRes.eTag}")

                // putObject blocks the work thread until the upload ends; any exception it throws
                // skips this line and goes to the failure post below.
                HeartRateRecordHelper.mainHandler.post { onBackupSucceed(context,listener) }
            }catch (e: Exception) {
                e.printStackTrace()
                HeartRateRecordHelper.mainHandler.post { onBackupFailed(context,listener) }
            }
        }
    }

    override fun invoke(token: RecordSTSToken?) {
        if (token == null) {
            Toast.makeText(context, R.string.fetch_sts_token_fail, Toast.LENGTH_SHORT).show()
            listener.onFailed()
            return
        }
        // Only the token check runs on the calling thread; the checkpoint and network work are
        // posted to the work handler.
        HeartRateRecordHelper.workHandler.post { backupDatabase(token,context, listener) }
    }

}
