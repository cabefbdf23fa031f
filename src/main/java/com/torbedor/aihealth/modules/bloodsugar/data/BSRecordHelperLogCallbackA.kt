/*
 * On a successful response, appends the result's msg after a "msg: " prefix in a local
 * StringBuilder; other paths are inherited.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import com.simplelife.cnframework.request.HBBaseCallback
import com.simplelife.cnframework.request.HBResultData

/**
 * 请求回调，成功时仅拼接返回的消息
 */
class BSRecordHelperLogCallbackA :HBBaseCallback(){
    override fun onResponseSucceed(resultData: HBResultData) {
        StringBuilder().also {
            it.append("msg: ").append(resultData.msg)
        }
    }
}
