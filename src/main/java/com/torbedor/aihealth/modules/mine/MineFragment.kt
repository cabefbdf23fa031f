/*
 * Runs the account and settings screen hosted by MainActivity: it shows the user's avatar, name
 * and membership state, and sends each settings row to a screen, a dialog or a helper call. Views
 * come from MineFragmentBinding, which exists only between onCreateView and onDestroyView, so
 * every view access goes through the nullable binding. EventBus login and user-info events arrive
 * between onViewCreated and onDestroyView, and each one reruns refreshUserInfo on the main thread.
 * Backup, restore, export and import follow one path: users for whom isNormalUser is true are sent
 * to RemoveAdsActivity2, everyone else picks data type 1 to 4 from an OptionListDialog, and the
 * matching record helper or ImportDataActivity does the work.
 */
package com.torbedor.aihealth.modules.mine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding.MineFragmentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureRangeSettingActivity
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPTaskListener
import com.torbedor.aihealth.modules.bloodsugar.BloodSugarRangeSettingActivity
import com.torbedor.aihealth.modules.bloodsugar.data.BSMeasureCallback
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateDataCallback
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.remind.NotificationRemindManager
import com.torbedor.aihealth.modules.remind.PermissionRequestAlert
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.torbedor.aihealth.modules.remind.pill.PillRemindActivity
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightSyncCallback
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.common.HBWebViewActivity
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.user.HBEventLogin
import com.simplelife.cnframework.user.HBEventUserInfoChanged
import com.simplelife.cnframework.user.HBUserInfoManager
import com.simplelife.cnframework.utils.HBDisplayUtil
import com.simplelife.cnframework.utils.HBNotificationUtil
import com.simplelife.cnframework.weixin.WXManager
import dialog.AppRatingHelper
import dialog.GeneralLoginDialog
import dialog.LoginDialog
import dialog.OptionListDialog
import dialog.TextSizeDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import feedback.FeedbackHelper
import dialog.LoadingDialog
import statusbar.StatusBarUtils
import java.util.concurrent.TimeUnit

class MineFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view. Because every access uses ?., event callbacks or refreshes that run outside that
     * window change nothing.
     */
    private var binding: MineFragmentBinding?=null
    /**
     * Raised by onShareClick after the share chooser opens, then read and cleared by the next
     * onStart to show one confirmation toast.
     */
    private var shareToastPending = false
    /**
     * Shadows Fragment.getActivity() with the host MainActivity, which is used as the Context,
     * string source and dialog presenter. It is only valid once onAttach has run.
     */
    private lateinit var activity: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with a ClassCastException if the fragment is attached to any host other than
        // MainActivity. The rest of the class relies on showDialog, which comes from that host.
        activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MineFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Delivered on the main thread because refreshUserInfo touches views and starts a Glide load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HBEventLogin) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HBEventUserInfoChanged) {
        refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView. If the view is created again without that
        // call, EventBus rejects the second registration of the same subscriber.
        EventBus.getDefault().register(this)
        // Top padding equal to the status-bar height keeps the content below the status bar, which
        // onResume gives dark icons.
        binding?.root?.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        val packageManager: PackageManager = activity.packageManager
        // Flags value 0 requests only basic package info. This lookup is for the app's own
        // package, which is always installed, so the NameNotFoundException case does not arise
        // here.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(activity.packageName, 0)
        val versionName = packageInfo.versionName
        binding?.versionTextView?.text = String.format(activity.getString(R.string.version), versionName)
        binding?.userInfoLayout?.setOnClickListener { onAvatarClick(this, it) }
        binding?.remindMeasureLayout?.setOnClickListener { onHealthRemindClick(this, it) }
        binding?.pillNotificationLayout?.setOnClickListener { onPillRemindClick(this, it) }
        binding?.settingBPRangeLayout?.setOnClickListener { onBloodPressureRangeClick(this, it) }
        binding?.settingBSRangeLayout?.setOnClickListener { onBloodSugarRangeClick(this, it) }
        // The row named textSizeSettingLayout calls onMembershipClick, which opens TextSizeDialog.
        binding?.textSizeSettingLayout?.setOnClickListener { onMembershipClick(this, it) }
        binding?.backupLayout?.setOnClickListener { onBackupClick(this, it) }
        binding?.restoreLayout?.setOnClickListener { onRestoreClick(this, it) }
        binding?.exportFileLayout?.setOnClickListener { onExportClick(this, it) }
        binding?.importFileLayout?.setOnClickListener { onImportClick(this, it) }
        // The listener is attached before the switch state is set. If the assignment just below
        // changes the state, the listener fires at once, reaches
        // NotificationRemindManager.setOngoingNotificationEnabled and logs an analytics event.
        binding?.toggleSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onNotificationToggled(this, buttonView, isChecked)
        }
        // The switch is on only when system notifications are allowed for the app and the ongoing
        // notification is enabled in NotificationRemindManager. With either one off, it shows as
        // off.
        binding?.toggleSwitch?.isChecked = HBNotificationUtil.isNotificationEnable(activity) && NotificationRemindManager.isOngoingNotificationEnabled()
        // The order here is the reverse of the notification switch: the state is set first and the
        // listener attached afterwards, so restoring the saved vibration setting does not write it
        // back through FeedbackHelper.
        binding?.vibrationSwitch?.isChecked = FeedbackHelper.isEnabled()
        binding?.vibrationSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }
        binding?.shareLayout?.setOnClickListener { onShareClick(this, it) }
        binding?.memberServiceLayout?.setOnClickListener { onWechatClick(this, it) }
        binding?.rateLayout?.setOnClickListener { onCustomerServiceClick(this, it) }
        binding?.policyLayout?.setOnClickListener {
            onPrivacyPolicyClick(this, it)
        }
        // Fills the user area once on creation. Later refreshes come only from the two EventBus
        // handlers.
        refreshUserInfo()
    }

    override fun onStart() {
        super.onStart()
        // Checked again on every start so the switch follows changes made in system settings, for
        // example after PermissionRequestAlert sent the user there. Because the listener is
        // already attached, a changed state also reaches onNotificationToggled.
        binding?.toggleSwitch?.isChecked = HBNotificationUtil.isNotificationEnable(activity) && NotificationRemindManager.isOngoingNotificationEnabled()
        // The toast appears the next time the fragment starts after the chooser was opened. The
        // code does not check whether anything was actually sent.
        if (shareToastPending) {
            shareToastPending = false
            Toast.makeText(activity, activity.getString(R.string.share_success), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the status bar has dark icons whenever this screen is
        // showing.
        StatusBarUtils.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Clearing the binding releases the view tree. It also turns every later binding?. access
        // into a no-op.
        binding = null
    }

    /**
     * Logged-in users go to UserInfoActivity. Anyone else gets a login dialog, LoginDialog for one
     * specific channelId and GeneralLoginDialog for every other channel; onBackupClick and
     * onRestoreClick use the same choice.
     */
    private fun onAvatarClick(mineFragment: MineFragment, view: View) {
        if (HBUserInfoManager.isLogin()) {
            mineFragment.startActivity(SingleTopIntent(mineFragment.activity, UserInfoActivity::class.java))
        } else {
            if (HBApplication.channelId == "huawei") {
                mineFragment.activity.showDialog(LoginDialog(mineFragment.activity))
            } else {
                mineFragment.activity.showDialog(GeneralLoginDialog(mineFragment.activity))
            }
        }
    }

    private fun onHealthRemindClick(mineFragment: MineFragment, view: View) {
        val intent = SingleTopIntent(mineFragment.activity, HealthRemindActivity::class.java)
        // The remind type 1 is passed as an extra to HealthRemindActivity.
        intent.putExtra("EXTRA_REMIND_TYPE", 1)
        mineFragment.startActivity(intent)
    }

    private fun onPrivacyPolicyClick(mineFragment: MineFragment, view: View) {
        val intent = SingleTopIntent(mineFragment.activity, HBWebViewActivity::class.java)
        intent.putExtra("EXTRA_KEY_TITLE", mineFragment.activity.getString(R.string.privacy_policy))

        // The URL comes from the HBApplication config at click time, not from a string resource.
        val hbApplication = HBApplication.config
        val url = hbApplication.privacyPolicyUrl

        intent.putExtra("EXTRA_KEY_URL", url)
        mineFragment.activity.startActivity(intent)
        HBAnalytics.logEvent(mineFragment.activity, "settings_fragment", "policy")
    }

    private fun onPillRemindClick(mineFragment: MineFragment, view: View) {
        mineFragment.startActivity(SingleTopIntent(mineFragment.activity, PillRemindActivity::class.java))
    }

    private fun onBloodPressureRangeClick(mineFragment: MineFragment, view: View) {
        mineFragment.startActivity(SingleTopIntent(mineFragment.activity, BloodPressureRangeSettingActivity::class.java))
    }

    private fun onBloodSugarRangeClick(mineFragment: MineFragment, view: View) {
        mineFragment.startActivity(SingleTopIntent(mineFragment.activity, BloodSugarRangeSettingActivity::class.java))
    }

    private fun onMembershipClick(mineFragment: MineFragment, view: View) {
        mineFragment.activity.showDialog(TextSizeDialog(mineFragment.activity))
    }

    /**
     * The checks run in a fixed order: users for whom isNormalUser is true go to the purchase
     * screen, users who are not logged in get a login dialog, and only then does the data-type
     * list open. Each earlier branch returns before any dialog is built.
     */
    private fun onBackupClick(mineFragment: MineFragment, view: View) {
        if (HBUserInfoManager.isNormalUser()) {
            RemoveAdsActivity2.start2(mineFragment.activity, "setting_unlock_export_file")
            return
        }

        if (!HBUserInfoManager.isLogin()) {
            if (HBApplication.channelId == "huawei") {
                mineFragment.activity.showDialog(LoginDialog(mineFragment.activity))
            } else {
                mineFragment.activity.showDialog(GeneralLoginDialog(mineFragment.activity))
            }
            return
        }

        val resources = mineFragment.activity.resources
        val title: String = resources.getString(R.string.select_backup_data_type)
        val dialog = OptionListDialog(mineFragment.activity, title)
        // Positions 1 to 4 stand for blood pressure, blood sugar, heart rate and weight. The same
        // numbering is used by restore, export and import.
        dialog.setOnOptionSelectedListener {
            position: Int ->
            val dialog: LoadingDialog = LoadingDialog(mineFragment.activity, mineFragment.activity.getString(R.string.is_backing_up))
            // The loading dialog is shown before the helper call starts. Both onSucceed and
            // onFailed dismiss it, and progress values are ignored.
            mineFragment.activity.showDialog(dialog)
            when (position) {
                1 -> {
                    //血压
                    BPRecordHelper.backup(mineFragment.activity, object : BPTaskListener {
                        override fun onProgress(progress: Float) {
                        }

                        override fun onSucceed() {
                            dialog.dismiss()
                        }

                        override fun onFailed() {
                            dialog.dismiss()
                        }
                    })
                }

                2-> {
                    //血糖
                    BSRecordHelper.backup(mineFragment.activity, object : BSMeasureCallback {
                        override fun onValueMeasured(progress: Float) {

                        }

                        override fun onSucceed() {
                            dialog.dismiss()
                        }

                        override fun onFailed() {
                            dialog.dismiss()
                        }
                    })
                }

                3-> {
                    //心率数据
                    HeartRateRecordHelper.backup(mineFragment.activity, object : HeartRateDataCallback {
                        override fun onProgress(progress: Float) {

                        }

                        override fun onSucceed() {
                            dialog.dismiss()
                        }

                        override fun onFailed() {
                            dialog.dismiss()
                        }
                    })
                }

                4 -> {
                    WeightRecordHelper.backup(mineFragment.activity, object : WeightSyncCallback {
                        override fun onProgress(progress: Float) {
                        }

                        override fun onSucceed() {
                            dialog.dismiss()
                        }

                        override fun onFailed() {
                            dialog.dismiss()
                        }
                    })
                }
            }
        }

        // This shows the outer OptionListDialog. The backup itself starts only once an option has
        // been selected.
        mineFragment.activity.showDialog(dialog)
    }

    /**
     * The gate order matches onBackupClick, including the same analytics label passed to
     * RemoveAdsActivity2.
     */
    private fun onRestoreClick(mineFragment: MineFragment, view: View) {
        if (HBUserInfoManager.isNormalUser()) {
            RemoveAdsActivity2.start2(mineFragment.activity, "setting_unlock_export_file")
            return
        }

        if (!HBUserInfoManager.isLogin()) {
            if (HBApplication.channelId == "huawei") {
                mineFragment.activity.showDialog(LoginDialog(mineFragment.activity))
            } else {
                mineFragment.activity.showDialog(GeneralLoginDialog(mineFragment.activity))
            }
            return
        }

        val resources = mineFragment.activity.resources
        val title: String = resources.getString(R.string.select_restore_data_type)
        val dialog = OptionListDialog(mineFragment.activity, title)
        dialog.setOnOptionSelectedListener {
            // Restoring needs two confirmations: the data type is picked first, then this alert
            // must be confirmed. The alert's fixed Chinese text warns that restoring the cloud
            // backup overwrites local data and cannot be undone.
            position: Int ->
            val dialog: SimpleAlert = SimpleAlert(
                mineFragment.activity,
                "风险提示：恢复云端备份将覆盖您的本地数据，此操作不可逆。\n为避免数据丢失，建议您先通过“导出数据”功能备份本地数据。恢复过程中请保持应用开启。",
                "确认恢复",
                "取消"
            )
            when (position) {
                1 -> {
                    //血压
                    dialog.setConfirmListener {
                        val dialog: LoadingDialog = LoadingDialog(mineFragment.activity, mineFragment.activity.getString(R.string.is_restoring))
                        mineFragment.activity.showDialog(dialog)
                        // The loading dialog is dismissed on success or on failure. Progress
                        // reports are ignored.
                        BPRecordHelper.restore(mineFragment.activity, object : BPTaskListener {
                            override fun onProgress(progress: Float) {

                            }

                            override fun onSucceed() {
                                dialog.dismiss()
                            }

                            override fun onFailed() {
                                dialog.dismiss()
                            }
                        })
                    }
                }

                2-> {
                    //血糖
                    dialog.setConfirmListener {
                        val dialog: LoadingDialog = LoadingDialog(mineFragment.activity, mineFragment.activity.getString(R.string.is_restoring))
                        mineFragment.activity.showDialog(dialog)
                        BSRecordHelper.restore(mineFragment.activity, object : BSMeasureCallback {
                            override fun onValueMeasured(progress: Float) {

                            }

                            override fun onSucceed() {
                                dialog.dismiss()
                            }

                            override fun onFailed() {
                                dialog.dismiss()
                            }
                        })
                    }
                }

                3 -> {
                    //心率
                    dialog.setConfirmListener {
                        val dialog: LoadingDialog = LoadingDialog(mineFragment.activity, mineFragment.activity.getString(R.string.is_restoring))
                        mineFragment.activity.showDialog(dialog)
                        HeartRateRecordHelper.restore(mineFragment.activity, object : HeartRateDataCallback {
                            override fun onProgress(progress: Float) {

                            }

                            override fun onSucceed() {
                                dialog.dismiss()
                            }

                            override fun onFailed() {
                                dialog.dismiss()
                            }
                        })
                    }
                }

                4 -> {
                    //体重
                    dialog.setConfirmListener {
                        val dialog: LoadingDialog = LoadingDialog(mineFragment.activity, mineFragment.activity.getString(R.string.is_restoring))
                        mineFragment.activity.showDialog(dialog)
                        WeightRecordHelper.restore(mineFragment.activity, object : WeightSyncCallback {
                            override fun onProgress(progress: Float) {
                            }

                            override fun onSucceed() {
                                dialog.dismiss()
                            }

                            override fun onFailed() {
                                dialog.dismiss()
                            }
                        })
                    }
                }
            }
            // Here dialog refers to the SimpleAlert declared in this lambda, not the
            // OptionListDialog. The alert is shown after its confirm listener has been attached.
            mineFragment.activity.showDialog(dialog)
        }

        // Here dialog is the outer OptionListDialog, which starts the whole flow.
        mineFragment.activity.showDialog(dialog)
    }

    /**
     * Unlike backup and restore, exporting has no login check. Only the isNormalUser gate applies,
     * because export works on local records.
     */
    private fun onExportClick(mineFragment: MineFragment, view: View) {
        if (HBUserInfoManager.isNormalUser()) {
            RemoveAdsActivity2.start2(mineFragment.activity, "setting_unlock_export_file")
            return
        }

        val resources = mineFragment.activity.resources
        val title: String = resources.getString(R.string.select_export_data_type)
        val dialog = OptionListDialog(mineFragment.activity, title)
        dialog.setOnOptionSelectedListener {
            position: Int ->
            when (position) {
                // For blood pressure and blood sugar the records come from getAllRecords, while
                // heart rate and weight use getRecords. Each list is read when the option is
                // selected and passed to the same helper's exportRecords.
                1 -> { BPRecordHelper.exportRecords(mineFragment.activity, BPRecordHelper.getAllRecords()) }
                
                2-> {
                    BSRecordHelper.exportRecords(mineFragment.activity, BSRecordHelper.getAllRecords())
                }

                3-> { HeartRateRecordHelper.exportRecords(mineFragment.activity, HeartRateRecordHelper.getRecords()) }
                4 -> {
                    //体重
                    WeightRecordHelper.exportRecords(mineFragment.activity, WeightRecordHelper.getRecords())
                }
            }
        }

        mineFragment.activity.showDialog(dialog)
    }

    private fun onImportClick(mineFragment: MineFragment, view: View) {
        if (HBUserInfoManager.isNormalUser()) {
            // Import uses its own label for the purchase screen, while export, backup and restore
            // all pass "setting_unlock_export_file".
            RemoveAdsActivity2.start2(mineFragment.activity, "setting_unlock_import_file")
            return
        }

        val resources = mineFragment.activity.resources
        val title: String = resources.getString(R.string.select_import_data_type)
        val dialog = OptionListDialog(mineFragment.activity, title)
        dialog.setOnOptionSelectedListener {
            type: Int ->
            when (type) {
                1 -> {
                    // No import is done here. ImportDataActivity is opened with the chosen type as
                    // a string extra under the key "EXTRAL_KEY_IMPORT_TYPE".
                    mineFragment.activity.startActivity(
                        SingleTopIntent(
                            mineFragment.activity,
                            ImportDataActivity::class.java
                        ).putExtra("EXTRAL_KEY_IMPORT_TYPE", "IMPORT_TYPE_BLOODPRESSURE")
                    )
                }

                2 -> {
                    mineFragment.activity.startActivity(
                        SingleTopIntent(
                            mineFragment.activity,
                            ImportDataActivity::class.java
                        ).putExtra("EXTRAL_KEY_IMPORT_TYPE", "IMPORT_TYPE_BLOODSUGAR")
                    )
                }

                3 -> {
                    mineFragment.activity.startActivity(
                        SingleTopIntent(
                            mineFragment.activity,
                            ImportDataActivity::class.java
                        ).putExtra("EXTRAL_KEY_IMPORT_TYPE", "IMPORT_TYPE_HEARTRATE")
                    )
                }

                4 -> {
                    //体重
                    mineFragment.activity.startActivity(
                        SingleTopIntent(
                            mineFragment.activity,
                            ImportDataActivity::class.java
                        ).putExtra("EXTRAL_KEY_IMPORT_TYPE", "IMPORT_TYPE_WEIGHT")
                    )
                }
            }
        }

        mineFragment.activity.showDialog(dialog)
    }

    /**
     * Rebuilds the user area from HBUserInfoManager: avatar and name, then either the member badge
     * or the purchase card. It assigns visibility and click listeners in both branches, so calling
     * it again after a login or logout leaves no stale state.
     */
    private fun refreshUserInfo() {
        if (HBUserInfoManager.isLogin()) {
            binding?.userImageView?.let { imgView ->
                val options = RequestOptions.bitmapTransform(RoundedCorners(HBDisplayUtil.dp2Px(activity, 60f).toInt()))

                // The avatar is cropped to rounded corners with a 60 dp radius and cached on disk
                // at every stage. The logo placeholder shows while the image loads.
                Glide.with(activity)
                    .load(HBUserInfoManager.getUserInfo().headImgUrl)
                    .apply(options)
                    .placeholder(R.drawable.ic_user_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgView)
            }
            binding?.userNameTextView?.text = HBUserInfoManager.getUserInfo().nickName
        } else {
            binding?.userImageView?.setImageResource(R.drawable.ic_user_logo)
            binding?.userNameTextView?.text = getString(R.string.click_login)
        }
        // The badge needs both a login and member status. Any other user sees the purchase card
        // instead.
        if (HBUserInfoManager.isLogin() && HBUserInfoManager.isMemberUser()) {
            binding?.userVIPLayout?.visibility = View.VISIBLE
            // memberType 1 is shown as lifetime membership, and any other value shows a count of
            // remaining days.
            if (HBUserInfoManager.getUserInfo().memberType == 1) {
                binding?.plusExpireDayTextView?.text = getString(R.string.lifetime)
            } else {
                val expireTimestamp = HBUserInfoManager.getUserInfo().memberExpiredDate
                // Milliseconds left are divided by 86,400,000 per day, and the next line adds 1.
                // For example, 1.5 days left gives 129,600,000 / 86,400,000 = 1, so "2" is shown.
                // Less than a full day gives 0, so "1" is shown.
                val expiredDay = (expireTimestamp - System.currentTimeMillis()) / TimeUnit.DAYS.toMillis(1)
                binding?.plusExpireDayTextView?.text = getString(R.string._day, expiredDay + 1)
            }
            binding?.userVIPLayout?.setOnClickListener { view ->
                onPlusIconClick(this, view)
            }
            binding?.iapCardLayout?.visibility = View.GONE
            // The listener is cleared as well as the card hidden, so the card takes no clicks in
            // the member state.
            binding?.iapCardLayout?.setOnClickListener(null)
        } else {
            binding?.userVIPLayout?.visibility = View.GONE
            binding?.iapCardLayout?.visibility = View.VISIBLE
            binding?.iapCardLayout?.setOnClickListener { view ->
                onRemoveAdClick(this, view)
            }

            // The second no-ads label is hidden when the font scale is above 1.
            binding?.noAdTextView2?.visibility = if (BaseActivity.getFontScale() > 1f) View.GONE else View.VISIBLE
        }
    }

    private fun onPlusIconClick(mineFragment: MineFragment, view: View) {
        RemoveAdsActivity2.start2(mineFragment.activity, "setting_plus_icon")
    }

    private fun onRemoveAdClick(mineFragment: MineFragment, view: View) {
        RemoveAdsActivity2.start2(mineFragment.activity, "setting_remove_ad")
    }

    /**
     * When the user turns the switch on while system notifications are off, the switch is turned
     * back off and PermissionRequestAlert is offered. Every other change is saved to
     * NotificationRemindManager and logged.
     */
    private fun onNotificationToggled(mineFragment: MineFragment, view: View, isChecked: Boolean) {
        if (!HBNotificationUtil.isNotificationEnable(mineFragment.activity) && isChecked) {
            // This assignment fires the listener again with isChecked false. That nested call
            // skips the first branch, saves false to NotificationRemindManager and logs an event,
            // and only then is the alert built.
            binding?.toggleSwitch?.isChecked = false

            val title: String = mineFragment.activity.resources.getString(R.string.setting_ongoing_notification_title)
            val desc: String = mineFragment.activity.resources.getString(R.string.setting_ongoing_notification_desc)
            mineFragment.activity.showDialog(PermissionRequestAlert(mineFragment.activity, title, desc) { granted: Boolean ->
                if (granted) {
                    // The user is only taken to the system notification settings. The switch stays
                    // off until onStart reads the state again on return.
                    HBNotificationUtil.startNotificationSetting(mineFragment.activity)
                }
            })
            return
        }

        // This is reached both when the user turns the switch off and when it is turned on with
        // notifications already allowed.
        NotificationRemindManager.setOngoingNotificationEnabled(isChecked)
        HBAnalytics.logEvent(mineFragment.activity, "settings_fragment", "enable_toggle")
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Called only from user changes, because the listener is attached after the initial state
        // is restored.
        FeedbackHelper.setEnabled(isChecked)
    }

    private fun onShareClick(mineFragment: MineFragment, view: View) {
        val it = Intent()
        it.action = Intent.ACTION_SEND
        it.type = "text/plain"
        it.putExtra(Intent.EXTRA_SUBJECT, mineFragment.activity.getString(R.string.share_with_family))
        val shareContent: String = mineFragment.activity.getString(R.string.share_with_friend_content)
        val appName: String = mineFragment.activity.getString(R.string.app_name)
        // The app name is formatted into the share_with_friend_content template, which must
        // therefore hold a matching placeholder.
        val text = String.format(shareContent, appName)
        it.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser uses the same share_with_family string as the subject as its title.
        mineFragment.activity.startActivity(Intent.createChooser(it, mineFragment.activity.getString(R.string.share_with_family)))
        // The flag is set after the chooser has started, so the next onStart shows the share
        // toast.
        shareToastPending = true
        HBAnalytics.logEvent(mineFragment.activity, "settings_fragment", "share")
    }

    private fun onWechatClick(mineFragment: MineFragment, view: View) {
        val simpleAlert: SimpleAlert = SimpleAlert(
            mineFragment.activity,
            mineFragment.activity.getString(R.string.start_wechat),
            mineFragment.activity.getString(R.string.confirm),
            mineFragment.activity.getString(R.string.cancel)
        )
        simpleAlert.setConfirmListener {
            // After confirming, nothing happens unless WXManager reports the customer-service chat
            // as enabled. This alert is shown with its own show() rather than through the
            // activity's showDialog.
            if (WXManager.isCustomerServiceChatEnable()) {
                WXManager.openCustomerServiceChat()
            }
        }
        simpleAlert.show()
    }

    /**
     * The row named rateLayout calls this handler, which shows AppRatingHelper through the host
     * activity.
     */
    private fun onCustomerServiceClick(mineFragment: MineFragment, view: View) {
        mineFragment.activity.showDialog(AppRatingHelper(mineFragment.activity))
    }

}
