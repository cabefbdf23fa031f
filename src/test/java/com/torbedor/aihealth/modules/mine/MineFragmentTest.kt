/*
 * Exercises the mine tab of MainActivity and the screens and dialogs it opens: login and account,
 * phone binding, profile settings, member-only backup, restore, export and import, the
 * notification and vibration switches, sharing, rating, policy pages and the membership display.
 * Most tests bind MineFragmentBinding to the live fragment view through mine() and click rows.
 * They then inspect the latest dialog, the next started activity or the latest toast, draining the
 * paused main looper with idle() after each step. Login, membership and the record stores are
 * process-wide, so setUp logs out and closes the four databases, and tearDown logs out again.
 */
package com.torbedor.aihealth.modules.mine

import com.torbedor.aihealth.becomeMember
import com.torbedor.aihealth.freshEventBus
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import app.binding.MineFragmentBinding
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.common.HBWebViewActivity
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordDataBase
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordDataBase
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordDataBase
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.mine.data.UserSettingData
import com.torbedor.aihealth.modules.remind.NotificationRemindManager
import com.torbedor.aihealth.modules.remind.PermissionRequestAlert
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordDataBase
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import dialog.AppRatingHelper
import dialog.GeneralLoginDialog
import dialog.LoadingDialog
import feedback.FeedbackHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshEventBus()
        // FileProvider keeps the roots of an earlier test's data directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Every test starts logged out with the four record databases closed, and each test that
        // needs a member logs in by itself.
        HBUserInfoManager.logout()
        BPRecordDataBase.close()
        BSRecordDataBase.close()
        HeartRateRecordDataBase.closeDatabase()
        WeightRecordDataBase.closeDatabase()
    }

    @After
    fun tearDown() = HBUserInfoManager.logout()

    /**
     * Runs the tasks already due on the paused main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls with real sleeps for up to 20 seconds of wall time, draining the main looper every 10
     * ms so that results posted from other threads are delivered. check throws
     * IllegalStateException with "timed out" once the limit passes, and a condition that is
     * already true returns at once.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    /**
     * Opens the mine tab of the given MainActivity, or of a newly built one, and binds to the
     * fragment's existing view, so the binding sees later updates to that view without being
     * rebuilt.
     */
    private fun mine(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): MineFragmentBinding {
        controller.get().selectTab("TAB_MINE")
        idle()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        return MineFragmentBinding.bind(fragment.requireView())
    }

    private fun latest() = ShadowDialog.getLatestDialog()

    /**
     * findViewsWithText matches on contained text and ignores case, so the equality check picks
     * the view whose whole text is the label.
     */
    private fun click(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text == text }.performClick()
        idle()
    }

    /**
     * Clicks a view in the latest dialog, which here is the data-kind picker shown by the backup,
     * restore, export and import rows.
     */
    private fun choose(id: Int) {
        latest().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Builds the activity named by the intent's component with that intent, so its extras reach
     * it; the unchecked cast fails at the call site if T does not match.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * Logs in and grants membership with becomeMember's defaults, which the membership-term test
     * shows as lifetime.
     */
    private fun loginAsMember() {
        HBUserInfoManager.loginAsStandIn("weixin", "微信用户")
        becomeMember()
    }

    @Test
    fun loginShowsUserThenAccountScreenOpensTermsAndLogsOut() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val mine = mine(controller)
        // Before login the name row shows the logged-out label, and tapping it opens
        // GeneralLoginDialog rather than the account screen.
        assertEquals("点击登录", mine.userNameTextView.text.toString())
        mine.userInfoLayout.performClick()
        val login = latest() as GeneralLoginDialog
        login.findViewById<View>(R.id.weixinLoginTextView)!!.performClick()
        idle()
        assertFalse(login.isShowing)
        assertTrue(HBUserInfoManager.isLogin())
        assertEquals("微信用户", mine.userNameTextView.text.toString())
        assertNotNull(mine.userImageView.drawable)

        // Once logged in, the same row opens UserInfoActivity, where an unbound phone shows its
        // bind prompt.
        mine.userInfoLayout.performClick()
        val account = open<UserInfoActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("微信用户", account.findViewById<TextView>(R.id.userNameTextView).text.toString())
        assertEquals("去绑定", account.findViewById<TextView>(R.id.phoneNumberTextView).text.toString())
        account.findViewById<View>(R.id.serviceLayout).performClick()
        val terms = open<HBWebViewActivity>(shadowOf(account).nextStartedActivity)
        assertEquals(HBApplication.config.termsOfServiceUrl, shadowOf(webView(terms.window.decorView)).lastLoadedUrl)

        // Logging out from the account screen updates the mine fragment's view that was built
        // earlier, with no new activity.
        account.findViewById<View>(R.id.logoutLayout).performClick()
        idle()
        assertFalse(HBUserInfoManager.isLogin())
        assertEquals("点击登录", mine.userNameTextView.text.toString())
    }

    /**
     * Depth-first search for the first WebView under root, returning null when the tree has none.
     */
    private fun webView(root: View): WebView? =
        root as? WebView ?: (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun bindPhoneNeedsElevenDigitsAndTheSentCode() {
        HBUserInfoManager.loginAsStandIn("weixin", "微信用户")
        val account = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        account.findViewById<View>(R.id.phoneNumberLayout).performClick()
        val bind = open<BindPhoneActivity>(shadowOf(account).nextStartedActivity)
        // Ten digits leave the code button disabled, and eleven digits enable it.
        bind.binding.inputPhoneEditText.setText("1380013800")
        assertFalse(bind.binding.getSMSCodeTextView.isEnabled)
        bind.binding.inputPhoneEditText.setText("13800138000")
        assertTrue(bind.binding.getSMSCodeTextView.isEnabled)
        bind.binding.getSMSCodeTextView.performClick()
        // The code that was sent is read from the last six characters of the latest toast; after
        // idle the button shows a countdown.
        val code = ShadowToast.getTextOfLatestToast().takeLast(6)
        idle()
        assertTrue(bind.binding.getSMSCodeTextView.text.endsWith("秒后重新获取"))
        bind.binding.inputSMSCodeEditText.setText(code)
        assertTrue(bind.binding.confirmTextView.isEnabled)
        bind.binding.confirmTextView.performClick()
        idle()
        assertTrue(bind.isFinishing)
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast())
        // The account screen opened at the start shows the bound number, so it updates while it is
        // still alive.
        assertEquals("13800138000", account.findViewById<TextView>(R.id.phoneNumberTextView).text.toString())
    }

    @Test
    fun nameGenderAndAgeAreStoredAndShownWhereRead() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = UserInfoSettingAlert(host) {}
        host.showDialog(profile)
        profile.findViewById<View>(R.id.userNameLayout).performClick()
        val nameSheet = latest() as NameInputSheet
        // A name made of a single space is rejected with a toast, and the sheet stays open.
        nameSheet.findViewById<EditText>(R.id.userNameEditText)!!.setText(" ")
        nameSheet.findViewById<View>(R.id.confirmButton)!!.performClick()
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(nameSheet.isShowing)
        nameSheet.findViewById<EditText>(R.id.userNameEditText)!!.setText("小明")
        nameSheet.findViewById<View>(R.id.confirmButton)!!.performClick()
        profile.findViewById<View>(R.id.femaleLayout).performClick()
        profile.findViewById<View>(R.id.userAgeLayout).performClick()
        val ageSheet = latest() as AgePickerSheet
        ageSheet.findViewById<NumberPickerView>(R.id.ageNumberPickerView)!!.value = 35
        ageSheet.findViewById<View>(R.id.confirmButton)!!.performClick()
        // Saving closes the alert and writes the name, gender and age to UserSettingData; a new
        // alert then reads them back.
        profile.findViewById<View>(R.id.saveButton).performClick()
        assertFalse(profile.isShowing)
        assertEquals(listOf<Any>("小明", UserSettingData.Gender.FEMALE, 35), listOf<Any>(UserSettingData.name, UserSettingData.gender, UserSettingData.age))
        assertEquals("女", UserSettingData.getGenderName(host))
        val again = UserInfoSettingAlert(host) {}.apply { show() }
        assertEquals("小明", again.findViewById<TextView>(R.id.userNameTextView).text.toString())
        assertEquals("35", again.findViewById<TextView>(R.id.ageTextView).text.toString())
    }

    /**
     * Takes a snapshot of every blood-pressure record, including its id, so the restore check also
     * requires the original ids.
     */
    private fun bp() = BPRecordHelper.getAllRecords().map { listOf(it.id, it.systolicBP, it.diastolicBP, it.pulse, it.time, it.notes) }

    @Test
    fun memberBacksUpDeletesAndRestoresBloodPressure() {
        // Points the client at the address StandInServer.start() returns, which backup and restore
        // then talk to.
        HBApplication.config.serverBaseUrl = StandInServer.start()
        loginAsMember()
        BPRecordHelper.addRecord(BPRecord(128, 84, 70, 1_700_000_000_000, "晨起", ""))
        BPRecordHelper.addRecord(BPRecord(141, 92, 77, 1_700_050_000_000, "", "头晕"))
        val saved = bp()
        val mine = mine()
        mine.backupLayout.performClick()
        choose(R.id.bloodpressureLayout)
        // Backup shows a LoadingDialog that closes when the work is done, and waitFor lets it
        // finish before the toast is read.
        val backingUp = latest() as LoadingDialog
        waitFor { !backingUp.isShowing }
        assertEquals(app.getString(R.string.data_backup_succeed), ShadowToast.getTextOfLatestToast())

        // Emptying the store makes the restore observable: afterwards bp() must equal the saved
        // snapshot field for field.
        BPRecordHelper.getAllRecords().forEach { BPRecordHelper.deleteRecord(it) }
        assertTrue(BPRecordHelper.isEmpty())
        mine.restoreLayout.performClick()
        choose(R.id.bloodpressureLayout)
        // Restore first asks for confirmation in a SimpleAlert, confirmed here through its button
        // with that exact text.
        click((latest() as SimpleAlert).window!!.decorView, "确认恢复")
        val restoring = latest() as LoadingDialog
        waitFor { !restoring.isShowing }
        assertEquals(app.getString(R.string.data_restore_succeed), ShadowToast.getTextOfLatestToast())
        assertEquals(saved, bp())
    }

    @Test
    fun memberExportsEachKindToCsv() {
        loginAsMember()
        BPRecordHelper.addRecord(BPRecord(128, 84, 70, 1_700_000_000_000, "", ""))
        BSRecordHelper.addRecord(BSRecord(5.6f, 0, 1_700_000_000_000, "", ""))
        HeartRateRecordHelper.addRecord(HeartRateRecord(72, 40, 30f, 60f, 1_700_000_000_000, "", ""))
        WeightRecordHelper.addRecord(WeightRecord(70f, 175f, 1_700_000_000_000, "", ""))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = mine(controller)
        // Each kind pairs its picker row with text expected in the data line; weight 70f is
        // written as "70.0".
        val kinds = listOf(R.id.bloodpressureLayout to "128", R.id.bloodsugarLayout to "5.6", R.id.heartRateLayout to "72", R.id.weightLayout to "70.0")
        for ((kind, value) in kinds) {
            mine.exportFileLayout.performClick()
            choose(kind)
            // Export starts a chooser whose wrapped intent carries the file as EXTRA_STREAM, and
            // the file is read back from the cache directory by the URI's last path segment.
            val chooser = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            val lines = File(app.cacheDir, uri.lastPathSegment!!).readLines()
            // Two lines mean a header plus the one record added for that kind.
            assertEquals(2, lines.size)
            assertTrue(lines[1], lines[1].contains(value))
        }
    }

    @Test
    fun memberImportsACsvAndRefusesOtherFiles() {
        loginAsMember()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        mine(controller).importFileLayout.performClick()
        choose(R.id.bloodpressureLayout)
        val import = open<ImportDataActivity>(shadowOf(controller.get()).nextStartedActivity)
        // The .txt file holds exactly the CSV's text, so its refusal comes from the file itself
        // and not from its content.
        val csv = File(app.cacheDir, "bp.csv").apply { writeText("时间,收缩压,舒张压,脉搏,标签,备注\n2024-05-01 08:30,135,85,72,晨起,\n") }
        val txt = File(app.cacheDir, "bp.txt").apply { writeText(csv.readText()) }
        for ((file, toast) in listOf(txt to "请选择CSV格式的文件", csv to "导入成功")) {
            import.findViewById<View>(R.id.importDataButton).performClick()
            val request = shadowOf(import).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            // This call relies on the FileProvider cache being cleared in setUp, and the content
            // resolver is then given a stream for the URI so the activity can read it.
            val uri = FileProvider.getUriForFile(app, "com.torbedor.aihealth.fileprovider", file)
            shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
            // Delivers the picked document back as if the picker had returned RESULT_OK with that
            // URI.
            shadowOf(import).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            idle()
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(toast))
        }
        // Only the CSV's single row is stored.
        assertEquals(listOf(listOf(135, 85, 72)), BPRecordHelper.getAllRecords().map { listOf(it.systolicBP, it.diastolicBP, it.pulse) })
    }

    @Test
    fun ongoingNotificationAndVibrationToggles() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = mine(controller)
        // The ongoing-notification switch starts on, and turning it back on starts
        // OngoingNotificationService.
        assertTrue(mine.toggleSwitch.isChecked)
        mine.toggleSwitch.performClick()
        assertFalse(NotificationRemindManager.isOngoingNotificationEnabled())
        mine.toggleSwitch.performClick()
        assertTrue(NotificationRemindManager.isOngoingNotificationEnabled())
        assertEquals("com.torbedor.aihealth.modules.remind.OngoingNotificationService", shadowOf(app).nextStartedService.component!!.className)
        mine.toggleSwitch.performClick()
        // With system notifications disabled, turning the switch on is refused: it stays
        // unchecked, and a PermissionRequestAlert appears.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        mine.toggleSwitch.performClick()
        assertFalse(mine.toggleSwitch.isChecked)
        assertTrue(latest() is PermissionRequestAlert)
        assertFalse(NotificationRemindManager.isOngoingNotificationEnabled())

        val vibrator = shadowOf(controller.get().getSystemService(Vibrator::class.java))
        assertTrue(mine.vibrationSwitch.isChecked)
        mine.vibrationSwitch.performClick()
        assertFalse(FeedbackHelper.isEnabled())
        // A second of simulated time passes before the tab switch, so the vibration check below
        // concerns that switch.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        controller.get().selectTab("TAB_AI")
        assertFalse(vibrator.isVibrating)
        controller.get().selectTab("TAB_MINE")
        mine.vibrationSwitch.performClick()
        controller.get().selectTab("TAB_AI")
        // With feedback enabled again, switching tabs vibrates.
        assertTrue(vibrator.isVibrating)
    }

    @Test
    fun shareRateCustomerServiceAndPrivacyPolicy() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val mine = mine(controller)
        mine.shareLayout.performClick()
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(main.getString(R.string.app_name)))
        // The share toast is checked only after the activity goes through pause, stop, restart and
        // resume, the path a return from the share sheet takes.
        controller.pause().stop().restart().resume()
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        mine.rateLayout.performClick()
        (latest() as AppRatingHelper).apply {
            // Three stars end with a thanks toast, while five stars below open the store page
            // through a market URI.
            findViewById<View>(R.id.starCheckView3).performClick()
            findViewById<View>(R.id.rateTextView).performClick()
        }
        assertEquals(main.getString(R.string.rate_feedback_thanks), ShadowToast.getTextOfLatestToast())
        mine.rateLayout.performClick()
        (latest() as AppRatingHelper).apply {
            findViewById<View>(R.id.starCheckView5).performClick()
            findViewById<View>(R.id.rateTextView).performClick()
        }
        assertEquals("market://details?id=com.torbedor.aihealth", shadowOf(main).nextStartedActivity.dataString)

        mine.memberServiceLayout.performClick()
        val service = latest() as SimpleAlert
        assertTrue(service.isShowing)
        // The member-service alert closes on its confirm button.
        click(service.window!!.decorView, main.getString(R.string.confirm))
        assertFalse(service.isShowing)

        mine.policyLayout.performClick()
        val policy = open<HBWebViewActivity>(shadowOf(main).nextStartedActivity)
        assertEquals(HBApplication.config.privacyPolicyUrl, shadowOf(webView(policy.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun membersSeeTheirMembershipTerm() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        HBUserInfoManager.loginAsStandIn("weixin", "微信用户")
        // Nine days and one minute remaining show as 10 days, so a partial day counts as a whole
        // one.
        becomeMember(2, System.currentTimeMillis() + 9 * 86_400_000L + 60_000L)
        val mine = mine(controller)
        assertTrue(mine.plusExpireDayTextView.isShown)
        assertEquals(app.getString(R.string._day, 10), mine.plusExpireDayTextView.text.toString())
        // becomeMember() with no arguments changes the same view to the lifetime text.
        becomeMember()
        assertTrue(mine.plusExpireDayTextView.isShown)
        assertEquals(app.getString(R.string.lifetime), mine.plusExpireDayTextView.text.toString())
    }

    @Test
    fun gatesLeadNonMembersToRemoveAdsAndMembersWithoutLoginToLogin() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = mine(controller)
        assertEquals(View.VISIBLE, mine.noAdTextView2.visibility)
        // Without membership, each data row leads to RemoveAdsActivity2.
        for (row in listOf(mine.backupLayout, mine.restoreLayout, mine.exportFileLayout, mine.importFileLayout)) {
            row.performClick()
            assertEquals(RemoveAdsActivity2::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        }
        loginAsMember()
        // With membership kept but the login flag cleared, backup and restore ask for login
        // instead.
        HBUserInfoManager.isLogin = false
        for (row in listOf(mine.backupLayout, mine.restoreLayout)) {
            row.performClick()
            assertTrue(latest() is GeneralLoginDialog)
            latest().dismiss()
        }
        // A fresh MainActivity built after the font scale changes still hides the no-ad label for
        // the member.
        BaseActivity.setFontScale(1.5f)
        assertEquals(View.GONE, mine(Robolectric.buildActivity(MainActivity::class.java).setup()).noAdTextView2.visibility)
    }
}
