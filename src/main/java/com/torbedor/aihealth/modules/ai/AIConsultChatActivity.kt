/*
 * Runs a chat screen where the user asks an AI doctor questions and reads the answers, rendered as
 * Markdown, in a RecyclerView. chatList holds the records in order. A record with an empty
 * doctorType is a user question, and any other record is an answer or a notice. The inner adapter
 * shows one extra footer row after the records while a question is pending, and that row offers
 * stop, regenerate or become-member actions. Sending a question appends it, sets the adapter's
 * pending and generating flags, and calls askAIQuestion, whose callback appends the answer or an
 * error notice and clears generating. The conversation is loaded through AIChatRecordHelper by
 * compose id and saved there in onDestroy. The menu can export the whole list as one stitched PNG,
 * delete the conversation or open customer service chat.
 */
package com.torbedor.aihealth.modules.ai

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import aichat.AIChatCallback
import aichat.AIChatService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatCompose
import com.torbedor.aihealth.modules.ai.data.AIChatRecord
import com.torbedor.aihealth.modules.ai.data.AIChatRecordHelper
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.permission.HBPermissionManager
import com.simplelife.cnframework.user.HBEventUserInfoChanged
import com.simplelife.cnframework.user.HBUserInfoManager
import com.simplelife.cnframework.utils.HBClipboardUtil
import com.simplelife.cnframework.utils.HBDisplayUtil
import com.simplelife.cnframework.weixin.WXManager
import app.binding.AiChatDoctorBinding
import app.binding.AiChatFooterBinding
import app.binding.AiChatUserBinding
import app.binding.AiConsultChatBinding
import app.binding.AlertAiDoctorOftenAskBinding
import app.chat.db.AIDoctorRepository
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statusbar.StatusBarUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds one conversation, described by aiChatCompose. chatList is shared by the adapter, the send
 * button, the AI callbacks, export and save. All of them index it by adapter position, so the
 * footer row, when present, always sits at index chatList.size.
 */
class AIConsultChatActivity : BaseActivity() {
    private lateinit var binding: AiConsultChatBinding
    private lateinit var aiChatCompose: AIChatCompose
    private lateinit var doctorType: AIDoctorType
    /**
     * Ordered conversation records. Adapter position i maps to chatList[i] for every row except
     * the footer, so each add or remove here must be followed by a notify call on chatAdapter.
     */
    private val chatList = mutableListOf<AIChatRecord>()
    private val chatAdapter = ChatAdapter()

    companion object {}

    /**
     * Maps chatList plus an optional footer row to three view types: 0 for answers, 1 for
     * questions and 2 for the footer. Code outside the adapter sets its three flags, and only the
     * footer binding reads generating and needsMember.
     */
    inner class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var pendingItem = false //有一个提问的正在等待回答
        private var generating = false //正在生成回答
        /**
         * Takes effect in the footer only when HBUserInfoManager also reports a normal user.
         * askAIQuestion resets it to false before each request.
         */
        private var needsMember = false //需要开通会员才能生成回答
        fun hasPendingItem() = pendingItem
        fun isGenerating() = generating
        fun setPendingItem(pending: Boolean) {
            pendingItem = pending
        }

        fun setGenerating(genera: Boolean) {
            generating = genera
        }

        fun setNeedsMember(needs: Boolean) {
            needsMember = needs
        }

        /**
         * Shared by every answer row to print the record time in the device's default locale.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        override fun getItemCount(): Int {
            // The footer row exists only while pendingItem is true. For example, three records
            // plus a pending question give four rows, with the footer at position 3.
            return chatList.size + if (pendingItem) 1 else 0
        }

        override fun getItemViewType(position: Int): Int {
            // The footer is the row just past the last record. It must be checked before chatList
            // is indexed, because chatList[chatList.size] would be out of bounds.
            if (pendingItem && position == chatList.size) {
                return 2 //底部生成状态
            }
            // A record without doctorType was typed by the user. Every AI answer, error notice and
            // greeting carries the doctor's type.
            val item = chatList[position]
            return if (item.doctorType.isNullOrEmpty()) 1 else 0 //0:回答 1：提问
        }

        /**
         * Releases the banner ad bound to an answer row before its holder is reused for another
         * position.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is AnswerViewHolder) {
                AIChatBannerAdHelper.unbind(
                    holder.binding.aiBannerAdLayout,
                    holder.binding.bannerAdContainer,
                    holder.binding.hwBannerAdContainer
                )
            }
            super.onViewRecycled(holder)
        }

        /**
         * Inflates the layout for the type chosen by getItemViewType. Any type other than 0 or 1
         * gets the footer layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val binding = AiChatDoctorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    AnswerViewHolder(binding)
                }

                1 -> {
                    val binding = AiChatUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    UserViewHolder(binding)
                }

                else -> {
                    val binding = AiChatFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    FooterViewHolder(binding)
                }
            }
        }

        /**
         * Fills a row according to its holder class. An answer row renders the record as Markdown
         * with tables and wires copy, share and a banner ad. A question row shows the signed-in
         * user's avatar and name and lets the text be copied or put back into the input. The
         * footer shows the membership prompt, a stop button while generating, or a regenerate
         * button.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is AnswerViewHolder) {
                val item = chatList[position]
                holder.binding.doctorImageView.setImageResource(doctorType.avatarRes)
                holder.binding.doctorNameTextView.text = doctorType.showName
                // A Markwon instance with the table plugin is built on each bind and renders
                // item.content into the text view.
                val markdown = Markwon.builder(this@AIConsultChatActivity)
                    .usePlugin(TablePlugin.create(this@AIConsultChatActivity))
                    .build()
                markdown.setMarkdown(holder.binding.chatContentTextView, item.content)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.time
                // item.time is in epoch milliseconds and is printed as year-month-day
                // hour:minute:second.
                holder.binding.timeTextView.text = dateFormat.format(calendar.time)
                // Copies the text as it is rendered in the view, not the raw Markdown stored in
                // item.content.
                holder.binding.copyImageView.setOnClickListener {
                    HBClipboardUtil.copyTextToClipboard(
                        this@AIConsultChatActivity,
                        holder.binding.chatContentTextView.text.toString()
                    )
                    Toast.makeText(
                        this@AIConsultChatActivity,
                        getString(R.string.copy_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Shares the rendered answer as plain text through the system chooser. The subject
                // and the chooser title come from the same string resource.
                holder.binding.shareImageView.setOnClickListener {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.share_with_family_friend)
                    )
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        holder.binding.chatContentTextView.text.toString()
                    )

                    val shareIntent = Intent.createChooser(
                        sendIntent,
                        getString(R.string.share_with_family_friend)
                    )
                    startActivity(shareIntent)
                }
                //bannerAD
                val adId = "${item.id}:${item.time}:${item.composeId}"
                // The ad key joins record id, time and compose id. For example, id 7, time 1234
                // and compose 2 give "7:1234:2", so two answers get different keys whenever any of
                // the three parts differs.
                AIChatBannerAdHelper.bind(
                    this@AIConsultChatActivity,
                    adId,
                    holder.binding.aiBannerAdLayout,
                    holder.binding.bannerAdContainer,
                    holder.binding.hwBannerAdContainer
                )
            } else if (holder is UserViewHolder) {
                val item = chatList[position]
                // A signed-in user sees their own avatar and nickname, with the default male icon
                // if the image fails to load. Anyone else sees the default icon and the generic
                // "you" label.
                if (HBUserInfoManager.isLogin()) {
                    Glide.with(this@AIConsultChatActivity)
                        .load(HBUserInfoManager.getUserInfo().headImgUrl)
                        .error(R.drawable.ic_user_male)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.userImageView)
                    holder.binding.userNameTextView.text = HBUserInfoManager.getUserInfo().nickName
                } else {
                    holder.binding.userImageView.setImageResource(R.drawable.ic_user_male)
                    holder.binding.userNameTextView.text = getString(R.string.you)
                }
                // Questions are shown as plain text, not rendered as Markdown.
                holder.binding.chatContentTextView.text = item.content
                holder.binding.copyImageView.setOnClickListener {
                    HBClipboardUtil.copyTextToClipboard(
                        this@AIConsultChatActivity,
                        item.content
                    )
                    Toast.makeText(
                        this@AIConsultChatActivity,
                        getString(R.string.copy_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Puts the question back into the input field, hides the frequent-questions bar,
                // moves the cursor to the end and asks for the soft keyboard. The old question
                // stays in the list, and nothing is sent until the user presses send.
                holder.binding.editImageView.setOnClickListener {
                    binding.oftenAskQuestionLayout.visibility = View.GONE
                    binding.chatEditText.setText(item.content)
                    binding.chatEditText.setSelection(item.content.length)
                    binding.chatEditText.requestFocus()
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(
                        binding.chatEditText,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            } else if (holder is FooterViewHolder) {
                // Each branch below sets visibility, tint, text and the click listener again,
                // because a reused footer holder would otherwise keep its previous state. The
                // remove-ads row starts hidden and is shown only in the idle branch for
                // non-members.
                holder.binding.removeAllAdsLayout.visibility = View.GONE
                holder.binding.actionContainerLayout.visibility = View.VISIBLE
                holder.binding.actionLayout.visibility = View.VISIBLE
                // The membership prompt is chosen when the last request failed with code 1003 and
                // the user is still a normal user. Its action opens the membership page with the
                // ask_ai_question source tag.
                if (needsMember && HBUserInfoManager.isNormalUser()) {
                    holder.binding.actionLayout.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.md_theme_primary))
                    holder.binding.actionImageView.imageTintList =
                        ColorStateList.valueOf(getColor(R.color.md_theme_onPrimary))
                    holder.binding.actionTextView.setTextColor(getColor(R.color.md_theme_onPrimary))
                    holder.binding.actionTextView.text = getString(R.string.be_member)
                    holder.binding.actionLayout.setOnClickListener {
                        RemoveAdsActivity2.start2(this@AIConsultChatActivity, "ask_ai_question")
                    }
                    holder.binding.containerLayout.visibility = View.VISIBLE
                    holder.binding.loadingLayout.visibility = View.GONE
                    holder.binding.actionImageView.setImageResource(R.drawable.ic_crown)
                    holder.binding.lottieView.cancelAnimation()
                } else {
                    holder.binding.actionLayout.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.md_theme_surfaceContainer))
                    holder.binding.actionImageView.imageTintList =
                        ColorStateList.valueOf(getColor(R.color.md_theme_outline))
                    holder.binding.actionTextView.setTextColor(getColor(R.color.md_theme_outline))
                    //regenerate/stop
                    if (generating) {
                        // While an answer is being generated, the loading animation plays and the
                        // action button becomes a stop button.
                        holder.binding.containerLayout.visibility = View.VISIBLE
                        holder.binding.loadingLayout.visibility = View.VISIBLE
                        holder.binding.actionImageView.setImageResource(R.drawable.ic_stop)
                        holder.binding.actionTextView.text = getString(R.string.stop_generate)
                        holder.binding.lottieView.playAnimation()
                        // Stop cancels the request in AIChatService and redraws only the footer at
                        // position chatList.size. pendingItem stays true, so the footer remains
                        // and now shows the regenerate button.
                        holder.binding.actionLayout.setOnClickListener {
                            AIChatService.cancel()
                            generating = false
                            notifyItemChanged(chatList.size)
                        }
                    } else {
                        // In the idle state, no animation plays and the action button regenerates
                        // the last question.
                        holder.binding.containerLayout.visibility = View.VISIBLE
                        holder.binding.loadingLayout.visibility = View.GONE
                        holder.binding.actionImageView.setImageResource(R.drawable.ic_reload)
                        holder.binding.actionTextView.text = getString(R.string.regenerate)
                        holder.binding.lottieView.cancelAnimation()
                        holder.binding.actionLayout.setOnClickListener {
                            // Walks back from the last record, removing each answer after the
                            // latest question, then asks that question again with generating set.
                            // For example, [Q1, A1, Q2, A2] drops A2 and resends Q2, and the new
                            // answer is appended after Q2. If no question exists, every record,
                            // the greeting included, is removed and the list is redrawn.
                            for (i in chatList.size - 1 downTo 0) {
                                if (chatList[i].doctorType.isNullOrEmpty()) {
                                    generating = true
                                    notifyDataSetChanged()
                                    askAIQuestion(chatList[i].content)
                                    return@setOnClickListener
                                } else {
                                    chatList.removeAt(i)
                                }
                            }
                            notifyDataSetChanged()
                        }
                        // Non-members also get a remove-ads row in the idle footer, which opens
                        // the membership page with the ai_remove_ad source tag.
                        if (!HBUserInfoManager.isMemberUser()) {
                            //非会员显示去除所有广告
                            holder.binding.removeAllAdsLayout.visibility = View.VISIBLE
                            holder.binding.removeAllAdsLayout.setOnClickListener {
                                RemoveAdsActivity2.start2(this@AIConsultChatActivity, "ai_remove_ad")
                            }
                        }
                    }
                }
            }
        }

        /**
         * Each holder keeps only its binding, so onBindViewHolder and onViewRecycled can reach the
         * row's views.
         */
        inner class UserViewHolder(val binding: AiChatUserBinding) : RecyclerView.ViewHolder(binding.root)

        inner class AnswerViewHolder(val binding: AiChatDoctorBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class FooterViewHolder(val binding: AiChatFooterBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Sets up the toolbar menu and picks the doctor and conversation from the intent. It then
     * seeds or loads chatList and wires the adapter, keyboard handling, send button and text
     * watcher. Last, it prefills a question passed in the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiConsultChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onDestroy unregisters this subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this)
        // Pads the top by the status bar height, so content starts below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.overflowIcon?.setTint(getColor(R.color.md_theme_onSurface))
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // 设置 Toolbar 菜单项点击事件
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_export_chat -> {
                    // Export needs both storage permissions. When isPermissionGranted reports
                    // false, they are requested, and onRequestPermissionsResult runs the export
                    // once they are granted.
                    val permissions = arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (HBPermissionManager.isPermissionGranted(permissions)) {
                        exportChat()
                    } else {
                        HBPermissionManager.requestPermission(
                            this@AIConsultChatActivity,
                            permissions
                        )
                    }
                }

                R.id.navigation_delete_chat -> {
                    // Delete is offered only when the compose id is not 0. A compose with id 0 is
                    // treated as a new conversation, and the delete item is hidden for it further
                    // down.
                    if (aiChatCompose.id != 0L) {
                        val confirmDialog = SimpleAlert(
                            this@AIConsultChatActivity,
                            getString(R.string.delete_record_sure),
                            getString(R.string.confirm),
                            getString(R.string.cancel)
                        )
                        confirmDialog.setConfirmListener {
                            // Deletes the stored conversation and closes the screen.
                            AIChatRecordHelper.deleteCompose(aiChatCompose)
                            finish()
                        }
                        showDialog(confirmDialog)
                    }
                }

                R.id.navigation_report_chat -> {
                    // Asks for agreement before opening the WeChat customer service chat. It opens
                    // only if WXManager reports it enabled; otherwise confirming does nothing.
                    val confirmDialog = SimpleAlert(
                        this@AIConsultChatActivity,
                        getString(R.string.start_wechat),
                        getString(R.string.agree),
                        getString(R.string.cancel)
                    )
                    confirmDialog.setConfirmListener {
                        if (WXManager.isCustomerServiceChatEnable()) {
                            WXManager.openCustomerServiceChat()
                        }
                    }
                    showDialog(confirmDialog)
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
        // Reads the doctor type from the intent. It falls back to NORMAL when the extra is missing
        // or is not an AIDoctorType.
        doctorType = intent.getSerializableExtra("EXTRA_DOCTOR_TYPE") as? AIDoctorType
            ?: AIDoctorType.NORMAL
        // An existing conversation arrives as a parcelable under EXTRA_SESSION_ID. Its stored
        // doctorType then overrides the one passed in, with NORMAL as the fallback when the
        // repository finds no match. If the parcelable is missing, a new empty compose is used,
        // the same as in the else branch.
        if (intent.hasExtra("EXTRA_SESSION_ID")) {
            aiChatCompose =
                intent.getParcelableExtra("EXTRA_SESSION_ID") ?: AIChatCompose(
                    content = "",
                    time = System.currentTimeMillis(),
                    doctorType = doctorType.type,
                    sessionId = null
                )
            doctorType = AIDoctorRepository.findDoctorType(aiChatCompose.doctorType)
                ?: AIDoctorType.NORMAL
        } else {
            aiChatCompose = AIChatCompose(
                content = "",
                time = System.currentTimeMillis(),
                doctorType = doctorType.type,
                sessionId = null
            )
        }
        // A new conversation starts with a greeting from the doctor, stored with composeId -1 so
        // that it alone does not trigger saving in onDestroy. NORMAL shows its desc as is, and any
        // other doctor shows a self-introduction built from its name and desc.
        if (aiChatCompose.id == 0L) {
            if (doctorType == AIDoctorType.NORMAL) {
                chatList.add(
                    AIChatRecord(
                        doctorType.desc,
                        System.currentTimeMillis(),
                        doctorType.type,
                        null,
                        -1L
                    )
                )
            } else {
                chatList.add(
                    AIChatRecord(
                        getString(
                            R.string.doctor_self_introduction,
                            doctorType.showName,
                            doctorType.desc
                        ),
                        System.currentTimeMillis(),
                        doctorType.type,
                        null,
                        -1L
                    )
                )
            }
            binding.toolbar.menu.findItem(R.id.navigation_delete_chat).isVisible = false
        } else {
            // Loads the records of a saved conversation. When the callback runs, it replaces
            // everything in chatList with them and redraws the list.
            AIChatRecordHelper.loadRecords(aiChatCompose.id) {
                chatList.clear()
                chatList.addAll(it)
                chatAdapter.notifyDataSetChanged()
            }
            binding.toolbar.menu.findItem(R.id.navigation_delete_chat).isVisible = true
        }
        // The adapter is attached only after chatList has been seeded, or after the load has been
        // started.
        binding.recyclerView.adapter = chatAdapter

        // Opens the frequent-questions bottom sheet.
        binding.oftenAskQuestionLayout.setOnClickListener {
            val alert = OftenAskQuestionAlert(this@AIConsultChatActivity)
            showDialog(alert)
        }

        // 键盘弹起时向上移动输入区域
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Keyboard height is the screen height minus the visible frame height. For example, a
            // 2000-pixel screen with a 1200-pixel visible frame gives 800, above the 15% threshold
            // of 300, so the input area and the frequent-questions bar are shifted up by 800
            // pixels. Smaller differences reset the shift to zero.
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = HBDisplayUtil.screenWithOutNavigationBarHeight(this@AIConsultChatActivity)
            val keypadHeight = screenHeight - (rect.bottom - rect.top)
            if (keypadHeight > screenHeight * 0.15) {
                // 键盘弹起，向上移动输入区域
                binding.oftenAskQuestionLayout.translationY = -keypadHeight.toFloat()
                binding.chatLayout.translationY = -keypadHeight.toFloat()
            } else {
                // 键盘隐藏，重置输入区域的位置
                binding.oftenAskQuestionLayout.translationY = 0f
                binding.chatLayout.translationY = 0f
            }
        }
        //发送按钮
        binding.sendImageView.setOnClickListener {
            // Empty input is ignored. The question record carries no doctorType, which marks it as
            // a question, and it takes the compose's current session id and id.
            val content = binding.chatEditText.text?.toString() ?: return@setOnClickListener
            if (content.isEmpty()) return@setOnClickListener
            askAIQuestion(content)
            chatList.add(
                AIChatRecord(
                    content,
                    System.currentTimeMillis(),
                    null,
                    aiChatCompose.sessionId,
                    aiChatCompose.id
                )
            )
            chatAdapter.setPendingItem(true)
            chatAdapter.setGenerating(true)
            // Redraws the whole list, since the question and possibly the footer row were added.
            chatAdapter.notifyDataSetChanged()
            // Position chatList.size is the footer row that has just been added.
            binding.recyclerView.smoothScrollToPosition(chatList.size)
            binding.oftenAskQuestionLayout.visibility = View.GONE
            // Clears the input and hides the keyboard once the question has been sent.
            binding.chatEditText.clearFocus()
            binding.chatEditText.setText("")
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.chatEditText.windowToken, 0)
        }
        //键盘文本改变
        binding.chatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send icon is grey while the input is empty and switches to the primary colour
            // once there is text. Only afterTextChanged does any work.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.sendImageView.imageTintList =
                        ColorStateList.valueOf(getColor(R.color.md_theme_outline))
                } else {
                    binding.sendImageView.imageTintList =
                        ColorStateList.valueOf(getColor(R.color.md_theme_primary))
                }
            }
        })
        // An optional question from the intent is placed in the input with the cursor at its end,
        // and the keyboard is requested. The question is not sent.
        val question = intent.getStringExtra("EXTRA_QUESTION")
        if (!question.isNullOrEmpty()) {
            binding.oftenAskQuestionLayout.visibility = View.GONE
            binding.chatEditText.setText(question)
            binding.chatEditText.setSelection(question.length)
            binding.chatEditText.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.chatEditText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Unregisters from the bus, releases the banner ads, clears a running generation state, then
     * saves the conversation if needed. A save happens only when some record has a doctor type and
     * a composeId other than -1. For example, a new chat holding only the greeting and an error
     * notice is not saved, while one successful answer makes it saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AIChatBannerAdHelper.destroyAll()
        if (chatAdapter.hasPendingItem() && chatAdapter.isGenerating()) {
            //结束生成中的状态
            chatAdapter.setGenerating(false)
            chatAdapter.notifyItemChanged(chatList.size)
        }
        val needSave = chatList.any { it.doctorType != null && it.composeId != -1L }
        if (!needSave) return
        //有提问和回答 需要保存
        AIChatRecordHelper.saveChat(aiChatCompose, chatList)
    }

    /**
     * Bottom sheet of frequent questions, opened fully expanded. Picking one fills the activity's
     * input and closes the sheet, then requests focus and the keyboard after 100 ms. The question
     * is not sent.
     */
    inner class OftenAskQuestionAlert(context: Context) : BottomSheetDialog(context) {
        /**
         * This binding belongs to the sheet and hides the activity's binding of the same name. The
         * activity's views are reached through this@AIConsultChatActivity.
         */
        private lateinit var binding: AlertAiDoctorOftenAskBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = AlertAiDoctorOftenAskBinding.inflate(layoutInflater)
            setContentView(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.recyclerView.adapter =
                FaqAdapter(this@AIConsultChatActivity) { content ->
                    this@AIConsultChatActivity.binding.oftenAskQuestionLayout.visibility = View.GONE
                    this@AIConsultChatActivity.binding.chatEditText.setText(content)
                    this@AIConsultChatActivity.binding.chatEditText.setSelection(content.length)
                    dismiss()
                    this@AIConsultChatActivity.binding.chatEditText.postDelayed({
                        this@AIConsultChatActivity.binding.chatEditText.requestFocus()
                        val imm =
                            this@AIConsultChatActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            this@AIConsultChatActivity.binding.chatEditText,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }, 100)
                }
        }
    }

    /**
     * Sends one question, with the doctor type and the current session id, to AIChatService and
     * appends the outcome as a new record. It clears needsMember first, and both callbacks clear
     * generating and redraw the list. Callers set generating, and pendingItem where needed, before
     * calling.
     */
    @SuppressLint("SetTextI18n")
    fun askAIQuestion(content: String) {
        chatAdapter.setNeedsMember(false)
        AIChatService.ask(content, doctorType.type,
            aiChatCompose.sessionId, object : AIChatCallback {
                override fun onError(errorCode: Int) {
                    // -1 appends an apology, 1001 a login prompt and 1003 a membership prompt,
                    // which also switches the footer to the membership button. All three notices
                    // use a null session and composeId -1.
                    when (errorCode) {
                        -1 -> {
                            chatList.add(
                                AIChatRecord(
                                    getString(R.string.ai_answer_sorry),
                                    System.currentTimeMillis(),
                                    doctorType.type,
                                    null,
                                    -1L
                                )
                            )
                        }

                        1001 -> {
                            chatList.add(
                                AIChatRecord(
                                    getString(R.string.answer_should_login),
                                    System.currentTimeMillis(),
                                    doctorType.type,
                                    null,
                                    -1L
                                )
                            )
                        }

                        1003 -> {
                            chatList.add(
                                AIChatRecord(
                                    getString(R.string.answer_should_be_member),
                                    System.currentTimeMillis(),
                                    doctorType.type,
                                    null,
                                    -1L
                                )
                            )
                            chatAdapter.setNeedsMember(true)
                        }
                    }
                    chatAdapter.setGenerating(false)
                    // Redraws the whole list, since an error message may have been appended. An
                    // error code other than -1, 1001 or 1003 appends nothing.
                    chatAdapter.notifyDataSetChanged()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSucceed(answer: String, sessionId: String) {
                    // A success counts as a key action for the ad manager. The first answer in a
                    // conversation becomes the compose's content. The returned session id replaces
                    // the stored one, so the next question continues that session.
                    HBAdManagerHolder.addKeyActionCount()
                    if (aiChatCompose.content.isEmpty()) {
                        aiChatCompose.content = answer
                    }
                    aiChatCompose.sessionId = sessionId
                    chatList.add(
                        AIChatRecord(
                            answer,
                            System.currentTimeMillis(),
                            doctorType.type,
                            sessionId,
                            aiChatCompose.id
                        )
                    )
                    chatAdapter.setGenerating(false)
                    // Redraws the whole list, since the answer was appended before the footer row.
                    chatAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Writes the image as a PNG, named after the current milliseconds, into a folder named after
     * the package under the public Pictures directory. It then asks the media scanner to index the
     * file so it shows in the gallery. An IOException while writing shows the failure toast.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        val galleryPath = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), packageName
        )

        if (!galleryPath.exists()) {
            galleryPath.mkdirs()
        }
        val fileName: String = System.currentTimeMillis().toString() + ".png"

        val file = File(galleryPath, fileName)

        try {
            val fileOutputStream = FileOutputStream(file)
            // use closes the stream after writing. PNG is lossless, so the quality value of 100
            // does not change the output.
            fileOutputStream.use {
                //将bitmap压缩成png图片存输出流
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            //显示在相册里
            MediaScannerConnection.scanFile(this, arrayOf(file.path), null, null)
            Toast.makeText(
                this@AIConsultChatActivity,
                getString(R.string.chat_export_success),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: IOException) {
            Toast.makeText(
                this@AIConsultChatActivity,
                getString(R.string.export_failed),
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Renders each record off-screen at the list's width into its own bitmap, leaving out the
     * footer. The row bitmaps are then stacked top to bottom into one bitmap on the list's
     * background colour and saved. Rows are measured with an unspecified height, so each one takes
     * its full content height.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun exportChat() {
        val itemCount = chatList.size
        val paint = Paint()
        // maxMemory is divided by 1024 and then by 8. For example, a 256 MB maximum gives 262144
        // and a cache limit of 32768. With LruCache's default sizeOf, each bitmap counts as one
        // entry toward that limit.
        val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cache: LruCache<String, Bitmap> = LruCache(cacheSize / 8)
        var totalHeight = 0
        for (i in 0 until itemCount) {
            // Creates and binds a fresh holder through the adapter for each record, so rows are
            // drawn as they appear on screen, ad binding for answers included.
            val holder = chatAdapter.createViewHolder(
                binding.recyclerView,
                chatAdapter.getItemViewType(i)
            )
            chatAdapter.onBindViewHolder(holder, i)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                binding.recyclerView.width,
                View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            holder.itemView.measure(widthSpec, heightSpec)
            holder.itemView.layout(
                0,
                0,
                holder.itemView.measuredWidth,
                holder.itemView.measuredHeight
            )
            val bitmap = Bitmap.createBitmap(
                holder.itemView.width, holder.itemView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            holder.itemView.draw(canvas)
            cache.put(i.toString(), bitmap)
            // totalHeight is the sum of the row heights. For example, rows of 300, 500 and 200
            // pixels give 1000.
            totalHeight += holder.itemView.measuredHeight
        }
        // The stitched bitmap is as wide as the list and as tall as all the rows together.
        val bitmap = Bitmap.createBitmap(
            binding.recyclerView.measuredWidth,
            totalHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val bgDrawable = binding.recyclerView.background
        // Only a plain colour background is painted. Any other kind of drawable leaves the area
        // behind the rows transparent.
        if (bgDrawable is ColorDrawable) {
            canvas.drawColor(bgDrawable.color)
        }
        var offsetHeight = 0
        for (i in 0 until itemCount) {
            // Each row bitmap is drawn at the running offset and then recycled, so only the
            // stitched bitmap remains afterwards.
            val bitmap2 = cache[i.toString()]
            canvas.drawBitmap(bitmap2, 0f, offsetHeight.toFloat(), paint)
            offsetHeight += bitmap2.height
            bitmap2.recycle()
        }
        //保存bitmap
        saveBitmap(bitmap)
    }

    /**
     * Runs the export when request code 1000 comes back and both storage permissions are now
     * granted. Any other result, including any other request code, shows the storage-permission
     * toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val allPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (requestCode == 1000 && HBPermissionManager.isPermissionGranted(allPermissions)) {
            //权限通过
            exportChat()
        } else {
            Toast.makeText(
                this@AIConsultChatActivity,
                getString(R.string.export_chat_need_storage_permission),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * When user info changes and the user is now a member, the answers after the latest question
     * are dropped and that question is asked again, the same as the regenerate button. For
     * non-members nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HBEventUserInfoChanged) {
        if (HBUserInfoManager.isMemberUser()) {
            for (i in chatList.size - 1 downTo 0) {
                if (chatList[i].doctorType.isNullOrEmpty()) {
                    chatAdapter.setGenerating(true)
                    chatAdapter.notifyDataSetChanged()
                    askAIQuestion(chatList[i].content)
                    return
                } else {
                    chatList.removeAt(i)
                }
            }
            chatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws every row on return, so avatars, names and member-dependent footer state pick up any
     * change to user info.
     */
    override fun onResume() {
        super.onResume()
        //更新可能存在用户信息变化
        chatAdapter.notifyDataSetChanged()
    }
}
