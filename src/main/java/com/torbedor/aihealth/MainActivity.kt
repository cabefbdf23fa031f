/*
 * Hosts four pages in a ViewPager driven by a bottom navigation bar, and sends notification
 * launches to the record page. onCreate fills fragments and tabIndices side by side, so each tab
 * name maps to its page position, and then wires up the adapter and the navigation listener.
 * selectTab only changes the selected navigation item and relies on that listener to move the
 * pager. Launch extras are handled only after the splash ad finishes or is hidden, and a
 * font-scale event rebuilds the activity.
 */
package com.torbedor.aihealth

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.ActivityMainBinding
import feedback.FeedbackHelper
import app.home.HomeTabsFragment
import app.knowledge.KnowledgeHomeFragment
import com.torbedor.aihealth.modules.ai.AIFragment
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureAddActivity
import com.torbedor.aihealth.modules.mine.MineFragment
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.ad.HBSplashAdHelper
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.user.HBUserInfoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    private var pendingAction: (() -> Unit)? = null

    private var exitPending = false

    /**
     * Maps tab names to pager positions in insertion order: TAB_AI 0, TAB_RECORD 1, TAB_KNOWLEDGE
     * 2, TAB_MINE 3.
     */
    private val tabIndices = LinkedHashMap<String, Int>()
    private val fragments = arrayListOf<Fragment>()
    private var currentTab = "TAB_AI"

    /**
     * Unknown tab names give -1 instead of throwing.
     */
    private fun getTabIndex(tab: String): Int {
        return tabIndices[tab] ?: run {
            -1
        }
    }

    /**
     * Both record sources select the record tab and open the add screen on top of it. Any other
     * source, including null, changes nothing.
     */
    private fun handleStartIntent(intent: Intent?) {
        val startFrom = intent?.getStringExtra("EXTRA_KEY_START_FROM")
        if (startFrom == "EXTRA_VALUE_ONGOING_NOTIFICATION_RECORD" || startFrom == "EXTRA_VALUE_NORMAL_NOTIFICATION_RECORD") {
            selectTab("TAB_RECORD")
            BloodPressureAddActivity.start(this)
        }
        // Removing the extra stops a later pass over the same intent from opening the add screen
        // again.
        intent?.removeExtra("EXTRA_KEY_START_FROM")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)

        // 添加页面
        run {
            // After recreation the fragment manager may still hold this page under the tag
            // FragmentPagerAdapter gives it, so that fragment is reused instead of being added
            // twice. fragments.size is this page's position before it is added.
            val fragment =
                supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${fragments.size}")
            tabIndices["TAB_AI"] = fragments.size
            fragments.add(fragment ?: AIFragment())
        }

        run {
            val fragment =
                supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${fragments.size}")
            tabIndices["TAB_RECORD"] = fragments.size
            fragments.add(fragment ?: HomeTabsFragment())
        }

        run {
            val fragment =
                supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${fragments.size}")
            tabIndices["TAB_KNOWLEDGE"] = fragments.size
            fragments.add(fragment ?: KnowledgeHomeFragment())
        }

        run {
            val fragment =
                supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${fragments.size}")
            tabIndices["TAB_MINE"] = fragments.size
            fragments.add(fragment ?: MineFragment())
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // The id is the position, matching the tags looked up above.
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            // Fragments still in the list keep their position. Any other fragment reports
            // POSITION_NONE, so the pager drops it.
            override fun getItemPosition(obj: Any): Int {
                if (obj is Fragment) {
                    val index = fragments.indexOf(obj)
                    return if (index == -1) POSITION_NONE else index
                }
                return super.getItemPosition(obj)
            }
        }

        // With four pages this is 3, so every page stays alive while the user swipes.
        binding.viewPager.offscreenPageLimit = fragments.size - 1

        // Each navigation id is mapped to a pager position, and FeedbackHelper.tryShow runs on
        // every selection. Returning true lets the item show as selected.
        binding.bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    binding.viewPager.currentItem = getTabIndex("TAB_AI")
                }

                R.id.navigation_record -> {
                    binding.viewPager.currentItem = getTabIndex("TAB_RECORD")
                }

                R.id.navigation_knowledge -> {
                    binding.viewPager.currentItem = getTabIndex("TAB_KNOWLEDGE")
                }

                R.id.navigation_mine -> {
                    binding.viewPager.currentItem = getTabIndex("TAB_MINE")
                }
            }
            FeedbackHelper.tryShow(this)

            return@setOnItemSelectedListener true
        }

        // The stored flag limits this launch event to the first time stored data has no flag.
        if (HBMMKV.getBoolean("MMKV_MAIN_ACTIVITY_IS_FIRST_TIME_LAUNCH", true)) {
            HBMMKV.putBoolean("MMKV_MAIN_ACTIVITY_IS_FIRST_TIME_LAUNCH", false)
            HBAnalytics.logEvent(this, "app_launch", "app_launch", "main")
        }

        tryToShowSplashAd(intent)
        HBAnalytics.logEvent(this, "main_viewed", "main_viewed")
    }

    /**
     * The splash-shown flag is set before loading. The start intent is handled in the callback, so
     * routing waits until the ad is done or its container is hidden.
     */
    private fun tryToShowSplashAd(intent: Intent?) {
        AIHealthApplication.setSplashAdShown(true)
        if (AdPlacements.isSplashAdEnabled()) {
            HBSplashAdHelper.loadSplashAd(
                context = this,
                placementId = AdPlacements.getSplashPlacementId(),
                adContainer = binding.splashAdContainer,
                progressBar = binding.progressBar
            ) {
                handleStartIntent(intent)
            }

            if (AdPlacements.isInterstitialFullAdEnabled()) {
                HBInterstitialAdHelper.loadInterstitialAd(
                    this,
                    AdPlacements.getInterstitialFullPlacementId()
                )
            }
        } else {
            HBSplashAdHelper.hideSplashAdContainer(
                adContainer = binding.splashAdContainer,
                progressBar = binding.progressBar
            ) {
                handleStartIntent(intent)
            }
        }
    }

    /**
     * A reused instance receives new launch extras here. They take the splash path when a splash
     * ad is due, and otherwise go straight to handleStartIntent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (AIHealthApplication.needShowSplashAd()) {
            tryToShowSplashAd(intent)
        } else {
            handleStartIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        if (AIHealthApplication.needShowSplashAd()) {
            // A null intent shows the ad without any notification routing.
            tryToShowSplashAd(null)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {

            // Logs the focused launch event only the first time the window gains focus, as tracked
            // in HBMMKV.
            if (HBMMKV.getBoolean("MMKV_MAIN_ACTIVITY_IS_FIRST_TIME_FOCUSED", true)) {
                HBMMKV.putBoolean("MMKV_MAIN_ACTIVITY_IS_FIRST_TIME_FOCUSED", false)
                HBAnalytics.logEvent(this, "app_launch", "app_launch", "focused")
            }

            pendingAction?.invoke()
            pendingAction = null
        }
    }

    /**
     * Setting selectedItemId fires the navigation listener, which moves the pager. Unknown names
     * do nothing.
     */
    fun selectTab(tab: String) {
        when (tab) {
            "TAB_AI" -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_home
            }

            "TAB_RECORD" -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_record
            }

            "TAB_MINE" -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_mine
            }

            "TAB_KNOWLEDGE" -> {
                binding.bottomNavigationView.selectedItemId = R.id.navigation_knowledge
            }
        }
    }

    private val handler: Handler = Handler()

    override fun initImmersionBar() {
        // No immersion bar setup on this screen
    }

    /**
     * Back first returns to the AI tab. On that tab, a second press within 3000 ms exits; after
     * the delay the handler clears exitPending, so a late press starts over.
     */
    override fun onBackPressed() {

        if (binding.viewPager.currentItem != getTabIndex("TAB_AI")) {
            selectTab("TAB_AI")
            return
        }

        if (exitPending) {
            super.onBackPressed()
        } else {
            exitPending = true

            handler.postDelayed({ exitPending = false }, 3000)
            Toast.makeText(
                this,
                "再按一次退出程序",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this@MainActivity)

        HBSplashAdHelper.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8888 with non-null data is passed to HBUserInfoManager.
        if (requestCode == 8888 && data != null) {
            HBUserInfoManager.huaweiLogin(data)
        }
    }

    /**
     * Recreating runs attachBaseContext again, so the new font scale takes effect on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FontScaleChangedEvent) {
        recreate()
    }
}
