package com.torbedor.aihealth.modules.bloodpressure.data

import com.simplelife.cnframework.request.HBBaseCallback
import com.simplelife.cnframework.request.HBResultData

class ResponseLogCallback2 : HBBaseCallback() {

    /**
     * Only success is overridden; other outcomes follow HBBaseCallback's own handling.
     */
    override fun onResponseSucceed(resultData: HBResultData) {
        // The server's reply needs no further handling.
    }
}
