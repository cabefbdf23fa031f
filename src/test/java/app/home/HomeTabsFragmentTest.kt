/*
 * Robolectric tests of the home tab pages. Each test builds MainActivity, idles the looper and
 * takes its single HomeTabsFragment. One test checks the tab titles, the record value each kind's
 * page shows, and how result screens send the user back to the right page. The other checks how
 * stored switches hide kinds. Helpers read tab titles and gather every TextView text under a view.
 */
package app.home

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.simplelife.cnframework.mmkv.HBMMKV
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureFragment
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureResultActivity
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordDataBase
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.BloodSugarMainFragment
import com.torbedor.aihealth.modules.bloodsugar.BloodSugarResultActivity
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordDataBase
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.heartrate.HeartRateFragment
import com.torbedor.aihealth.modules.heartrate.HeartRateResultActivity
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordDataBase
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.weight.WeightFragment
import com.torbedor.aihealth.modules.weight.WeightResultActivity
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordDataBase
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabsFragmentTest {
    private fun start(): Pair<MainActivity, HomeTabsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the main screen holds zero or several HomeTabsFragments.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
    }

    private fun tabs(f: HomeTabsFragment) = f.requireView().findViewById<TabLayout>(R.id.tabLayout)

    private fun titles(f: HomeTabsFragment) = (0 until tabs(f).tabCount).map { tabs(f).getTabAt(it)!!.text.toString() }

    /**
     * Depth-first list of every TextView's text under v, nested groups included; other views
     * contribute nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs both before and after each test, so every test starts with the four databases closed
     * and leaves them closed.
     */
    @Before @After
    fun closeDatabases() {
        BPRecordDataBase.close(); BSRecordDataBase.close(); HeartRateRecordDataBase.closeDatabase(); WeightRecordDataBase.closeDatabase()
    }

    @Test
    fun recordTabShowsEachKindAndResultScreensReturnToTheirPage() {
        val now = System.currentTimeMillis()
        // Each kind gets one record stamped now, so each page has exactly one value to show: 137,
        // 6.7, 83 and 68.4.
        val bp = BPRecord(137, 89, 66, now, "", "").also { BPRecordHelper.addRecord(it) }
        val bs = BSRecord(6.7f, 2, now, "", "").also { BSRecordHelper.addRecord(it) }
        val hr = HeartRateRecord(83, 45, 30f, 60f, now, "", "").also { HeartRateRecordHelper.addRecord(it) }
        val weight = WeightRecord(68.4f, 175f, now, "", "").also { WeightRecordHelper.addRecord(it) }
        val (main, home) = start()
        assertEquals(listOf("血压", "血糖", "心率", "体重"), titles(home))
        // The child fragment manager holds the pager's pages, and single() requires each kind to
        // appear exactly once.
        val pages = home.childFragmentManager.fragments
        for ((kind, value) in listOf(BloodPressureFragment::class to "137", BloodSugarMainFragment::class to "6.7",
            HeartRateFragment::class to "83", WeightFragment::class to "68.4")) {
            // The page must show the record's main value as text, for example 137 for the blood
            // pressure record.
            assertTrue(value in texts(pages.single { kind.isInstance(it) }.requireView()))
        }
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val mainPager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // Each triple holds the expected pager page, the result screen class and its record extra.
        // The order 2, 1, 3, 0 makes every case move the pager away from the page the previous
        // case left.
        for ((page, screenClass, extra) in listOf(
            Triple(2, HeartRateResultActivity::class.java, "EXTRA_HEART_RATE_RECORD" to hr),
            Triple(1, BloodSugarResultActivity::class.java, "EXTRA_BS_RECORD" to bs),
            Triple(3, WeightResultActivity::class.java, "EXTRA_WEIGHT_RECORD" to weight),
            Triple(0, BloodPressureResultActivity::class.java, "EXTRA_BP_RECORD" to bp))) {
            // Moves the main screen to the AI tab first, so the checks prove the result screen
            // brings it back to item 1.
            main.selectTab("TAB_AI")
            val screen = Robolectric.buildActivity(screenClass, Intent(main, screenClass).putExtra(extra.first, extra.second as Parcelable)).setup().get()
            // The weight result screen (page 3) is left through doneButton; the others through
            // moreTextView.
            screen.findViewById<View>(if (page == 3) R.id.doneButton else R.id.moreTextView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.isFinishing)
            // Expected after the click: the result screen is finishing, the main pager is on item
            // 1, and the home pager and its tab are both on the record's page.
            assertEquals(1, mainPager.currentItem)
            assertEquals(page, pager.currentItem)
            assertEquals(page, tabs(home).selectedTabPosition)
        }
    }

    @Test
    fun pageSwitchesHideTheirKindAndAllOffShowsTheTitle() {
        // Turning blood sugar off before start drops its tab, leaving three.
        HBMMKV.putBoolean("MMKV_HOME_FUNC_BLOODSUGAR_ENABLE", false)
        val (_, home) = start()
        assertEquals(listOf("血压", "心率", "体重"), titles(home))
        HBMMKV.putBoolean("MMKV_HOME_FUNC_HEARTRATE_ENABLE", false)
        HBMMKV.putBoolean("MMKV_HOME_FUNC_WEIGHT_ENABLE", false)
        // Posting HomeEvent makes the fragment rebuild from the switches. After the looper idles,
        // one tab remains, the tab row is gone and the title layout is shown instead.
        EventBus.getDefault().post(HomeEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("血压"), titles(home))
        assertEquals(View.GONE, tabs(home).visibility)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.titleLayout).visibility)
    }
}
