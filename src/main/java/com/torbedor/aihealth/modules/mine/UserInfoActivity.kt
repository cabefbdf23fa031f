/*
 * Shows the user's avatar, nickname and phone number from HBUserInfoManager and routes taps on the
 * rows to phone binding, web pages, unregistering or logout. onCreate wires the toolbar and row
 * listeners, registers with the default EventBus and draws the profile once through
 * refreshUserInfo. After that, the screen is redrawn only when an HBEventUserInfoChanged event
 * arrives, so changes made elsewhere show up here without a manual reload. onDestroy undoes the
 * EventBus registration made in onCreate.
 */
package com.torbedor.aihealth.modules.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import app.binding.UserInfoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.common.HBWebViewActivity
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.user.HBEventUserInfoChanged
import com.simplelife.cnframework.user.HBUserInfoManager
import com.simplelife.cnframework.utils.HBDisplayUtil
import statusbar.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseActivity() {

    private lateinit var binding: UserInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before the first refresh and paired with unregister in onDestroy, so the bus
        // stops delivering events to a destroyed activity.
        EventBus.getDefault().register(this)

        // Keep the toolbar below the status bar
        val layoutParams = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // Every toolbar menu item is routed to the unregister confirmation.
        binding.toolbar.setOnMenuItemClickListener { onUnregisterMenuClick(it) }

        binding.userLogoLayout.setOnClickListener { onFirstPlaceholderClick(it) }
        binding.userNameLayout.setOnClickListener { onSecondPlaceholderClick(it) }
        binding.phoneNumberLayout.setOnClickListener { onBindPhoneClick(it) }
        binding.policyLayout.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.serviceLayout.setOnClickListener { onTermsClick(it) }

        binding.logoutLayout.setOnClickListener { onLogoutClick(it) }

        refreshUserInfo()
    }

    fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Nothing happens until the user confirms. Confirming calls unregister and closes the screen.
     * Returning true marks the menu click as handled.
     */
    private fun onUnregisterMenuClick(item: MenuItem): Boolean {
        val alert = SimpleAlert(
            this,
            getString(R.string.unregister_remind),
            getString(R.string.unregister),
            getString(R.string.cancel)
        )
        alert.setConfirmListener {
            HBUserInfoManager.unregister()
            finish()
        }
        alert.show()
        return true
    }

    private fun onFirstPlaceholderClick(view: View) {}

    private fun onSecondPlaceholderClick(view: View) {}

    /**
     * With no phone number, the bind screen opens directly. With a number already bound, the user
     * must confirm rebinding first. Both paths start BindPhoneActivity through SingleTopIntent.
     */
    private fun onBindPhoneClick(view: View) {
        if (HBUserInfoManager.userInfo.phoneNumber.isEmpty()) {
            val intent = SingleTopIntent(this, BindPhoneActivity::class.java)
            startActivity(intent)
        } else {
            val alert = SimpleAlert(
                this,
                getString(R.string.confirm_rebind_phone),
                getString(R.string.confirm),
                getString(R.string.cancel)
            )
            alert.setConfirmListener {
                val intent = SingleTopIntent(this, BindPhoneActivity::class.java)
                startActivity(intent)
            }
            showDialog(alert)
        }
    }

    /**
     * The title and address are passed as extras under EXTRA_KEY_TITLE and EXTRA_KEY_URL. The
     * address comes from the application config. onTermsClick follows the same pattern with the
     * terms address.
     */
    private fun onPrivacyPolicyClick(view: View) {
        val title = getString(R.string.privacy_policy)
        val intent = SingleTopIntent(this, HBWebViewActivity::class.java)
        intent.putExtra("EXTRA_KEY_TITLE", title)
        intent.putExtra("EXTRA_KEY_URL", HBApplication.config.privacyPolicyUrl)
        startActivity(intent)
    }

    private fun onTermsClick(view: View) {
        val title = getString(R.string.terms_of_service)
        val intent = SingleTopIntent(this, HBWebViewActivity::class.java)
        intent.putExtra("EXTRA_KEY_TITLE", title)
        intent.putExtra("EXTRA_KEY_URL", HBApplication.config.termsOfServiceUrl)
        startActivity(intent)
    }

    /**
     * Hands logout to HBUserInfoManager. This method does not navigate or change views itself.
     */
    private fun onLogoutClick(view: View) {
        HBUserInfoManager.logout()
    }

    private fun refreshUserInfo() {
        // The corner radius is HBDisplayUtil.dp2Px of 20dp, truncated to an Int by toInt.
        val options =
            RequestOptions.bitmapTransform(RoundedCorners(HBDisplayUtil.dp2Px(this, 20f).toInt()))
        val userInfo = HBUserInfoManager.userInfo
        // The placeholder shows while the avatar loads. DiskCacheStrategy.ALL keeps both the
        // downloaded image and the rounded result on disk.
        Glide.with(this)
            .load(userInfo.headImgUrl)
            .apply(options)
            .placeholder(R.drawable.ic_user_logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.userLogo)
        binding.userNameTextView.text = userInfo.nickName
        // An empty number turns the row into a prompt in the primary color. Otherwise the number
        // shows in the normal onSurface text color.
        if (userInfo.phoneNumber.isEmpty()) {
            binding.phoneNumberTextView.setTextColor(getColor(R.color.md_theme_primary))
            binding.phoneNumberTextView.text = getString(R.string.go_to_bind)
        } else {
            binding.phoneNumberTextView.setTextColor(getColor(R.color.md_theme_onSurface))
            binding.phoneNumberTextView.text = userInfo.phoneNumber
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, which lets refreshUserInfo update views and start Glide
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HBEventUserInfoChanged) {
        refreshUserInfo()
    }
}
