/*
 * Robolectric tests of health and pill reminders: adding them through the type sheet and the
 * setting dialogs, turning a row's switch off, arming the next alarm, computing trigger times, and
 * starting and stopping the ongoing notification service. Saves and updates do not finish within
 * the click, so the tests poll the DAO with waitFor, which also runs the main looper. The @After
 * step deletes every row from both tables, so the next test starts with none.
 */
package com.torbedor.aihealth.modules.remind

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.PillRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataBase
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.torbedor.aihealth.modules.remind.health.HealthRemindSettingAlert
import com.torbedor.aihealth.modules.remind.pill.PillRemindActivity
import com.torbedor.aihealth.modules.remind.pill.PillRemindSettingAlert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RemindTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = RemindDataBase.INSTANCE.getRemindDataDao()

    @After
    fun clearReminders() {
        dao.getHealthReminds().forEach(dao::deleteHealthRemind)
        dao.getPillReminds().forEach(dao::deletePillRemind)
    }

    /** The DAO work runs on the helper's own thread; its results come back through the main looper. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 300 rounds of 10 ms, about 3 s. The looper is idled before each check so
        // that callbacks posted back to the main thread run first.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun firstRow(list: RecyclerView): View {
        // The condition succeeds once the adapter has items and the list has children. Otherwise
        // it forces a 1080 by 1920 layout, because a list with no layout pass has no child rows
        // even when its adapter has items.
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 || list.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.childCount > 0 }
        return list.getChildAt(0)
    }

    @Test
    fun healthRemindIsAddedToggledAndArmed() {
        val activity = Robolectric.buildActivity(
            HealthRemindActivity::class.java, Intent(app, HealthRemindActivity::class.java).putExtra("EXTRA_REMIND_TYPE", 2)
        ).setup().get()
        // The add button opens the type sheet, and its continue button opens the setting dialog.
        activity.findViewById<View>(R.id.addRemindLayout).performClick()
        (ShadowDialog.getLatestDialog() as RemindTypeSheet).findViewById<View>(R.id.continueButton)!!.performClick()
        val setting = ShadowDialog.getLatestDialog() as HealthRemindSettingAlert
        setting.findViewById<EditText>(R.id.noteEditText)!!.setText("饭后两小时")
        setting.findViewById<View>(R.id.addButton)!!.performClick()

        waitFor { dao.getHealthReminds().isNotEmpty() }
        val saved = dao.getHealthReminds().single()
        // The type 2 comes from the EXTRA_REMIND_TYPE extra given to the screen.
        assertEquals(2, saved.remindType)
        assertEquals("饭后两小时", saved.remindDesc)
        // The days were left untouched, so all seven day codes are saved, joined by commas.
        assertEquals("MO,TU,WE,TH,FR,SA,SU", saved.repeat)

        val list = activity.findViewById<RecyclerView>(R.id.remindRecyclerView)
        // Turning the switch off must update the stored row: enable becomes 0 and there is still
        // one row, not a second copy.
        firstRow(list).findViewById<CompoundButton>(R.id.switchButton).isChecked = false
        waitFor { dao.getHealthReminds().single().enable == 0 }
        assertEquals(1, dao.getHealthReminds().size)
    }

    @Test
    fun addButtonAddsAReminderAndClosesTheTypeSheet() {
        val activity = Robolectric.buildActivity(HealthRemindActivity::class.java).setup().get()
        val add = activity.findViewById<View>(R.id.addRemindLayout)
        // The add button must be laid out and shown, not only present in the view tree.
        assertTrue(add.isShown && add.height > 0)
        add.performClick()
        val sheet = ShadowDialog.getLatestDialog() as RemindTypeSheet
        sheet.findViewById<View>(R.id.continueButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as HealthRemindSettingAlert).findViewById<View>(R.id.addButton)!!.performClick()

        firstRow(activity.findViewById(R.id.remindRecyclerView))
        // After the add, the type sheet opened first must also be closed.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun pillRemindToggleUpdatesWithoutCopies() {
        val activity = Robolectric.buildActivity(PillRemindActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.addRemindLayout).performClick()
        val setting = ShadowDialog.getLatestDialog() as PillRemindSettingAlert
        setting.findViewById<EditText>(R.id.pillNameEditText)!!.setText("阿司匹林")
        setting.findViewById<View>(R.id.addButton)!!.performClick()
        waitFor { dao.getPillReminds().isNotEmpty() }
        assertEquals("阿司匹林", dao.getPillReminds().single().pillName)

        val list = activity.findViewById<RecyclerView>(R.id.remindRecyclerView)
        firstRow(list).findViewById<CompoundButton>(R.id.switchButton).isChecked = false
        waitFor { dao.getPillReminds().single().enable == 0 }
        // The toggle must change the existing pill row rather than insert another one.
        assertEquals(1, dao.getPillReminds().size)
    }

    private fun timeFromNow(minutes: Int): String {
        // Produces an unpadded "H:M" string, with seconds dropped. For example, 9:05 plus 5
        // minutes gives "9:10", and 8:58 plus 5 gives "9:3".
        val c = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }
        return "${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}"
    }

    @Test
    fun earliestEnabledReminderIsArmedAndShownOnlyOnItsDays() {
        val today = WeekRepeatUtil.getTodayCode()
        // The 2- and 3-minute reminders are earlier than soon, yet the alarm must be soon's. One
        // of them has 0 in its last field and the other has an empty day list, so neither may be
        // armed; the 30-minute reminder is later than soon.
        val soon = HealthRemindData(3, "", timeFromNow(5), today, 1)
        val disabled = HealthRemindData(1, "", timeFromNow(2), today, 0)
        val noDays = HealthRemindData(1, "", timeFromNow(3), "", 1)
        NotificationRemindManager.createNotificationChannels(app)
        NotificationRemindManager.scheduleHealthRemind(listOf(HealthRemindData(4, "", timeFromNow(30), today, 1), soon, disabled, noDays))

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        assertEquals(soon.getNextTriggerTime(), alarm.triggerAtTime)
        val fired = shadowOf(alarm.operation).savedIntent
        // soon has type 3, and the fired intent must carry the heart-rate reminder title.
        assertEquals(app.getString(R.string.heartrate_measure_reminder_notification_title), fired.getStringExtra("EXTRA_KEY_NOTIFICATION_TITLE"))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A repeat value of "XX" matches no day code, so no notification 1001 is posted; the same
        // intent with today's code in it does post one.
        NotificationRemindReceiver().onReceive(app, Intent(fired).putExtra("EXTRA_KEY_NOTIFICATION_REPEAT", "XX"))
        assertNull(notifications.getNotification(1001))
        NotificationRemindReceiver().onReceive(app, fired)
        assertNotNull(notifications.getNotification(1001))
    }

    @Test
    fun triggerTimeIsTodayWhenAheadElseTomorrow() {
        val ahead = PillRemindData("", "", "", timeFromNow(10), "MO", 1)
        val past = PillRemindData("", "", "", timeFromNow(-10), "MO", 1)
        val now = System.currentTimeMillis()
        // Because seconds are dropped, the trigger can fall up to a minute before now plus 10
        // minutes, so the range allows 11 minutes. The time 10 minutes in the past moves to
        // tomorrow, about 23 h 50 min ahead.
        assertTrue(ahead.getNextTriggerTime() in now..now + 11 * 60_000)
        assertTrue(past.getNextTriggerTime() in now + 23 * 3_600_000..now + 24 * 3_600_000)
    }

    @Test
    fun ongoingNotificationServiceGoesForeground() {
        NotificationRemindManager.createNotificationChannels(app)
        // Creating the channels also starts the ongoing notification service with the update
        // action.
        val started = shadowOf(app).nextStartedService
        assertEquals(OngoingNotificationService.ACTION_UPDATE_NOTIFICATION, started.action)
        val service = Robolectric.buildService(OngoingNotificationService::class.java, started).create().startCommand(0, 1).get()
        // The service runs in the foreground under notification id 1000, separate from the
        // reminder notification id 1001.
        assertEquals(1000, shadowOf(service).lastForegroundNotificationId)
        NotificationRemindManager.setOngoingNotificationEnabled(false)
        // Turning the ongoing notification off must stop that same service.
        assertEquals(OngoingNotificationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
