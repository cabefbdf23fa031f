/*
 * Shows the AI consultation home screen: a row of doctor types from AIDoctorRepository, a banner
 * and links to the chat, doctor and history screens, and a list that shows either frequent
 * questions or recent chat composes. onCreate inflates the layout and wires the click handlers. It
 * then registers a change listener with AIChatRecordHelper and fills the list once. After that,
 * every change the helper reports rebuilds the list through updateChatData, until onDestroy
 * removes the same listener. Tapping a question or a doctor type starts AIConsultChatActivity with
 * an extra that carries that question or doctor type.
 */
package com.torbedor.aihealth.modules.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AiConsultMainBinding
import app.binding.ItemAiDoctorSelectorBinding
import app.chat.db.AIDoctorRepository
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatRecordChangeListener
import com.torbedor.aihealth.modules.ai.data.AIChatRecordHelper
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import com.simplelife.cnframework.common.SingleTopIntent
import statusbar.StatusBarUtils

class AIConsultMainActivity : BaseActivity() {
    private lateinit var binding: AiConsultMainBinding

    /**
     * Kept in a field so the same instance can be removed in onDestroy; every change type leads to
     * the same full refresh of the history list.
     */
    private val chatRecordListener = object : AIChatRecordChangeListener {
        override fun onChanged(changeType: AIChatRecordHelper.ChangeType) {
            onChatRecordChanged()
        }
    }

    private fun onChatRecordChanged() {
        updateChatData()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun openChat(view: View?) {
        startActivity(SingleTopIntent(this, AIConsultChatActivity::class.java))
    }

    private fun openDoctor(view: View?) {
        startActivity(SingleTopIntent(this, AIConsultDoctorActivity::class.java))
    }

    private fun openHistory(view: View?) {
        startActivity(SingleTopIntent(this, AIConsultHistoryActivity::class.java))
    }

    /**
     * Picks the list contents from the current compose count. With none, the title reads frequent
     * questions, the more link is hidden, and a FaqAdapter opens the chat with the tapped question
     * under EXTRA_QUESTION. Otherwise the title reads history and at most five composes are shown:
     * eight composes give the first five, three give all three. A new adapter is set on every call
     * instead of updating the old one.
     */
    private fun updateChatData() {
        if (AIChatRecordHelper.getComposes().isEmpty()) {
            binding.historyTitleTextView.text = getString(R.string.often_ask_question)
            binding.historyMoreTextView.visibility = View.GONE
            binding.historyRecyclerView.adapter = FaqAdapter(this) {
                startActivity(
                    SingleTopIntent(
                        this,
                        AIConsultChatActivity::class.java
                    ).putExtra("EXTRA_QUESTION", it)
                )
            }
        } else {
            binding.historyTitleTextView.text = getString(R.string.history)
            binding.historyMoreTextView.visibility = View.VISIBLE
            // subList is only a view of the helper's list, so toMutableList copies the first five
            // into a separate list for the adapter.
            if (AIChatRecordHelper.getComposes().size > 5) {
                binding.historyRecyclerView.adapter =
                    ChatComposeAdapter(this, AIChatRecordHelper.getComposes().subList(0, 5).toMutableList()) {}
            } else {
                binding.historyRecyclerView.adapter =
                    ChatComposeAdapter(this, AIChatRecordHelper.getComposes().toMutableList()) {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiConsultMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.doctorRecyclerView.adapter = DoctorTypeAdapter()
        binding.doctorBannerLayout.setOnClickListener { openChat(it) }
        binding.doctorMoreTextView.setOnClickListener { openDoctor(it) }
        binding.historyMoreTextView.setOnClickListener { openHistory(it) }
        // Paired with removeChangeListener in onDestroy; the listener calls updateChatData, which
        // uses binding, so binding must be set above first.
        AIChatRecordHelper.addChangeListener(chatRecordListener)

        updateChatData()
    }

    override fun onDestroy() {
        super.onDestroy()
        AIChatRecordHelper.removeChangeListener(chatRecordListener)
    }

    /**
     * An inner class so it can start activities from the enclosing activity; the doctor type list
     * is read once when the adapter is built.
     */
    private inner class DoctorTypeAdapter :
        RecyclerView.Adapter<DoctorTypeAdapter.DoctorTypeViewHolder>() {
        private val doctorTypes = AIDoctorRepository.getDoctorTypes()

        inner class DoctorTypeViewHolder(val binding: ItemAiDoctorSelectorBinding) :
            RecyclerView.ViewHolder(binding.root)

        private fun openDoctorChat(doctorType: AIDoctorType, view: View?) {
            startActivity(
                SingleTopIntent(
                    this@AIConsultMainActivity,
                    AIConsultChatActivity::class.java
                ).putExtra(
                    "EXTRA_DOCTOR_TYPE", doctorType
                )
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DoctorTypeViewHolder {
            return DoctorTypeViewHolder(
                ItemAiDoctorSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return doctorTypes.size
        }

        override fun onBindViewHolder(
            holder: DoctorTypeViewHolder,
            position: Int
        ) {
            val doctorType = doctorTypes[position]
            holder.binding.doctorNameTextView.text = doctorType.showName
            holder.binding.doctorImageView.setImageResource(doctorType.avatarRes)
            holder.binding.iconImageView.setImageResource(doctorType.iconRes)
            // Each bind sets a new click listener that captures this position's doctor type, so a
            // recycled row opens the doctor it now shows.
            holder.binding.rootLayout.setOnClickListener { openDoctorChat(doctorType, it) }
        }
    }
}
