/*
 * A framework request callback; its success handler only builds a message string that is never
 * used.
 */
package com.torbedor.aihealth.modules.heartrate.data

import com.simplelife.cnframework.request.HBBaseCallback
import com.simplelife.cnframework.request.HBResultData

class HeartRateRecordHelperResultCallback : HBBaseCallback(){
    override fun onResponseSucceed(resultData: HBResultData) {
        "msg: ${resultData.msg}"
    }
}
