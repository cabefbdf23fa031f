package app.home

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.simplelife.cnframework.mmkv.HBMMKV
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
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
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
    }

    private fun tabs(f: HomeTabsFragment) = f.requireView().findViewById<TabLayout>(R.id.tabLayout)

    private fun titles(f: HomeTabsFragment) = (0 until tabs(f).tabCount).map { tabs(f).getTabAt(it)!!.text.toString() }

    @Test
    fun recordTabShowsEachKindAndResultScreensReturnToTheirPage() {
        val (main, home) = start()
        assertEquals(listOf("血压", "血糖", "心率", "体重"), titles(home))
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val mainPager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        for (page in listOf(2, 1, 3, 0)) {
            main.selectTab("TAB_AI")
            EventBus.getDefault().post(HeartRateEvent(page))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, mainPager.currentItem)
            assertEquals(page, pager.currentItem)
            assertEquals(page, tabs(home).selectedTabPosition)
        }
    }

    @Test
    fun pageSwitchesHideTheirKindAndAllOffShowsTheTitle() {
        HBMMKV.putBoolean("MMKV_HOME_FUNC_BLOODSUGAR_ENABLE", false)
        val (_, home) = start()
        assertEquals(listOf("血压", "心率", "体重"), titles(home))
        HBMMKV.putBoolean("MMKV_HOME_FUNC_HEARTRATE_ENABLE", false)
        HBMMKV.putBoolean("MMKV_HOME_FUNC_WEIGHT_ENABLE", false)
        EventBus.getDefault().post(HomeEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("血压"), titles(home))
        assertEquals(View.GONE, tabs(home).visibility)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.titleLayout).visibility)
    }
}
