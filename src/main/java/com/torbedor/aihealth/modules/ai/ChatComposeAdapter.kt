/*
 * Shows a list of chat conversations in a RecyclerView, each row filled with the opening content,
 * the formatted start time, and the doctor name and avatar looked up from AIDoctorRepository by
 * doctor type. Tapping a row posts a ChatComposeHolder for that conversation on the default
 * EventBus, then passes the row position to the click callback. The adapter never changes the list
 * it is given.
 */
package com.torbedor.aihealth.modules.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemAiDoctorHistoryBinding

import app.chat.db.AIDoctorRepository

import com.torbedor.aihealth.modules.ai.data.AIChatCompose

import org.greenrobot.eventbus.EventBus

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChatComposeAdapter(
    val context: Context,
    private val composeList: List<AIChatCompose>,
    private val clickListener: (Int) -> Unit,
) :
    RecyclerView.Adapter<ChatComposeAdapter.ChatComposeViewHolder>() {

    /**
     * The pattern is year-month-day plus 24-hour time to the second, in the default locale.
     * SimpleDateFormat is not thread-safe, and it is only used from onBindViewHolder.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatComposeViewHolder {
        val binding = ItemAiDoctorHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ChatComposeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return composeList.size
    }

    override fun onBindViewHolder(holder: ChatComposeViewHolder, position: Int) {
        val compose = composeList[position]
        holder.binding.answerTextView.text = compose.content
        // compose.time is treated as epoch milliseconds and turned into a Date through a Calendar
        // before it is formatted.
        holder.binding.timeTextView.text = dateFormat.format(Calendar.getInstance().apply {
            timeInMillis = compose.time
        }.time)
        val doctor = AIDoctorRepository.getDoctorType(compose.doctorType)
        // For an unknown doctor type, the name and avatar views are cleared.
        if (doctor != null) {
            holder.binding.doctorNameTextView.text = doctor.showName
            holder.binding.doctorImageView.setImageResource(doctor.avatarRes)
        } else {
            holder.binding.doctorNameTextView.text = null
            holder.binding.doctorImageView.setImageDrawable(null)
        }

        holder.binding.run {
            itemLayout.setOnClickListener {
                EventBus.getDefault().post(ChatComposeHolder(compose))
                // The position is the one captured when the row was bound, not the one at click
                // time.
                clickListener.invoke(position)
            }
        }

    }

    class ChatComposeViewHolder(val binding: ItemAiDoctorHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

}
