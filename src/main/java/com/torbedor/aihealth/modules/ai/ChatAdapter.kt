/*
 * Shows a chat transcript in a RecyclerView: each record becomes a user row or a doctor row, and
 * one extra footer row follows the last record. getItemCount, getItemViewType and
 * onCreateViewHolder all treat position chatRecords.size as the footer and map view types 0, 1 and
 * 2 to doctor, user and footer holders. The footer reads the flags showFooter, generating and
 * memberPromptEnabled, which the owning screen sets. It offers a membership button, a stop button
 * that cancels the running request, or a regenerate button that trims trailing replies and passes
 * the last user message to regenerateListener. It also loads an ad through one of two ad paths,
 * keeping the current native ad in nativeAd.
 */
package com.torbedor.aihealth.modules.ai

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.ads.AdFeedbackListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.ItemAiChatDoctorBinding
import com.torbedor.aihealth.databinding.ItemAiChatFooterBinding
import com.torbedor.aihealth.databinding.ItemAiChatUserBinding
import com.torbedor.aihealth.modules.ai.data.AIChatRecord
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.ad.HBExpressAdHelper
import com.simplelife.cnframework.ad.NativeViewFactory
import com.simplelife.cnframework.user.UserInfoManager
import com.simplelife.cnframework.utils.HBClipboardUtil
import com.simplelife.cnframework.utils.HBDisplayUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import markdown.MarkdownRenderer

/**
 * chatRecords is the caller's own list, not a copy, so replies removed by the regenerate button
 * also disappear from the caller's data.
 */
@SuppressLint("NotifyDataSetChanged")
class ChatAdapter(
    val activity: BaseActivity,
    private val doctorType: AIDoctorType,
    private val chatRecords: MutableList<AIChatRecord>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only through setOnQuestionClickListener; a user row's ask button calls it with that
     * row's record.
     */
    private var questionClickListener: ((AIChatRecord) -> Unit)? = null
    /**
     * Called with the content of the latest user message after any later replies have been removed
     * from chatRecords.
     */
    var regenerateListener: ((String) -> Unit)? = null
    /**
     * When true and UserInfoManager reports a normal user, the footer shows only the membership
     * button and skips both the stop and regenerate states.
     */
    private var memberPromptEnabled: Boolean = false
    /**
     * When false, the footer hides its loading and action views, but the ad section still runs.
     */
    var showFooter: Boolean = false
    /**
     * Chooses between the stop and regenerate buttons; inside this class the stop button sets it
     * false and the regenerate button sets it true.
     */
    var generating = false
    /**
     * The native ad currently shown; whichever load path replaces it calls destroy on the old one
     * first, so at most one is held.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Formats record timestamps in the device locale, using a 24-hour clock down to seconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch reads
     * chatRecords only for the two message holders.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DoctorViewHolder) {
            val chatRecord = chatRecords[position]
            holder.binding.ivAvatar.setImageResource(doctorType.getAvatarRes())
            holder.binding.tvName.setText(doctorType.getShowName())
            // A new Markdown renderer with the table plugin is built on every bind of a doctor
            // row.
            val markwon =
                MarkdownRenderer.builder(activity).usePlugin(
                    io.noties.markwon.ext.tables.TablePlugin.create(
                        activity
                    )
                )
                    .build()
            // Replies are rendered as Markdown, so copy and share below read the displayed text
            // from tvContent rather than the raw markup.
            markwon.setMarkdown(holder.binding.tvContent, chatRecord.content)
            val ca = Calendar.getInstance()
            ca.timeInMillis = chatRecord.timestamp
            holder.binding.tvTime.text = dateFormat.format(ca.time)
            // 复制
            holder.binding.btnCopy.setOnClickListener {
                // Copies the rendered text, so Markdown syntax characters are not part of the
                // copied text.
                HBClipboardUtil.copyTextToClipboard(
                    activity,
                    holder.binding.tvContent.text.toString()
                )
                Toast.makeText(activity, activity.getString(R.string.copy_success), Toast.LENGTH_SHORT)
                    .show()
            }
            // 分享
            holder.binding.btnShare.setOnClickListener {
                // Sends the displayed reply as plain text through a system chooser, with the share
                // string as both subject and chooser title.
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_with_family_friend))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    holder.binding.tvContent.text.toString()
                )
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        activity.getString(R.string.share_with_family_friend)
                    )
                )
            }
        } else if (holder is UserViewHolder) {
            val chatRecord = chatRecords[position]
            // A logged-in user sees their remote avatar and nickname; otherwise the default male
            // icon and the generic "you" label are shown.
            if (UserInfoManager.isLogin) {
                com.bumptech.glide.Glide.with(activity)
                    .load(UserInfoManager.getUserInfo().headImgUrl)
                    .h(R.drawable.ic_user_male)
                    .f(imagecache.CacheStrategy.ALL)
                    .into(holder.binding.ivAvatar)
                holder.binding.tvName.text = UserInfoManager.getUserInfo().nickName
            } else {
                holder.binding.ivAvatar.setImageResource(R.drawable.ic_user_male)
                holder.binding.tvName.setText(activity.getString(R.string.you))
            }

            // User messages are shown as plain text, with no Markdown rendering.
            holder.binding.tvContent.setText(chatRecord.content)
            // 复制
            holder.binding.btnCopy.setOnClickListener {
                // Unlike the doctor row, this copies the stored content directly from the record.
                HBClipboardUtil.copyTextToClipboard(
                    activity,
                    chatRecord.content
                )
                Toast.makeText(activity, activity.getString(R.string.copy_success), Toast.LENGTH_SHORT)
                    .show()
            }
            // 追问
            holder.binding.btnAsk.setOnClickListener {
                // Does nothing when no listener has been set.
                if (questionClickListener != null)
                    questionClickListener?.invoke(chatRecord)
            }
        } else if (holder is FooterViewHolder) {
            if (showFooter) {
                holder.binding.loadingLayout.visibility = View.VISIBLE
                holder.binding.btnAction.visibility = View.VISIBLE
                // The membership branch takes precedence over the generating state, and its early
                // return means no ad is loaded in this case.
                if (memberPromptEnabled && UserInfoManager.isNormalUser) {
                    holder.binding.btnAction.backgroundTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_primary))
                    holder.binding.ivAction.imageTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_onPrimary))
                    holder.binding.tvAction.setTextColor(
                        activity.getColor(R.color.md_theme_onPrimary)
                    )
                    holder.binding.tvAction.text = activity.getString(R.string.be_member)
                    holder.binding.btnAction.setOnClickListener {
                        // 打开会员界面
                        RemoveAdsActivity2.start(activity, "ask_ai_question")
                    }
                    holder.binding.actionLayout.visibility = View.VISIBLE
                    holder.binding.loadingLayout.visibility = View.GONE
                    holder.binding.ivAction.setImageResource(R.drawable.ic_crown)
                    // 停止动画
                    holder.binding.loadingView.cancelAnimation()
                    return
                } else {
                    // Resets the neutral outline colours, because a recycled footer holder may
                    // still carry the primary colours set by the membership branch.
                    holder.binding.btnAction.backgroundTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_surfaceContainer))
                    holder.binding.ivAction.imageTintList =
                        ColorStateList.valueOf(activity.getColor(R.color.md_theme_outline))
                    holder.binding.tvAction.setTextColor(
                        activity.getColor(R.color.md_theme_outline)
                    )
                    if (generating) {
                        holder.binding.actionLayout.visibility = View.VISIBLE
                        holder.binding.loadingLayout.visibility = View.VISIBLE
                        holder.binding.ivAction.setImageResource(R.drawable.ic_stop)
                        holder.binding.tvAction.text = activity.getString(R.string.stop_generate)
                        // 开始动画
                        holder.binding.loadingView.playAnimation()
                        // 监听点击事件
                        holder.binding.btnAction.setOnClickListener {
                            // Cancels the request, clears the flag and rebinds only the footer,
                            // which sits at position chatRecords.size.
                            aichat.ChatRequestManager.cancel()
                            generating = false
                            notifyItemChanged(chatRecords.size)
                        }
                    } else {
                        holder.binding.actionLayout.visibility = View.VISIBLE
                        holder.binding.loadingLayout.visibility = View.GONE
                        holder.binding.ivAction.setImageResource(R.drawable.ic_reload)
                        holder.binding.tvAction.text = activity.getString(R.string.regenerate)
                        // 停止动画
                        holder.binding.loadingView.cancelAnimation()
                        // 重新生成
                        holder.binding.btnAction.setOnClickListener {
                            // Walks backwards from the end, removing doctor replies (non-empty
                            // replyTo) until it reaches the latest user message, then regenerates
                            // from that message. Example: [user A, reply, user B, reply1, reply2]
                            // loses reply2 and reply1, keeps three records and passes B's content
                            // on. If no user message exists, every record is removed and the list
                            // is refreshed.
                            for (i in chatRecords.size - 1 downTo 0) {
                                if (chatRecords[i].replyTo.isNullOrEmpty()) {
                                    generating = true
                                    // A full refresh is used because rows were removed and the
                                    // footer changes to the stop state.
                                    notifyDataSetChanged()
                                    regenerateListener?.invoke(chatRecords[i].content)
                                    return@setOnClickListener
                                } else {
                                    chatRecords.removeAt(i)
                                }
                            }
                            notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // With showFooter off, the footer shows neither the loading view nor the action
                // button.
                holder.binding.loadingLayout.visibility = View.GONE
                holder.binding.btnAction.visibility = View.GONE
            }
            // 设置广告
            if (!HBAdManagerHolder.adEnable()) return
            // Express ad path: the width is the screen width minus 32dp. For example, at density 3
            // on a 1080px screen that is 1080 - 96 = 984px. The trailing callback hides both the
            // ad layout and its container.
            if (HBApplication.getConfig().adGroMoreEnable) {
                holder.binding.ivCloseAd.visibility = View.GONE
                val bannerWidth =
                    HBDisplayUtil.screenWidth(activity) - HBDisplayUtil.dp2Px(activity, 32.0f)
                HBExpressAdHelper.showExpressAd(
                    activity,
                    com.torbedor.aihealth.AdConfig.chatNativeAdId(),
                    bannerWidth.toInt(),
                    0,
                    holder.binding.adContainer
                ) {
                    holder.binding.adLayout.visibility = View.GONE
                    holder.binding.adContainer.visibility = View.GONE
                }
            } else {
                // Native ad path: video starts muted, multiple images are requested, and templates
                // are supported.
                val nativeAdLoader =
                    NativeAdLoader.Builder(activity, com.torbedor.aihealth.AdConfig.chatNativeAdId())
                val videoConfiguration =
                    VideoConfiguration.Builder()
                        .setStartMuted(true)
                        .build()
                val nativeAdOptions =
                    NativeAdConfiguration.Builder().setChoicesPosition(2)
                        .setVideoConfiguration(videoConfiguration).setRequestMultiImages(true)
                        .build()
                nativeAdLoader.setNativeAdOptions(nativeAdOptions)
                // Ads with one particular creativeType go straight into nativeAdView with a
                // feedback listener; every other ad is placed into adContainer through
                // bindNativeAd. Both branches destroy the previous nativeAd before keeping the new
                // one.
                nativeAdLoader.setNativeAdLoadedListener { ad: NativeAd ->
                    if (ad.creativeType == 99) {
                        nativeAd?.destroy()
                        nativeAd = ad
                        holder.binding.nativeAdView.setNativeAd(ad)
                        ad.setAdFeedbackListener(FeedbackListener())
                    } else {
                        bindNativeAd(holder, ad)
                    }
                    // The close icon only hides the ad layout; the ad object is kept until the
                    // next load replaces it.
                    holder.binding.ivCloseAd.visibility = View.VISIBLE
                    holder.binding.ivCloseAd.setOnClickListener {
                        holder.binding.adLayout.visibility = View.GONE
                    }
                }
                val adLoader = nativeAdLoader.build()
                val adParam = AdParam.Builder().setSupportTemplate(true).build()
                adLoader.loadAd(adParam)
            }
        }
    }

    /**
     * Supplies the ad SDK with a feedback listener whose callbacks take no action.
     */
    class FeedbackListener : AdFeedbackListener {
        override fun onAdDisliked() {
        }

        override fun onAdFeedbackShowFailed() {
        }

        override fun onAdLiked() {
        }
    }

    /**
     * Replaces the held ad and builds its view with NativeViewFactory. When the factory returns
     * null, adContainer keeps whatever it already showed. A dislike removes the new view through
     * removeAdView.
     */
    fun bindNativeAd(holder: FooterViewHolder, nativeAd: NativeAd) {
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd

        val view = NativeViewFactory.createNativeView(nativeAd, holder.binding.adContainer)

        view?.let {
            this.nativeAd?.setDislikeAdListener { removeAdView(holder, view) }
            holder.binding.adContainer.removeAllViews()
            holder.binding.adContainer.addView(view)
        }
    }

    /**
     * Hides the whole ad layout but detaches only this ad's view from the container.
     */
    private fun removeAdView(holder: FooterViewHolder, view: View) {
        holder.binding.adLayout.visibility = View.GONE
        holder.binding.adContainer.removeView(view)
    }

    /**
     * Any view type other than the three from getItemViewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    ItemAiChatDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DoctorViewHolder(binding)
            }

            1 -> {
                val binding =
                    ItemAiChatUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserViewHolder(binding)
            }

            2 -> {
                val binding =
                    ItemAiChatFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        // An empty chatRecords still yields one row, the footer.
        return chatRecords.size + 1  // +1 for the footer
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check must come first, because chatRecords has no element at index size.
        if (position == chatRecords.size)
            return 2
        val chatRecord = chatRecords[position]
        return if (chatRecord.replyTo.isNullOrEmpty())
            1 // 用户的消息
        else
            0 // 医生的消息
    }

    class UserViewHolder(val binding: ItemAiChatUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DoctorViewHolder(val binding: ItemAiChatDoctorBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(val binding: ItemAiChatFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnQuestionClickListener(listener: (AIChatRecord) -> Unit) {
        this.questionClickListener = listener
    }


    /**
     * The new value takes effect only the next time the footer is bound.
     */
    fun setMemberPromptEnabled(enabled: Boolean) {
        this.memberPromptEnabled = enabled
    }

    companion object
}
