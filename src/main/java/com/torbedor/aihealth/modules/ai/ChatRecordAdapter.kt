/*
 * Renders one chat conversation as a list of user questions, AI replies and one extra footer row
 * after the last record. getItemViewType picks the row kind from each record's doctorType,
 * onCreateViewHolder inflates the matching binding and onBindViewHolder fills it. Reply rows also
 * bind a banner ad, which onViewRecycled unbinds. The public flags showActions, showMemberPromo
 * and generating decide what the footer shows. The resend and chat-click callbacks hand question
 * text back to the owner for sending or editing.
 */
package com.torbedor.aihealth.modules.ai

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.AiChatDoctorBinding
import app.binding.AiChatFooterBinding
import app.binding.AiChatUserBinding
import aichat.AIChatService
import com.bumptech.glide.Glide
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatRecord
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import com.simplelife.cnframework.user.HBUserInfoManager
import com.simplelife.cnframework.utils.HBClipboardUtil
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.Markwon
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * chatRecordList is the list passed in by the owner, and regenerateReply edits it in place, so
 * adapter positions follow that list directly.
 */
class ChatRecordAdapter(
    val activity: BaseActivity,
    private val doctorType: AIDoctorType,
    private val chatRecordList: MutableList<AIChatRecord>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class AiReplyViewHolder(val binding: AiChatDoctorBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class UserViewHolder(val binding: AiChatUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ActionViewHolder(val binding: AiChatFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One formatter shared by all reply rows, giving year-month-day and 24-hour time with seconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Called with the tapped question when the user chooses edit; while null, edit taps do
     * nothing.
     */
    private var onChatClickListener: ((AIChatRecord) -> Unit)? = null

    /**
     * Receives the question text to send again after regenerateReply trims the trailing AI
     * replies; while null, the list is trimmed but nothing is resent.
     */
    private var onResendListener: ((String) -> Unit)? = null

    fun setOnResendListener(listener: ((String) -> Unit)?) {
        this.onResendListener = listener
    }

    fun setOnChatClickListener(listener: ((AIChatRecord) -> Unit)?) {
        this.onChatClickListener = listener
    }

    /**
     * Copies the text as it appears in the view, which is the rendered markdown rather than the
     * raw record content.
     */
    private fun copyReply(holder: AiReplyViewHolder, view: View?) {
        HBClipboardUtil.copyTextToClipboard(activity, holder.binding.chatContentTextView.text.toString())
        Toast.makeText(activity, activity.getString(R.string.copy_success), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Offers the shown reply text as plain text through a chooser; the same string serves as the
     * chooser title and the subject.
     */
    private fun shareReply(holder: AiReplyViewHolder, view: View?) {
        val shareIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_with_family_friend))
                putExtra(Intent.EXTRA_TEXT, holder.binding.chatContentTextView.text.toString())
            }
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                activity.getString(R.string.share_with_family_friend)
            )
        )
    }

    /**
     * Unlike copyReply, this copies the record's raw content.
     */
    private fun copyQuestion(chatData: AIChatRecord, view: View?) {
        HBClipboardUtil.copyTextToClipboard(activity, chatData.content)
        Toast.makeText(activity, activity.getString(R.string.copy_success), Toast.LENGTH_SHORT)
            .show()
    }

    private fun editQuestion(chatData: AIChatRecord, view: View?) {
        onChatClickListener?.invoke(chatData)
    }

    /**
     * This and openAdRemoval open the same screen and differ only in the source string passed.
     */
    private fun openMembership(view: View?) {
        RemoveAdsActivity2.start2(activity, "ask_ai_question")
    }

    /**
     * Cancels the running request, clears generating and redraws only the footer, which is always
     * at position chatRecordList.size.
     */
    private fun stopGenerating(view: View?) {
        AIChatService.cancel()
        generating = false
        notifyItemChanged(chatRecordList.size)
    }

    /**
     * Walks the records from the end and removes each AI reply it meets. At the first user
     * question it sets generating, redraws the list, passes that question's text to
     * onResendListener and returns. With question, reply, question, reply, reply, the last two
     * replies are removed and the second question is resent. If there is no user question, every
     * record is removed and the list is redrawn without a resend.
     */
    private fun regenerateReply(view: View?) {
        chatRecordList.indices.reversed().forEach {
            //从后往前，AI回复删除，遇到用户提问则重新发送
            val doctorType = chatRecordList[it].doctorType
            if (doctorType == null || doctorType.isEmpty()) {
                generating = true
                // A full redraw is needed because several rows may have been removed and the
                // footer must switch to its stop state.
                notifyDataSetChanged()
                onResendListener?.invoke(chatRecordList[it].content)
                return
            } else {
                chatRecordList.removeAt(it)
            }
        }
        notifyDataSetChanged()
    }

    private fun openAdRemoval(view: View?) {
        RemoveAdsActivity2.start2(activity, "ai_remove_ad")
    }

    /**
     * One more than the record count for the footer, so an empty conversation still shows the
     * footer.
     */
    override fun getItemCount(): Int {
        return chatRecordList.size + 1
    }

    /**
     * These codes must match onCreateViewHolder: 2 is the footer, 1 is a record whose doctorType
     * is null or empty (a user question), and 0 is any other record (an AI reply).
     */
    override fun getItemViewType(position: Int): Int {
        if (position == chatRecordList.size) {
            //这里是最后一个位置，显示操作按钮，一些广告的View
            return 2
        } else {
            //其他位置的话，就要根据 doctorType 来判断显示什么
            val doctorType = chatRecordList[position].doctorType
            if (doctorType == null || doctorType.isEmpty()) {
                //如果 doctorType.isEmpty，说明是用户提问。
                return 1
            } else {
                return 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reply rows show the avatar and name of the adapter's doctorType, not the record's own
        // doctorType.
        if (holder is AiReplyViewHolder) {
            val chatRecord = chatRecordList[position]
            holder.binding.doctorImageView.setImageResource(doctorType.avatarRes)
            holder.binding.doctorNameTextView.text = doctorType.showName
            // A new Markwon instance with table support is built on every bind of a reply row; it
            // renders the record content as markdown into the text view.
            val markdown = Markwon.builder(activity)
                .usePlugin(TablePlugin.create(activity))
                .build()
            markdown.setMarkdown(holder.binding.chatContentTextView, chatRecord.content)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = chatRecord.time
            holder.binding.timeTextView.text = dateFormat.format(calendar.time)

            holder.binding.copyImageView.setOnClickListener { copyReply(holder, it) }
            holder.binding.shareImageView.setOnClickListener { shareReply(holder, it) }
            //绑定广告
            val adKey = chatRecord.id.toString() + ":" + chatRecord.time + ":" + chatRecord.composeId
            AIChatBannerAdHelper.bind(
                activity,
                adKey,
                holder.binding.aiBannerAdLayout,
                holder.binding.bannerAdContainer,
                holder.binding.hwBannerAdContainer
            )
        } else if (holder is UserViewHolder) {
            val chatRecord = chatRecordList[position]
            // Logged-in users see their avatar loaded by Glide, with the default male icon on
            // error, and their nickname; others see the default icon and the generic you label.
            if (HBUserInfoManager.isLogin()) {
                Glide.with(activity)
                    .load(HBUserInfoManager.getUserInfo().headImgUrl)
                    .error(R.drawable.ic_user_male)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.userImageView)
                holder.binding.userNameTextView.text = HBUserInfoManager.getUserInfo().nickName
            } else {
                holder.binding.userImageView.setImageResource(R.drawable.ic_user_male)
                holder.binding.userNameTextView.text = activity.getString(R.string.you)
            }
            holder.binding.chatContentTextView.text = chatRecord.content
            holder.binding.copyImageView.setOnClickListener { copyQuestion(chatRecord, it) }
            holder.binding.editImageView.setOnClickListener { editQuestion(chatRecord, it) }
        } else if (holder is ActionViewHolder) {
            //防止回收之后不正常显示
            holder.binding.removeAllAdsLayout.visibility = View.GONE

            //操作按钮，根据当前AI是否在回复中，作出不同的显示
            if (showActions) {
                holder.binding.loadingLayout.visibility = View.VISIBLE
                holder.binding.actionContainerLayout.visibility = View.VISIBLE
                holder.binding.actionLayout.visibility = View.VISIBLE

                // The membership button takes the place of stop or regenerate only when
                // showMemberPromo is set and the user is a normal user; the loading area and
                // animation are then switched off.
                if (showMemberPromo && HBUserInfoManager.isNormalUser()) {
                    //开通会员的显示
                    holder.binding.actionLayout.backgroundTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_primary))
                    holder.binding.actionImageView.imageTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_onPrimary))
                    holder.binding.actionTextView.setTextColor(activity.getColor(R.color.md_theme_onPrimary))
                    holder.binding.actionTextView.text = activity.getString(R.string.be_member)
                    holder.binding.actionLayout.setOnClickListener { openMembership(it) }
                    holder.binding.containerLayout.visibility = View.VISIBLE
                    holder.binding.loadingLayout.visibility = View.GONE
                    holder.binding.actionImageView.setImageResource(R.drawable.ic_crown)
                    holder.binding.lottieView.cancelAnimation()
                } else {
                    //重新设置回复或者停止回复
                    holder.binding.actionLayout.backgroundTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_surfaceContainer))
                    holder.binding.actionImageView.imageTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_outline))
                    holder.binding.actionTextView.setTextColor(activity.getColor(R.color.md_theme_outline))
                    // Each branch sets every view it shares with the other, because a recycled
                    // footer keeps whatever state it was last given.
                    if (generating) {
                        //正在回复
                        holder.binding.containerLayout.visibility = View.VISIBLE
                        holder.binding.loadingLayout.visibility = View.VISIBLE
                        holder.binding.actionImageView.setImageResource(R.drawable.ic_stop)
                        holder.binding.actionTextView.text =
                            activity.getString(R.string.stop_generate)
                        holder.binding.lottieView.playAnimation()
                        holder.binding.actionLayout.setOnClickListener {
                            stopGenerating(it)
                        }
                    } else {
                        holder.binding.containerLayout.visibility = View.VISIBLE
                        holder.binding.loadingLayout.visibility = View.GONE
                        holder.binding.actionImageView.setImageResource(R.drawable.ic_reload)
                        holder.binding.actionTextView.text =
                            activity.getString(R.string.regenerate)
                        holder.binding.lottieView.cancelAnimation()
                        holder.binding.actionLayout.setOnClickListener {
                            regenerateReply(it)
                        }

                        //普通用户才显示这个
                        if (!HBUserInfoManager.isMemberUser()) {
                            //显示广告的相关操作
                            holder.binding.removeAllAdsLayout.visibility = View.VISIBLE
                            // Shown only in the idle regenerate state and only to users who are
                            // not members; it was hidden at the start of this branch, so a reused
                            // footer does not keep it visible.
                            holder.binding.removeAllAdsLayout.setOnClickListener { openAdRemoval(it) }
                        }
                    }
                }
            } else {
                //不显示操作按钮
                holder.binding.loadingLayout.visibility = View.GONE
                // With showActions off, the whole action container is hidden whatever generating
                // or showMemberPromo hold.
                holder.binding.actionContainerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * These flags are read only when the footer is bound, so after changing them from outside,
     * notifyItemChanged(chatRecordList.size) or a wider notify is needed before they show.
     */
    var showMemberPromo = false
    var showActions = false
    var generating = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The codes mirror getItemViewType; any other value throws.
        return when (viewType) {
            0 -> {
                AiReplyViewHolder(
                    AiChatDoctorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                UserViewHolder(
                    AiChatUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                ActionViewHolder(
                    AiChatFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    /**
     * Releases the banner ad bound in onBindViewHolder before the reply row is reused for another
     * record.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AiReplyViewHolder) {
            AIChatBannerAdHelper.unbind(
                holder.binding.aiBannerAdLayout,
                holder.binding.bannerAdContainer,
                holder.binding.hwBannerAdContainer
            )
        }
        super.onViewRecycled(holder)
    }

    companion object
}
