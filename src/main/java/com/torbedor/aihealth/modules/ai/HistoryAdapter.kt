/*
 * Lists saved chat sessions, showing each session's content, its formatted time and its doctor's
 * name and avatar. The doctor comes from AIDoctorRepository by the stored doctorType key. Tapping
 * a row first posts the session wrapped in ChatComposeHolder on the default EventBus, then calls
 * clickListener with the row's position. This means bus subscribers receive the session before the
 * click callback runs. The adapter only reads composeList.
 */
package com.torbedor.aihealth.modules.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAiDoctorHistoryBinding
import com.torbedor.aihealth.modules.ai.data.AIChatCompose
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.chat.db.AIDoctorRepository
import org.greenrobot.eventbus.EventBus

class HistoryAdapter(
    val context: Context,
    private val composeList: List<AIChatCompose>,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Formats each session's time in the device locale, using a 24-hour clock down to seconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chatCompose = composeList[position]
        holder.binding.answerTextView.text = chatCompose.content
        val ca = Calendar.getInstance()
        ca.timeInMillis = chatCompose.time
        holder.binding.timeTextView.text = dateFormat.format(ca.time)
        // An unknown key clears the name and avatar, so a recycled row does not keep the
        // previous row's doctor.
        val doctorType = AIDoctorRepository.findDoctorType(chatCompose.doctorType)
        if (doctorType != null) {
            holder.binding.doctorNameTextView.setText(doctorType.showName)
            holder.binding.doctorImageView.setImageResource(doctorType.avatarRes)
        } else {
            holder.binding.doctorNameTextView.text = ""
            holder.binding.doctorImageView.setImageDrawable(null)
        }

        // 设置 chatCompose 的 onClick 事件监听器
        holder.binding.itemLayout.setOnClickListener {
            // Posting happens before the callback, so the session is already published when
            // clickListener runs.
            EventBus.getDefault().post(ChatComposeHolder(chatCompose))
            // Passes the position captured when the row was bound.
            clickListener.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAiDoctorHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return composeList.size
    }

    class ViewHolder(val binding: ItemAiDoctorHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
