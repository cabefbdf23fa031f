/*
 * Shows the saved AI chat records in a list and rebuilds that list when AIChatRecordHelper reports
 * a change. The listener is registered in onCreate and removed in onDestroy. This pairing keeps
 * the helper from calling into a destroyed activity.
 */
package com.torbedor.aihealth.modules.ai

import android.os.Bundle
import app.binding.AiConsultHistoryBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.modules.ai.data.AIChatRecordChangeListener
import com.torbedor.aihealth.modules.ai.data.AIChatRecordHelper
import statusbar.StatusBarUtils

class AIConsultHistoryActivity : BaseActivity() {

    private lateinit var binding: AiConsultHistoryBinding

    private val chatRecordListener = AIChatRecordChangeListener { changeType ->
        refreshChatData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiConsultHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.historyRecyclerView.adapter =
            ChatComposeAdapter(
                this,
                composeList = AIChatRecordHelper.getChatRecords().toMutableList()
            ) { finish() }
        AIChatRecordHelper.addListener(chatRecordListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        AIChatRecordHelper.removeListener(chatRecordListener)
    }

    private fun refreshChatData() {
        // Replaces the adapter with a fresh one over the current records, which also resets the
        // scroll state.
        binding.historyRecyclerView.adapter = ChatComposeAdapter(
            this,
            AIChatRecordHelper.getChatRecords().toMutableList()
        ) { finish() }
    }
}
