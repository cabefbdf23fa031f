/*
 * Helpers shared by the AI chat tests. They wait on the main looper until a condition holds, turn
 * a chat list into freshly bound row views or their texts, send a question through the input box,
 * and find views by exact text. freshChat resets global state before each test and points the app
 * at StandInServer. memberOnlyServer points the app at a local server that returns code 1003 for
 * every request.
 */
package com.torbedor.aihealth.modules.ai

import com.torbedor.aihealth.freshEventBus
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.user.HBUserInfoManager
import com.sun.net.httpserver.HttpServer
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatRecordDataBase
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.InetSocketAddress

/**
 * Polls up to 500 times, idling the main looper and then sleeping 10 ms. It gives up after about 5
 * seconds without failing, so callers assert afterwards.
 */
fun waitMain(done: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

@Suppress("UNCHECKED_CAST")
fun rowViews(list: RecyclerView): List<View> {
    // The unchecked cast lets createViewHolder and bindViewHolder accept any holder type.
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Each position gets a new holder bound outside the list, so rows reflect the adapter's data
    // without any layout pass, and every call returns new views.
    return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
}

/**
 * Question and answer rows carry chatContentTextView. Action rows have only actionTextView, whose
 * text is used instead.
 */
fun rows(list: RecyclerView) = rowViews(list).map {
    (it.findViewById<TextView>(R.id.chatContentTextView) ?: it.findViewById(R.id.actionTextView)).text.toString()
}

fun View.send(question: String) {
    findViewById<EditText>(R.id.chatEditText).setText(question)
    findViewById<View>(R.id.sendImageView).performClick()
}

fun Activity.send(question: String) = window.decorView.send(question)

fun aiTab(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<AIFragment>().single().requireView()

fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** Screens of earlier tests are never destroyed: a fresh bus and database drop what they hold. */
fun freshChat() {
    freshEventBus()
    // Clearing the database singleton makes its next use build a new instance.
    AIChatRecordDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    HBApplication.config.serverBaseUrl = StandInServer.start()
    // Every test starts logged out.
    HBUserInfoManager.logout()
}

/** A server that answers every question with 1003 (free questions used up); the app is pointed at it. */
fun memberOnlyServer(): HttpServer {
    // Port 0 lets the system pick a free port, which is read back below to build the base URL.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        val body = "{\"code\":1003,\"msg\":\"member\"}".toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    HBApplication.config.serverBaseUrl = "http://127.0.0.1:${server.address.port}/"
    return server
}
