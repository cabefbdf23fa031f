/*
 * Request callback whose success handler builds a "msg: " string from the result's msg field.
 */
package com.torbedor.aihealth.modules.weight.data

import com.simplelife.cnframework.request.HBBaseCallback
import com.simplelife.cnframework.request.HBResultData

class ResultLogCallbackOne: HBBaseCallback() {

    override fun onResponseSucceed(resultData: HBResultData) {
        StringBuilder().append("msg: ").append(resultData.msg)
    }

}
