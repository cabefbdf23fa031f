/*
 * Drives the app's launch and main screen under Robolectric: the splash screen's policy dialog,
 * the main screen's four tabs, a start from a record notification, the splash-ad flag across
 * background and foreground, back-press handling, and the text-size dialog. Helpers bind the main
 * layout, click views by exact text, and wait for reminders that may be delivered off the main
 * thread while they keep the main looper running. Each test starts from a new default EventBus, so
 * posts reach only the subscribers that this test registers.
 */
package com.torbedor.aihealth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ActivityMainBinding
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.common.HBPolicyAlert
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureAddActivity
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import dialog.TextSizeDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @org.junit.Before
    fun setUp() = freshEventBus()

    /**
     * Runs the tasks queued on the main looper. The tests call it after actions whose effects are
     * posted instead of done at once.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The content frame's first child is the root that setContentView inflated, so binding it
     * gives typed access to the main layout's views.
     */
    private fun binding(main: MainActivity) = ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /**
     * findViewsWithText matches any text that contains the string, ignoring case, so the
     * exact-equality filter below picks the intended view. first throws if no view matches
     * exactly.
     */
    private fun click(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text == text }.performClick()
    }

    private fun healthReminds(): List<HealthRemindData> {
        // The latch opens when the callback runs, and it also makes the callback's write to list
        // visible to this thread.
        val latch = CountDownLatch(1)
        var list: List<HealthRemindData> = emptyList()
        RemindDataHelper.loadHealthReminds { list = it; latch.countDown() }
        // The callback may be posted to the main looper, so each 10 ms wait is followed by an idle
        // until the latch opens.
        while (!latch.await(10, TimeUnit.MILLISECONDS)) idle()
        return list
    }

    @Test
    fun startAgreesPolicyAndOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val policy = ShadowDialog.getLatestDialog() as HBPolicyAlert
        assertTrue(policy.isShowing)
        // No screen may start before the policy is agreed to.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        click(policy.window!!.decorView, "同意")
        // Lets any work that the click posted run before the test checks what was started.
        idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Built from the captured intent, so MainActivity gets the same extras as a real start.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val binding = binding(main)
        assertEquals(4, binding.bottomNavigationView.menu.size())
        assertEquals(4, binding.viewPager.adapter!!.count)
        assertEquals(0, binding.viewPager.currentItem)
        // first launch seeds the three daily health reminders once
        assertEquals(listOf("8:0", "12:0", "21:0"), healthReminds().map { it.remindTime })
        // A second splash launch must not seed again: the count stays at 3, not 6.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(3, healthReminds().size)
    }

    @Test
    fun recordNotificationStartOpensRecordTabAndAddScreen() {
        // This extra marks a start from a record notification. MainActivity is expected to switch
        // to tab index 1 and open BloodPressureAddActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("EXTRA_KEY_START_FROM", "EXTRA_VALUE_NORMAL_NOTIFICATION_RECORD")).setup().get()
        idle()
        assertEquals(1, binding(main).viewPager.currentItem)
        assertEquals(BloodPressureAddActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The extra is removed from the activity's intent once it is handled, so it reads null
        // afterwards.
        assertEquals(null, main.intent.getStringExtra("EXTRA_KEY_START_FROM"))
    }

    @Test
    fun returningFromBackgroundShowsTheSplashAdAgain() {
        // needShowSplashAd is false while the main screen is in front, turns true once the screen
        // is stopped, and turns false again after restart and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(AIHealthApplication.needShowSplashAd())
        controller.pause().stop()
        assertTrue(AIHealthApplication.needShowSplashAd())
        controller.restart().resume()
        assertFalse(AIHealthApplication.needShowSplashAd())
    }

    @Test
    fun tabsSwitchAndBackGoesToAiThenExitsOnSecondPressWithinThreeSeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = binding(main).viewPager
        // withIndex pairs each tab name with its expected pager index, 0 to 3 in this order.
        for ((i, tab) in listOf("TAB_AI", "TAB_RECORD", "TAB_KNOWLEDGE", "TAB_MINE").withIndex()) {
            main.selectTab(tab)
            assertEquals(i, pager.currentItem)
        }
        // Back from tab 3 first returns to tab 0 and does not finish.
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertFalse(main.isFinishing)
        // Back on tab 0 only shows the exit toast; finishing needs a second press.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Advancing 3001 ms, just past the three-second window, makes the next press count as a
        // first press again. It shows the toast without finishing, and only the press right after
        // it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(3001, TimeUnit.MILLISECONDS)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Counts FontScaleChangedEvent posts, so the test can tell how many times a scale change was
     * announced.
     */
    class Recreations {
        var count = 0

        @Subscribe
        fun onEvent(event: FontScaleChangedEvent) {
            count++
        }
    }

    @Test
    fun textSizeDialogStoresScaleAndRecreatesWithIt() {
        // hosted by a screen that does not recreate itself on the event, which MainActivity does
        val controller = Robolectric.buildActivity(com.torbedor.aihealth.modules.remind.pill.PillRemindActivity::class.java).setup()
        val recreations = Recreations()
        EventBus.getDefault().register(recreations)
        val dialog = TextSizeDialog(controller.get())
        dialog.show()
        // the system scale is 1.0 here, so the "normal" choice is hidden and "system" is checked
        assertEquals(View.GONE, dialog.binding.normalRadioButton.visibility)
        assertTrue(dialog.binding.systemRadioButton.isChecked)
        // Checking the medium button selects it. Confirming stores its scale, 1.25f, dismisses the
        // dialog, posts one event and shows the success toast.
        dialog.binding.mediumRadioButton.isChecked = true
        dialog.binding.confirmButton.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1.25f, BaseActivity.getFontScale())
        assertEquals(1, recreations.count)
        assertEquals("字体大小设置成功~", ShadowToast.getTextOfLatestToast())
        // choosing the same size again changes nothing
        BaseActivity.setFontScale(1.25f)
        // Setting 1.25f while 1.25f is already stored posts no event, so the count stays at 1.
        assertEquals(1, recreations.count)
        EventBus.getDefault().unregister(recreations)
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A newly built MainActivity takes the stored 1.25f into its own configuration.
        assertEquals(1.25f, mainController.get().resources.configuration.fontScale)
        // recreated, the main screen takes its four tab pages back instead of stacking new ones
        mainController.recreate()
        assertEquals(4, mainController.get().supportFragmentManager.fragments.size)
        // The application context, once wrapped by FontScaleContextWrapper, also reports 1.25f, so
        // the stored scale applies outside activities too.
        assertEquals(1.25f, FontScaleContextWrapper.wrap(HBApplication.getContext()).resources.configuration.fontScale)
    }
}
