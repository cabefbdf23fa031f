/*
 * Sends one chat question to the server as a form POST and turns the JSON reply into either a
 * success or an error code on the given callback. ask builds a Retrofit client on each call,
 * stores the pending request in the shared call field and enqueues it. cancel() aborts that stored
 * request and clears the field.
 */
package aichat

import android.os.Handler
import android.os.Looper
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.user.HBUserInfoManager
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AIChatCallback {
    fun onError(errorCode: Int)

    fun onSucceed(answer: String, sessionId: String)
}

interface AIChatApi {
    @FormUrlEncoded
    @POST("ai/chat")
    fun chat(
        @Field("question") question: String,
        @Field("doctor_type") doctorType: String,
        @Field("session_id") sessionId: String?,
        @Field("token") token: String
    ): Call<ResponseBody>
}

object AIChatService {
    /**
     * Retrofit hands responses to this handler through the callback executor, so both callback
     * methods run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var call: Call<ResponseBody>? = null

    fun ask(question: String, doctorType: String, sessionId: String?, callback: AIChatCallback) {
        val token = if (HBUserInfoManager.isLogin()) HBUserInfoManager.getUserInfo().token.orEmpty() else ""
        val api = Retrofit.Builder().baseUrl(HBApplication.config.serverBaseUrl)
            .callbackExecutor { mainHandler.post(it) }.build().create(AIChatApi::class.java)
        // Only the latest request is kept here, so cancel() reaches that one.
        call = api.chat(question, doctorType, sessionId, token).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A non-2xx response has a null body, so the !! throws inside runCatching.
                    // That case and unparseable text both leave json null.
                    val json = runCatching { JSONObject(response.body()!!.string()) }.getOrNull()
                    val code = json?.optInt("code", -1) ?: -1
                    val data = json?.optJSONObject("data")
                    if (code == 0 && data != null) {
                        callback.onSucceed(data.optString("answer"), data.optString("session_id"))
                    } else {
                        // Code 0 without a data object still counts as a failure and is reported
                        // as -1. A missing code also gives -1, while any other code, such as 5, is
                        // passed through unchanged.
                        callback.onError(if (code == 0) -1 else code)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Requests aborted through cancel() end here without reaching the callback.
                    if (!call.isCanceled) callback.onError(-1)
                }
            })
        }
    }

    fun cancel() {
        call?.cancel()
        call = null
    }
}
