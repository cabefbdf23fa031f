/*
 * Runs the AI doctor chat tab. It keeps the visible rows in chatList, starting with an intro row,
 * together with a current AIChatCompose that groups them. ask passes typed text to AIChatService
 * with the compose's sessionId; a success appends the answer, updates the compose and hands the
 * list to AIChatRecordHelper.saveChat, while an error may append a notice row. A change listener,
 * registered in onCreate and removed in onDestroy, re-syncs or resets the tab when stored chats
 * change elsewhere, and EventBus events open a stored chat in AIConsultChatActivity.
 */
package com.torbedor.aihealth.modules.ai

import aichat.AIChatCallback
import aichat.AIChatService
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.binding.AlertAiDoctorOftenAskBinding
import app.binding.FragmentAiBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.common.SingleTopIntent
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatCompose
import com.torbedor.aihealth.modules.ai.data.AIChatRecord
import com.torbedor.aihealth.modules.ai.data.AIChatRecordChangeListener
import com.torbedor.aihealth.modules.ai.data.AIChatRecordHelper
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class AIFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run without a view reads it
     * with ?. or returns early.
     */
    private var binding: FragmentAiBinding? = null
    private val doctorType = AIDoctorType.NORMAL
    /**
     * Once the adapter exists, each change made to this list here is followed by
     * adapter.notifyDataSetChanged.
     */
    private val chatList = mutableListOf<AIChatRecord>()
    /**
     * Starts with empty content and a null session id; the first successful answer fills both in
     * onSucceed.
     */
    private var compose = AIChatCompose("", System.currentTimeMillis(), doctorType.type, null)
    private lateinit var adapter: ChatRecordAdapter

    /**
     * The chat that this tab holds was deleted from the history: the tab starts a new chat after its intro. It was changed
     * on the chat screen: the tab holds the stored chat again, so its next save keeps what that screen added.
     */
    private val changeListener = AIChatRecordChangeListener {
        // While compose.id is 0 the listener does nothing, so this tab ignores store changes until
        // its compose has an id.
        if (compose.id == 0L) return@AIChatRecordChangeListener
        if (AIChatRecordHelper.exists(compose)) {
            // Compares record ids, dropping rows whose id is 0 from chatList's side. For example,
            // stored ids {5,6,7} against list ids {0,5,6} gives {5,6,7} vs {5,6}, so the list is
            // rebuilt as intro plus the stored records.
            AIChatRecordHelper.loadRecords(compose.id) { stored ->
                if (stored.map { it.id }.toSet() == chatList.map { it.id }.filter { it != 0L }.toSet()) return@loadRecords
                chatList.clear()
                chatList.add(intro())
                chatList.addAll(stored)
                adapter.notifyDataSetChanged()
            }
            return@AIChatRecordChangeListener
        }
        // The compose no longer exists in the store, so a new one replaces it, the adapter's
        // actions are hidden and the FAQ entry is shown again.
        compose = AIChatCompose("", System.currentTimeMillis(), doctorType.type, null)
        chatList.clear()
        chatList.add(intro())
        adapter.showActions = false
        adapter.notifyDataSetChanged()
        binding?.oftenAskQuestionLayout?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        chatList.add(intro())
        // Built here rather than in onCreateView so the same adapter is reattached when the view
        // is recreated; the cast requires the host activity to be a BaseActivity.
        adapter = ChatRecordAdapter(requireActivity() as BaseActivity, doctorType, chatList)
        // Resending asks again with the given text but adds no new question row.
        adapter.setOnResendListener { ask(it) }
        adapter.setOnChatClickListener { fillInput(it.content) }
        AIChatRecordHelper.addChangeListener(changeListener)
    }

    /**
     * Passes -1 in the last argument, where message rows pass compose.id; onError's notice rows
     * use the same -1.
     */
    private fun intro() = AIChatRecord(doctorType.desc, System.currentTimeMillis(), doctorType.type, null, -1L)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AIChatRecordHelper.removeChangeListener(changeListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAiBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.titleTextView.text = doctorType.showName
        binding.recyclerView.adapter = adapter
        binding.titleLayout.setOnClickListener { startActivity(SingleTopIntent(requireContext(), AIConsultMainActivity::class.java)) }
        binding.historyImageView.setOnClickListener { startActivity(SingleTopIntent(requireContext(), AIConsultHistoryActivity::class.java)) }
        binding.oftenAskQuestionLayout.setOnClickListener { showOftenAskQuestions() }
        binding.shareImageView.setOnClickListener { shareChatImage() }
        binding.sendImageView.setOnClickListener {
            // Only an empty string is rejected; whitespace-only text is still sent.
            val content = binding.chatEditText.text?.toString().orEmpty()
            if (content.isEmpty()) return@setOnClickListener
            ask(content)
            // The question row gets a null doctor type, unlike the answer rows built in the
            // callback.
            chatList.add(AIChatRecord(content, System.currentTimeMillis(), null, compose.sessionId, compose.id))
            adapter.showActions = true
            adapter.generating = true
            adapter.notifyDataSetChanged()
            binding.recyclerView.smoothScrollToPosition(chatList.size)
            binding.oftenAskQuestionLayout.visibility = View.GONE
            binding.chatEditText.setText("")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun fillInput(content: String) {
        val binding = binding ?: return
        binding.oftenAskQuestionLayout.visibility = View.GONE
        binding.chatEditText.setText(content)
        binding.chatEditText.setSelection(content.length)
        binding.chatEditText.requestFocus()
    }

    private fun showOftenAskQuestions() {
        val dialog = BottomSheetDialog(requireContext())
        val alertBinding = AlertAiDoctorOftenAskBinding.inflate(layoutInflater)
        alertBinding.recyclerView.adapter = FaqAdapter(requireContext()) {
            dialog.dismiss()
            fillInput(it)
        }
        dialog.setContentView(alertBinding.root)
        dialog.show()
    }

    private fun ask(content: String) {
        // Each new question clears the member promo; onError turns it back on only for code 1003.
        adapter.showMemberPromo = false
        AIChatService.ask(content, doctorType.type, compose.sessionId, object : AIChatCallback {
            override fun onError(errorCode: Int) {
                // The answer may arrive after the fragment is detached, and getString would then
                // throw, so the callback stops here.
                if (!isAdded) return
                // -1 maps to ai_answer_sorry, 1001 to answer_should_login and 1003 to
                // answer_should_be_member; any other code adds no row but still ends the
                // generating state.
                val message = when (errorCode) {
                    -1 -> R.string.ai_answer_sorry
                    1001 -> R.string.answer_should_login
                    1003 -> R.string.answer_should_be_member
                    else -> 0
                }
                if (message != 0) {
                    chatList.add(AIChatRecord(getString(message), System.currentTimeMillis(), doctorType.type, null, -1L))
                }
                adapter.showMemberPromo = errorCode == 1003
                adapter.generating = false
                adapter.notifyDataSetChanged()
            }

            override fun onSucceed(answer: String, sessionId: String) {
                HBAdManagerHolder.addKeyActionCount()
                // Only the first answer becomes the compose's content; later answers leave it
                // unchanged.
                if (compose.content.isEmpty()) {
                    compose.content = answer
                }
                compose.sessionId = sessionId
                chatList.add(AIChatRecord(answer, System.currentTimeMillis(), doctorType.type, sessionId, compose.id))
                adapter.generating = false
                adapter.notifyDataSetChanged()
                // Passes the whole list to the helper, intro and notice rows included.
                AIChatRecordHelper.saveChat(compose, chatList)
            }
        })
    }


    private fun shareChatImage() {
        val recyclerView = binding?.recyclerView ?: return
        // Renders every row off-screen: each row gets a fresh holder, is bound, measured at the
        // list's exact width with free height, and laid out, so rows scrolled out of view are
        // included too.
        val rows = chatList.indices.map { position ->
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.apply {
                measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
        // The bitmap's height is the sum of the row heights. For example, rows of 120, 300 and 80
        // px give a 500 px bitmap, with the second and third rows drawn at 120 and 420.
        val bitmap = Bitmap.createBitmap(recyclerView.width, rows.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Fills with white first, since a new ARGB_8888 bitmap starts transparent.
        canvas.drawColor(Color.WHITE)
        rows.forEach {
            it.draw(canvas)
            canvas.translate(0f, it.height.toFloat())
        }
        // Uses one fixed cache file name, so each share overwrites the previous image.
        val file = File(requireContext().cacheDir, "ai_chat.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is declared with a path covering cacheDir.
        val uri = FileProvider.getUriForFile(requireContext(), "com.torbedor.aihealth.fileprovider", file)
        val sendIntent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_with_family_friend)))
    }

    /**
     * Delivered on the main thread from onCreate until onDestroy, so events still arrive while the
     * view is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatComposeHolder) {
        startActivity(SingleTopIntent(requireContext(), AIConsultChatActivity::class.java).putExtra("EXTRA_SESSION_ID", event.compose))
    }
}
