package aichat

import com.torbedor.aihealth.modules.ai.memberOnlyServer
import android.os.Looper
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.user.HBUserInfoManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AIChatServiceTest {
    private val results = mutableListOf<String>()
    private var returned = false

    private val callback = object : AIChatCallback {
        override fun onError(errorCode: Int) = record("error $errorCode")

        override fun onSucceed(answer: String, sessionId: String) = record("ok $sessionId $answer")

        private fun record(result: String) {
            assertTrue(returned && Looper.myLooper() == Looper.getMainLooper())
            results.add(result)
        }
    }

    @Before
    fun setUp() {
        HBApplication.config.serverBaseUrl = StandInServer.start()
        HBUserInfoManager.logout()
    }

    private fun ask(question: String, sessionId: String? = null): String {
        returned = false
        AIChatService.ask(question, "cardiologist", sessionId, callback)
        returned = true
        val count = results.size
        // Runs up to 500 rounds of idling plus a 10 ms sleep, about 5 s, waiting for the
        // background reply. If none comes, last() returns the previous result, or throws when the
        // list is empty.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.size > count) break
            Thread.sleep(10)
        }
        return results.last()
    }

    @Test
    fun loggedOutGets1001ThenLoggedInKeepsSession() {
        assertEquals("error 1001", ask("血压高怎么办？"))
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val first = ask("血压高怎么办？").split(" ")
        // The first reply's session id is passed back. Replies read "ok sessionId answer", so
        // index 1 is the id, and equal ids show the session was kept.
        val second = ask("要吃药吗？", first[1]).split(" ")
        assertEquals("ok", first[0])
        assertEquals(first[1], second[1])
        assertTrue(second.joinToString(" ").contains("要吃药吗？"))
    }

    @Test
    fun networkFailureAndServerCodes() {
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val server = memberOnlyServer()
        assertEquals("error 1003", ask("问题"))
        // After the server is stopped, the same question must come back as error -1.
        server.stop(0)
        assertEquals("error -1", ask("问题"))
    }
}
