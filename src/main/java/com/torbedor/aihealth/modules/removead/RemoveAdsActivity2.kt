/*
 * Presents a membership purchase screen. It shows a fixed set of selling points, loads membership
 * prices from HBUserInfoManager into a selectable price list, shows the user's login and
 * membership state, and pulses the purchase button. A purchase tap goes through payOrLogin, which
 * opens either a login dialog or a bottom-sheet pay-way picker. An HBEventLogin arriving over
 * EventBus reopens that picker, and confirming a choice calls HBUserInfoManager.buyMember with the
 * plan at selectedIndex. HBEventUserInfoChanged refreshes the header, and non-members trying to
 * leave get a back alert that can finish the screen or restart the purchase flow.
 */
package com.torbedor.aihealth.modules.removead

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.RemoveAdsBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBAlertDialog
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.common.HBWebViewActivity
import com.simplelife.cnframework.common.OnItemClickListener
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.user.HBEventLogin
import com.simplelife.cnframework.user.HBEventUserInfoChanged
import com.simplelife.cnframework.user.HBUserInfoManager
import com.simplelife.cnframework.user.MemberPriceInfo
import com.simplelife.cnframework.user.PayWay
import com.simplelife.cnframework.utils.HBDisplayUtil
import com.simplelife.cnframework.utils.HBMathUtil
import dialog.GeneralLoginDialog
import dialog.LoginDialog
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statusbar.StatusBarUtils

/**
 * Entry is through start2. The activity registers on EventBus in onCreate and unregisters in
 * onDestroy, so both onEvent handlers fire only between those two calls.
 */
class RemoveAdsActivity2 : BaseActivity() {
    companion object {
        /**
         * It is held in the companion, so every instance shares it and it outlives the activity.
         * Each onCreate overwrites it with the intent's from extra, or an empty string when the
         * extra is missing, and every analytics and buyMember call here reads it.
         */
        private var fromSource = ""
        /**
         * Puts the caller's source under the from key that onCreate reads back, and plays the
         * bottom_enter/bottom_exit pair, the same pair finish applies on exit.
         */
        fun start2(activity: BaseActivity, from: String) {
            activity.startActivity(SingleTopIntent(activity, RemoveAdsActivity2::class.java).apply {
                putExtra("from", from)
            })
            activity.overridePendingTransition(R.anim.bottom_enter, R.anim.bottom_exit)
        }
    }

    private lateinit var binding: RemoveAdsBinding
    /**
     * Index into priceList of the highlighted plan. It is reset to 0 whenever setupPriceList runs,
     * and both buy methods read it to pick the tradeType.
     */
    private var selectedIndex = 0
    private var extraInfo: String? = null
    private val sellingPoints = ArrayList<SellingPoint>()
    private val priceList = ArrayList<MemberPriceInfo>()
    /**
     * Drives the looping purchase-button pulse. It restarts itself from its end listener, so
     * onDestroy must remove that listener before cancelling.
     */
    private var pulseAnimator = AnimatorSet()
    /**
     * Last chosen payment way, starting at WEIXIN. It stays set between openings of the pay-way
     * sheet, so the sheet reopens showing the previous choice.
     */
    private var payWay = PayWay.WEIXIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Must pair with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this)
        if (intent != null) {
            val from = intent.getStringExtra("from")
            fromSource = from ?: ""
            // The same source is logged under three different event shapes.
            HBAnalytics.logEvent(this, "pay", fromSource, "viewed")
            HBAnalytics.logEvent(this, "pay_enter_from", fromSource)
            HBAnalytics.logEvent(this, "pay", "from", fromSource)
        }

        binding.backArrowImageView.setOnClickListener(this::onBackClick)

        // Selling points appear in the order they are added here.
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_remove_ads),R.drawable.ic_sell_point_remove_ad2)
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_unlock_knowledge),R.drawable.ic_sell_point_unlock_knowledge)
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_analysis),R.drawable.ic_sell_point_analysis)
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_backup),R.drawable.ic_sell_point_backup)
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_pulse),R.drawable.ic_sell_point_pulse)
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_family_share),R.drawable.ic_sell_point_family_share)
        sellingPoints += SellingPoint(getString(R.string.vip_selling_point_more),R.drawable.ic_sell_point_more)
        binding.sellingPointRecyclerView.adapter = SellingPointAdapter()

        // The terms link is shown only on the oppo channel. Elsewhere it is GONE and takes no
        // layout space.
        if (HBApplication.channelId == "oppo") {
            binding.memberPrivacyTextView.visibility = View.VISIBLE
        } else {
            binding.memberPrivacyTextView.visibility = View.GONE
        }

        binding.memberPrivacyTextView.setOnClickListener(this::onTermsClick)

        // The pulse starts before prices arrive, so the button animates even while it has no click
        // listener yet.
        startPulseAnimation()
        // Prices arrive through a callback, and each delivery replaces the list rather than
        // appending to it. setupPriceList then builds the adapter and wires the purchase button,
        // which stays inert until a non-empty list arrives.
        HBUserInfoManager.getMemberPrice {
            priceList.clear()
            priceList.addAll(it)
            setupPriceList()
        }
        // Fills the header from the current login state without waiting for a change event.
        refreshUserInfo()
        // Logs whole days since install under use_day; see getUseDays.
        val analyticsParams = HashMap<String, String>()
        analyticsParams.put("use_day",getUseDays())
        HBAnalytics.logEvent(this,"pay",analyticsParams)
    }

    /**
     * Members leave at once. Everyone else gets the back alert, which decides whether the screen
     * finishes.
     */
    private fun onBackClick(view: View) {
        if (HBUserInfoManager.isMemberUser()) {
            finish()
        } else {
            showBackAlert()
        }
    }

    private fun onTermsClick(view: View) {
        val intent = SingleTopIntent(this, HBWebViewActivity::class.java)
        intent.putExtra("EXTRA_KEY_TITLE", getString(R.string.terms_of_service))
        intent.putExtra("EXTRA_KEY_URL", HBApplication.config.termsOfServiceUrl)
        startActivity(intent)
    }

    private fun onPurchaseClick(view: View) {
        payOrLogin()
        HBAnalytics.logEvent(this, "pay", fromSource, "purchase_button_clicked")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel because cancelling an AnimatorSet also calls
        // onAnimationEnd, which would otherwise start the pulse again.
        pulseAnimator.removeAllListeners()
        pulseAnimator.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so refreshUserInfo can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HBEventUserInfoChanged) {
        refreshUserInfo()
    }

    /**
     * Requests non-dark status bar text for this screen.
     */
    override fun initImmersionBar() {
        StatusBarUtils.with(this)
            .setDarkFont(false)
            .apply()
    }

    /**
     * Chooses one of four header states. Logged out shows the placeholder avatar and today's date.
     * A logged-in normal user sees today's date and the upgrade label. A member with memberType 1
     * sees the lifetime label, with the price list, purchase button and invite-code entry hidden.
     * Any other member sees the expiry date taken from memberExpiredDate.
     */
    private fun refreshUserInfo() {
        if (HBUserInfoManager.isLogin()) {
            // The corner radius is 48 dp converted to pixels and applied as a bitmap transform, so
            // the avatar is rounded before it is displayed.
            val options = RequestOptions.bitmapTransform(RoundedCorners(HBDisplayUtil.dp2Px(this, 48f).toInt()))
            Glide.with(this)
                .load(HBUserInfoManager.userInfo.headImgUrl)
                .apply(options)
                .placeholder(R.drawable.ic_vip_user_logo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.userImageView)
            binding.userNameTextView.text = HBUserInfoManager.userInfo.nickName
            if(HBUserInfoManager.isNormalUser()){
                val calendar = Calendar.getInstance()
                // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so a
                // single-digit month or day prints as one digit.
                binding.dateTextView.text = "${calendar[Calendar.YEAR]}/${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.DAY_OF_MONTH]}"
                binding.userIdentityTextView.text = resources.getString(R.string.vip_unregistered)
                binding.purchaseTextView.text = resources.getString(R.string.vip_button_upgrade_now)
            }else{
                binding.userIdentityTextView.text = resources.getString(R.string.vip_registered)
                // memberType 1 shows the lifetime label, and the price list and purchase button
                // are hidden, leaving nothing to buy.
                if (HBUserInfoManager.userInfo.memberType == 1) {
                    binding.dateTextView.text = resources.getString(R.string.lifetime_member)
                    binding.memberPriceRecyclerView.visibility = View.GONE
                    binding.purchaseButtonBgLayout.visibility = View.GONE
                    binding.inputInviteCodeTextView.visibility = View.GONE
                } else {
                    val calendar = Calendar.getInstance()
                    // memberExpiredDate is read as epoch milliseconds, and Calendar.getInstance
                    // formats it in the device's default time zone.
                    calendar.timeInMillis = HBUserInfoManager.userInfo.memberExpiredDate
                    binding.dateTextView.text = "截止:${calendar[Calendar.YEAR]}/${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.DAY_OF_MONTH]}"
                    binding.purchaseTextView.text = resources.getString(R.string.vip_button_upgrade_now)
                }
            }
        } else {
            binding.userImageView.setImageResource(R.drawable.ic_vip_user_logo)
            binding.userNameTextView.text = getString(R.string.unlogin)
            binding.userIdentityTextView.text = resources.getString(R.string.vip_unregistered)
            val calendar = Calendar.getInstance()
            binding.dateTextView.text = "${calendar[Calendar.YEAR]}/${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.DAY_OF_MONTH]}"
        }
    }

    /**
     * Runs after a login. A memberType 1 user stops here; anyone else goes straight to the pay-way
     * picker, continuing the flow payOrLogin began.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HBEventLogin) {
        if (HBUserInfoManager.userInfo.memberType == 1) {
            return
        }
        showPayWayDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 8888 and non-null data are forwarded to
        // HBUserInfoManager.huaweiLogin. All other results are ignored here.
        if (requestCode == 8888) {
            if (data != null) {
                HBUserInfoManager.huaweiLogin(data)
            }
        }
    }

    /**
     * Applies the same rule as onBackClick, so the system back and the arrow behave alike.
     */
    override fun onBackPressed() {
        if (HBUserInfoManager.isMemberUser()) {
            super.onBackPressed()
        } else {
            showBackAlert()
        }
    }

    /**
     * Logged-out users get a login dialog and return without paying: LoginDialog on the huawei
     * channel, GeneralLoginDialog elsewhere. A later HBEventLogin, handled in onEvent, opens the
     * picker.
     */
    private fun payOrLogin() {
        if (!HBUserInfoManager.isLogin()) {
            if (HBApplication.channelId == "huawei") {
                showDialog(LoginDialog(this))
            } else {
                showDialog(GeneralLoginDialog(this))
            }
            HBAnalytics.logEvent(this, "pay", fromSource, "request_login")
            return
        }
        showPayWayDialog()
    }

    private fun setupPriceList() {
        // An empty list leaves the current views untouched. It also keeps the grid span count
        // below from ever being zero.
        if (priceList.isEmpty()) return
        // A fresh list always starts with the first plan selected, and the summary price shows
        // that plan.
        selectedIndex = 0
        val priceInfo = priceList[0]
        binding.priceTextView.text = priceInfo.tradePrice.toString()
        binding.originPriceTextView.text = "￥${priceInfo.originPrice}"
        // Assigning flags replaces every paint flag with just strike-through plus anti-alias.
        binding.originPriceTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Up to three plans share the width as grid columns, one span each; for example, two plans
        // give two equal columns. Four or more plans scroll horizontally in a single row.
        val layoutManager = if (priceList.size <= 3) {
            val gridLayoutManager = GridLayoutManager(this, priceList.size, RecyclerView.VERTICAL, false)
            gridLayoutManager.spanCount = priceList.size
            gridLayoutManager
        } else {
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        }
        binding.memberPriceRecyclerView.layoutManager = layoutManager
        val adapter = PriceAdapter()
        adapter.itemClickListener = object : OnItemClickListener {
            // Moves the highlight and updates the summary price. notifyDataSetChanged rebinds
            // every row, so the previous selection loses its highlight.
            override fun onClick(view: View, position: Int) {
                selectedIndex = position
                binding.memberPriceRecyclerView.adapter?.notifyDataSetChanged()
                val priceInfo1 = priceList[selectedIndex]
                binding.priceTextView.text = priceInfo1.tradePrice.toString()
                binding.originPriceTextView.text = "￥${priceInfo1.originPrice}"
                binding.originPriceTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
        binding.memberPriceRecyclerView.adapter = adapter
        // Change animations are disabled, so rebinding swaps the highlight at once instead of
        // cross-fading rows.
        binding.memberPriceRecyclerView.itemAnimator?.changeDuration = 0
        (binding.memberPriceRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // The purchase button is wired only here, after a price list is known.
        binding.purchaseButtonLayout.setOnClickListener(this::onPurchaseClick)
    }

    private fun showBackAlert() {
        showDialog(RemoveAdsBackAlert(this))
    }

    /**
     * Builds a new bottom sheet on each call, with the radio icons and confirm background set from
     * payWay. Tapping either option changes payWay immediately, and that choice stays even if the
     * sheet is then cancelled.
     */
    private fun showPayWayDialog() {
        HBAnalytics.logEvent(this, "pay", fromSource, "show_payway")
        val dialog = BottomSheetDialog(this)
        val view = View.inflate(this, R.layout.layout_pay_way, null)
        dialog.setContentView(view)
        dialog.show()
        val weixinCheckImageView = view.findViewById<ImageView>(R.id.weixinCheckImageView)
        val zhifubaoCheckImageView = view.findViewById<ImageView>(R.id.zhifubaoCheckImageView)
        val confirmTextView = view.findViewById<TextView>(R.id.confirmTextView)
        val cancelTextView = view.findViewById<TextView>(R.id.cancelTextView)
        val weixinPayLayout = view.findViewById<View>(R.id.weixinPayLayout)
        val zhifubaoPayLayout = view.findViewById<View>(R.id.zhifubaoPayLayout)
        when (payWay) {
            PayWay.WEIXIN -> {
                weixinCheckImageView.setImageResource(R.drawable.ic_radio_button_green)
                zhifubaoCheckImageView.setImageResource(R.drawable.ic_radio_button_gray)
                confirmTextView.setBackgroundResource(R.drawable.shape_arc_rect_weixin_green)
            }
            PayWay.ZHIFUBAO -> {
                weixinCheckImageView.setImageResource(R.drawable.ic_radio_button_gray)
                zhifubaoCheckImageView.setImageResource(R.drawable.ic_radio_button_blue)
                confirmTextView.setBackgroundResource(R.drawable.shape_arc_rect_zhifubao_blue)
            }
            else -> {
            }
        }
        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }
        weixinPayLayout.setOnClickListener {
            payWay = PayWay.WEIXIN
            weixinCheckImageView.setImageResource(R.drawable.ic_radio_button_green)
            zhifubaoCheckImageView.setImageResource(R.drawable.ic_radio_button_gray)
            confirmTextView.setBackgroundResource(R.drawable.shape_arc_rect_weixin_green)
        }
        zhifubaoPayLayout.setOnClickListener {
            payWay = PayWay.ZHIFUBAO
            weixinCheckImageView.setImageResource(R.drawable.ic_radio_button_gray)
            zhifubaoCheckImageView.setImageResource(R.drawable.ic_radio_button_blue)
            confirmTextView.setBackgroundResource(R.drawable.shape_arc_rect_zhifubao_blue)
        }
        // Dismisses first, then dispatches on payWay. Any PayWay other than WEIXIN or ZHIFUBAO
        // does nothing.
        confirmTextView.setOnClickListener {
            dialog.dismiss()
            when (payWay) {
                PayWay.WEIXIN -> {
                    buyWithWeixin()
                }
                PayWay.ZHIFUBAO -> {
                    buyWithZhifubao()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Three animators are played together but staggered by their start delays to form one pulse: 0
     * to 270 ms shrinks from 1 to 0.93, 270 to 510 ms grows to 1.06, and 510 to 700 ms settles
     * back to 1. The set waits 600 ms before each run, and its end listener restarts it, so the
     * pulse repeats until onDestroy cancels it.
     */
    private fun startPulseAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0.93f)
        animator.duration = 270
        animator.addUpdateListener(this::onPulseStep1Update)
        val animator2 = ValueAnimator.ofFloat(0.93f, 1.06f)
        animator2.duration = 240
        animator2.startDelay = 270
        animator2.addUpdateListener(this::onPulseStep2Update)
        val animator3 = ValueAnimator.ofFloat(1.06f, 1f)
        animator3.duration = 190
        animator3.startDelay = 510
        animator3.addUpdateListener(this::onPulseStep3Update)
        pulseAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                pulseAnimator.start()
            }
        })
        pulseAnimator.startDelay = 600
        pulseAnimator.playTogether(animator, animator2, animator3)
        pulseAnimator.start()
    }

    /**
     * The three update handlers have identical bodies. Each copies the animated value to both
     * scale axes of the purchase text, keeping the scaling uniform.
     */
    private fun onPulseStep1Update(animation: ValueAnimator) {
        binding.purchaseTextView.scaleX = animation.animatedValue as Float
        binding.purchaseTextView.scaleY = animation.animatedValue as Float
    }

    private fun onPulseStep2Update(animation: ValueAnimator) {
        binding.purchaseTextView.scaleX = animation.animatedValue as Float
        binding.purchaseTextView.scaleY = animation.animatedValue as Float
    }

    private fun onPulseStep3Update(animation: ValueAnimator) {
        binding.purchaseTextView.scaleX = animation.animatedValue as Float
        binding.purchaseTextView.scaleY = animation.animatedValue as Float
    }

    /**
     * Buys the plan at selectedIndex through its tradeType, passing fromSource and extraInfo with
     * the WEIXIN channel.
     */
    private fun buyWithWeixin() {
        val tradeType = priceList[selectedIndex].tradeType
        HBUserInfoManager.buyMember(this, fromSource, tradeType, PayWay.WEIXIN.channel, extraInfo)
    }

    /**
     * Same as buyWithWeixin but with the ZHIFUBAO channel.
     */
    private fun buyWithZhifubao() {
        val tradeType = priceList[selectedIndex].tradeType
        HBUserInfoManager.buyMember(this, fromSource, tradeType, PayWay.ZHIFUBAO.channel, extraInfo)
    }

    /**
     * Every exit through finish, including the back alert's close button, plays the same bottom
     * transition that start2 uses.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_enter, R.anim.bottom_exit)
    }

    /**
     * An inner class, so its buttons can finish the activity or call payOrLogin. Close dismisses
     * and finishes; continue dismisses and re-enters the purchase flow.
     */
    inner class RemoveAdsBackAlert(context: Context) : HBAlertDialog(context) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.alert_remove_ads_back)
            findViewById<View>(R.id.closeImageView).setOnClickListener(this::onCloseClick)
            findViewById<View>(R.id.continueButton).setOnClickListener(this::onContinueClick)
            // Stops the Lottie animation when the alert is dismissed.
            setAntiLeakOnDismissListener {
                findViewById<LottieAnimationView>(R.id.lottieView).cancelAnimation()
            }
        }

        private fun onCloseClick(view: View) {
            dismiss()
            this@RemoveAdsActivity2.finish()
        }

        private fun onContinueClick(view: View) {
            dismiss()
            payOrLogin()
        }
    }

    /**
     * Keeps no data of its own: it reads priceList and selectedIndex from the activity, so callers
     * must notify it after changing either.
     */
    inner class PriceAdapter : RecyclerView.Adapter<PriceAdapter.PriceViewHolder>() {
        var itemClickListener: OnItemClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
            val itemView = LayoutInflater.from(this@RemoveAdsActivity2).inflate(R.layout.item_vip_price2, parent, false)
            return PriceViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return priceList.size
        }

        override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
            bindPrice(holder, position)
        }

        private fun bindPrice(holder: PriceViewHolder, position: Int) {
            val price = priceList[position]
            holder.durationText.text = price.desc
            holder.priceText.text = formatPrice(price.tradePrice.toString())
            holder.originPriceText.text = "原价 ￥${price.originPrice}"
            holder.originPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // tradeType 0 shows the forever label instead of a per-day price. Other plans divide
            // tradePrice by dayCount; for example, 68 over 365 days is about 0.186 before
            // roundToOneDecimal.
            if (price.tradeType == 0) {
                holder.dayPriceText.text = getString(R.string.forever)
            } else {
                val dayPrice = HBMathUtil.roundToOneDecimal(price.tradePrice.toFloat() / price.dayCount)
                holder.dayPriceText.text = "￥$dayPrice/天"
            }
            // INVISIBLE rather than GONE keeps the banner's space in the layout when a plan has no
            // label.
            if (price.label.isEmpty()) {
                holder.bannerText.visibility = View.INVISIBLE
            } else {
                holder.bannerText.text = price.label
                holder.bannerText.visibility = View.VISIBLE
            }
            // The selected row gets white text and the selected background. Each bind sets one
            // branch or the other, so recycled holders never keep a stale highlight.
            if (position == selectedIndex) {
                holder.priceText.setTextColor(Color.WHITE)
                holder.originPriceText.setTextColor(Color.WHITE)
                holder.dayPriceText.setTextColor(Color.WHITE)
                holder.selectedBgLayout.setBackgroundResource(R.drawable.bg_vip_price_selected)
            } else {
                holder.priceText.setTextColor(Color.parseColor("#FFC7A1"))
                holder.originPriceText.setTextColor(Color.parseColor("#999999"))
                holder.dayPriceText.setTextColor(Color.parseColor("#999999"))
                holder.selectedBgLayout.setBackgroundResource(R.drawable.bg_vip_price_unselected)
            }
        }

        /**
         * Puts the unit string in front of the price and shrinks only that prefix to 14 sp.
         * Because the text starts with the unit, indexOf returns 0; for example, a one-character
         * unit before 68 gets a span from index 0 to 1.
         */
        private fun formatPrice(price: String): SpannableString {
            val unit = getString(R.string.vip_price_unit)
            val originText = unit + price
            val spanText = SpannableString(originText)
            val i = originText.indexOf(unit)
            if (i >= 0) {
                spanText.setSpan(AbsoluteSizeSpan(HBDisplayUtil.sp2Px(this@RemoveAdsActivity2, 14f).toInt()), i, i + unit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spanText
        }

        /**
         * Clicks are taken only from the contentView child, not from the whole item.
         */
        inner class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val durationText: TextView = itemView.findViewById(R.id.vipDurationTextView)
            val priceText: TextView = itemView.findViewById(R.id.priceTextView)
            val originPriceText: TextView = itemView.findViewById(R.id.originPriceTextView)
            val dayPriceText: TextView = itemView.findViewById(R.id.dayPriceTextView)
            val selectedBgLayout: ViewGroup = itemView.findViewById(R.id.selectedBgLayout)
            val bannerText: TextView = itemView.findViewById(R.id.bannerTextView)

            init {
                itemView.findViewById<View>(R.id.contentView).setOnClickListener(this)
            }

            override fun onClick(v: View) {
                // A holder reports NO_POSITION while it is being removed or its data awaits a
                // rebind, and such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener?.onClick(itemView, bindingAdapterPosition)
                    HBAnalytics.logEvent(this@RemoveAdsActivity2, "pay", "vip_select_${bindingAdapterPosition}")
                }
            }
        }
    }

    /**
     * Adapter over the sellingPoints list, which is filled once in onCreate.
     */
    inner class SellingPointAdapter : RecyclerView.Adapter<SellingPointAdapter.SellingPointViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellingPointViewHolder {
            val itemView = LayoutInflater.from(this@RemoveAdsActivity2).inflate(R.layout.item_vip_selling_point2, parent, false)
            val layoutParams = itemView.layoutParams
            // Each item is set to 1/4.5 of the screen width, so four and a half items fit across;
            // for example, 1080 px gives 240 px per item.
            layoutParams.width = (HBDisplayUtil.screenWidth(this@RemoveAdsActivity2) / 4.5f).toInt()
            itemView.layoutParams = layoutParams
            return SellingPointViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return sellingPoints.size
        }

        override fun onBindViewHolder(holder: SellingPointViewHolder, position: Int) {
            bindSellingPoint(holder, position)
        }

        private fun bindSellingPoint(holder: SellingPointViewHolder, position: Int) {
            holder.titleText.text = sellingPoints[position].title
            holder.iconView.setImageResource(sellingPoints[position].iconRes)
        }

        inner class SellingPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleText: TextView = itemView.findViewById(R.id.textView)
            val iconView: ImageView = itemView.findViewById(R.id.imageView)
        }
    }

    class SellingPoint(val title: String, val iconRes: Int)

    /**
     * Returns whole days since first install as a string. The millisecond difference is divided by
     * 86,400,000 with integer division, so 36 hours gives 1.
     */
    private fun getUseDays(): String{
        val packageManager = HBApplication.context.packageManager
        val packageInfo = packageManager.getPackageInfo(HBApplication.context.packageName,0)
        var useDays = ((System.currentTimeMillis() - packageInfo.firstInstallTime)/(3600*1000*24)).toString();
        return useDays
    }
}
