package com.torbedor.aihealth.modules.ai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatRecordDataBase
import org.robolectric.Shadows.shadowOf

fun waitMain(done: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

@Suppress("UNCHECKED_CAST")
fun rowViews(list: RecyclerView): List<View> {
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
}

fun rows(list: RecyclerView) = rowViews(list).map {
    (it.findViewById<TextView>(R.id.chatContentTextView) ?: it.findViewById(R.id.actionTextView)).text.toString()
}

fun Activity.send(question: String) {
    findViewById<EditText>(R.id.chatEditText).setText(question)
    findViewById<View>(R.id.sendImageView).performClick()
}

fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

fun resetChatDatabase() = AIChatRecordDataBase::class.java.getDeclaredField("instance").run {
    isAccessible = true
    set(null, null)
}
