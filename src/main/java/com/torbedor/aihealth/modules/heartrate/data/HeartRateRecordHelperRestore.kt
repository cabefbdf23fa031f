/*
 * Downloads a backed-up heart-rate database from the OSS bucket and writes it over the local
 * database file. An instance serves as the token callback. A null token fails at once; otherwise
 * the work runs on HeartRateRecordHelper's work handler. That work checks that the object exists
 * and reads it fully into memory. It then closes the shared Room instance, deletes the old
 * database and writes the bytes as the new file. Every outcome is posted to the main handler,
 * where a toast is shown and the listener is called; success also sends an INIT change through
 * HeartRateRecordHelper.notifyChange.
 */
package com.torbedor.aihealth.modules.heartrate.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken
import java.io.File

internal class HeartRateRecordHelperRestore(
        private val context:Context,
        private val listener: HeartRateDataCallback
):(RecordSTSToken?) -> Unit{

    companion object{
        /**
         * Reached when no object exists under the token's key; the listener sees the same onFailed
         * as for the other errors.
         */
        private fun onNotBackedUp(context: Context,listener: HeartRateDataCallback) {
            Toast.makeText(context, R.string.data_not_backup, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

        private fun downProgress(listener: HeartRateDataCallback,
                                 getObjectRequest: GetObjectRequest,
                                 current: Long,
                                 total: Long) {
            HeartRateRecordHelper.mainHandler.post { notifyProgress(current, total,listener) }
        }

        private fun notifyProgress(current: Long, total: Long,listener: HeartRateDataCallback) {
            // Same fraction as the upload path; for example, 300 of 1200 bytes gives 0.25.
            listener.onProgress(current/total.toFloat())
        }

        private fun succeed(context: Context,listener:HeartRateDataCallback) {
            Toast.makeText(context, R.string.data_restore_succeed, Toast.LENGTH_SHORT).show()
            listener.onSucceed()
            // Sent after the file is replaced; because closeDatabase cleared the old instance, the
            // next getDatabase call opens the restored file.
            HeartRateRecordHelper.notifyChange(
                    HeartRateRecordHelper.ChangeType.INIT)
        }

        private fun onDownloadFailed(context: Context, listener: HeartRateDataCallback) {
            Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

        private fun onRestoreFailed(context: Context,listener: HeartRateDataCallback) {
            Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT).show()
            listener.onFailed()
        }

        private fun restoreDatabase(token:RecordSTSToken,context:Context,listener:HeartRateDataCallback) {
            try {
                //初始化Oss
                val credentialProvider = OSSStsTokenCredentialProvider(
                        token.accessKeyId,token.secretKeyId,token.securityToken)

                val oss = OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)

                // Builds the same key as the backup flow, so the restore reads the object that the
                // backup wrote for this token.
                val fileName = token.objectName.replace("*","HeartRateRecord.db")

                //判断备份文件是否存在
                val isExist = oss.doesObjectExist("records-backup-bucket",fileName)
                if(!isExist){
                    HeartRateRecordHelper.mainHandler.post { onNotBackedUp(context,listener) }
                    return
                }
                val get = GetObjectRequest("records-backup-bucket",fileName)
                get.progressListener = OSSProgressCallback<GetObjectRequest> { getObjectRequest, current, total ->
                    downProgress(listener, getObjectRequest, current, total)
                }

                // getObject blocks until the response arrives; use then reads the whole body into
                // memory and closes the stream.
                val getRes = oss.getObject(get)

                //读入数据
                val bytes: ByteArray? = getRes?.objectContent?.use { it.readBytes() }

                // A missing or empty body is rejected before the old database is closed or
                // deleted, so local data stays intact after such a download.
                if(bytes==null || bytes.isEmpty()) {
                    HeartRateRecordHelper.mainHandler.post { onDownloadFailed(context,listener) }
                    return
                }
                //关闭数据库
                HeartRateRecordDataBase.closeDatabase()
                //删除旧的数据库
                context.deleteDatabase("HeartRateRecord.db")
                //初始化数据库文件
                val dir = context.getDatabasePath("HeartRateRecord.db").parentFile!!
                // mkdir creates only the last directory level.
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val dbFile = File(dir.absolutePath+"/HeartRateRecord.db")
                // Clears any file still at this path, then creates an empty one that the
                // downloaded bytes fill.
                if(dbFile.exists()){
                    dbFile.delete()
                }
                dbFile.createNewFile()
                //将字节组写入数据库
                dbFile.writeBytes(bytes)
                HeartRateRecordHelper.mainHandler.post { succeed(context,listener) }
            } catch (e: Exception) {
                e.printStackTrace()
                HeartRateRecordHelper.mainHandler.post { onRestoreFailed(context,listener) }
            }
        }
    }

    /**
     * Only the null-token failure is handled on the calling thread; the network and file work are
     * posted to the work handler.
     */
    override fun invoke(token: RecordSTSToken?) {
        if (token == null) {
            Toast.makeText(context, R.string.fetch_sts_token_fail, Toast.LENGTH_SHORT).show()
            listener.onFailed()
            return
        }
        HeartRateRecordHelper.workHandler.post { restoreDatabase(token,context, listener) }
    }
}
