/*
 * Does the reverse of the backup callback. With a token, it checks that the backup object exists
 * on OSS, downloads all of it into memory, and replaces the local BSRecord.db with those bytes.
 * The work runs on BSRecordHelper's work handler, and every outcome reaches the listener through
 * the main handler. A missing object, an empty download or any exception fails the listener with a
 * toast. Success also broadcasts ChangeType.INIT through BSRecordHelper so views reload from the
 * new file.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import android.content.Context
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.RecordSTSToken
import java.io.File

internal class BSRecordRestoreTokenCallback(
    private val context: Context,
    private val listener: BSMeasureCallback
) : (RecordSTSToken?) -> Unit{
    /**
     *获取到阿里云STS Token的回调函数
     */
    override fun invoke(token: RecordSTSToken?) {
        // Without a token nothing is posted to the work handler, and the listener fails right away
        // on the calling thread.
        if (token == null){
            //获取不到Token，提示获取失败。
            Toast.makeText(context, R.string.fetch_sts_token_fail, Toast.LENGTH_SHORT).show()
            listener.onFailed()
            return
        }
        BSRecordHelper.workHandler.post {
            downloadDatabase(token, context, listener)
        }
    }

    companion object{
        /**
         * 拿到了阿里云STSToken后进行数据库的恢复动作，下载不到数据库文件则提示未备份。
         */
        private fun downloadDatabase(
            token: RecordSTSToken,
            context: Context,
            listener: BSMeasureCallback
        ){
            try {
                //初始化阿里云OSS客户端
                val credentialProvider = OSSStsTokenCredentialProvider(
                    token.accessKeyId,
                    token.secretKeyId,
                    token.securityToken
                )
                val ossClient =
                    OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
                //开始下载数据库文件
                val objectName = token.objectName.replace("*","BSRecord.db")
                // Checking first lets a missing backup show the not-backed-up message instead of
                // falling into the generic exception path.
                if (!ossClient.doesObjectExist("example-backup-bucket", objectName)) {
                    BSRecordHelper.mainHandler.post {
                        Toast.makeText(context, R.string.data_not_backup, Toast.LENGTH_SHORT).show()
                        listener.onFailed()
                    }
                    return
                }
                val request = GetObjectRequest("example-backup-bucket", objectName).apply {
                    setProgressListener { _, currentSize, totalSize ->
                        BSRecordHelper.mainHandler.post {
                            listener.onValueMeasured(currentSize / totalSize.toFloat())
                        }
                    }
                }
                val result = ossClient.getObject(request)
                val inputStream = result?.objectContent
                // The whole file is read into memory before the local database is touched, so an
                // empty download returns with the current file still in place.
                val bytes = inputStream?.use { it.readBytes() }
                if (bytes == null || bytes.isEmpty()){
                    //读取不到数据时提示“恢复失败”
                    BSRecordHelper.mainHandler.post {
                        Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT)
                            .show()
                        listener.onFailed()
                    }
                    return
                }
                //关闭数据库，并删除原有的数据库文件
                BSRecordDataBase.close()
                // The Room instance is closed first so the next getDatabase opens the new file.
                // deleteDatabase also removes the journal and WAL side files, so no old log is
                // applied onto the restored data.
                context.deleteDatabase("BSRecord.db")
                //写入新数据库文件
                val dirPath = context.getDatabasePath("BSRecord.db").parent!!
                val dir = File(dirPath)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val dbFile = File("${dir.absolutePath}/BSRecord.db")
                if (dbFile.exists()) {
                    dbFile.delete()
                }
                dbFile.createNewFile()
                dbFile.writeBytes(bytes)
                //在主线程里显示恢复成功的提示。
                BSRecordHelper.mainHandler.post {
                    Toast.makeText(context, R.string.data_restore_succeed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onSucceed()
                    //恢复成功后需要回调更新所有数据
                    BSRecordHelper.notifyChanged(
                        BSRecordHelper.ChangeType.INIT
                    )
                }
            }catch (exception:Exception){
                // Client, download and file errors all end with the restore-failed toast and
                // onFailed, posted to the main thread.
                exception.printStackTrace()
                //抛出异常时提示“恢复失败”
                BSRecordHelper.mainHandler.post {
                    Toast.makeText(context, R.string.data_restore_failed, Toast.LENGTH_SHORT)
                        .show()
                    listener.onFailed()
                }
            }
        }
    }
}
