/*
 * Shows health-record pages in a ViewPager2 with swiping turned off, with one tab per page. Blood
 * pressure is always present, and blood sugar, heart rate and weight are each added when their
 * stored flag is true. refreshTabs rebuilds `pages` and the tab strip together, so tab i always
 * matches page i. It then notifies the adapter. The EventBus subscription lasts from onViewCreated
 * to onDestroyView: HomeEvent rebuilds the tabs, and HeartRateEvent jumps to a page.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.RecordFragmentBinding
import feedback.FeedbackHelper
import com.google.android.material.tabs.TabLayout
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureFragment
import com.torbedor.aihealth.modules.bloodsugar.BloodSugarMainFragment
import com.torbedor.aihealth.modules.heartrate.HeartRateFragment
import com.torbedor.aihealth.modules.weight.WeightFragment
import com.simplelife.cnframework.mmkv.HBMMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabsFragment : Fragment() {
    companion object {}

    /**
     * Set by a cast in onAttach, so attaching to any other Context throws ClassCastException.
     */
    lateinit var mainActivity: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    /**
     * Holds each tab key's page index from the latest build; keys for tabs that were later
     * disabled are not removed.
     */
    private val tabIndices = mutableMapOf<String, Int>()
    private val pages = mutableListOf<Fragment>()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so late
     * callbacks do nothing.
     */
    private var binding: RecordFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecordFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeEvent) {
        refreshTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding?.apply {
            viewPager.adapter = object : FragmentStateAdapter(this@HomeTabsFragment) {
                override fun getItemCount(): Int {
                    return pages.size
                }

                override fun createFragment(position: Int): Fragment {
                    return pages[position]
                }

                // Ids come from the fragment's hashCode, so a reused fragment keeps its id across
                // a refresh and the adapter keeps its state.
                override fun getItemId(position: Int): Long {
                    return pages[position].hashCode().toLong()
                }

                // Must agree with getItemId; fragments dropped from pages fail this check and the
                // adapter removes them.
                override fun containsItem(itemId: Long): Boolean {
                    return pages.any { it.hashCode().toLong() == itemId }
                }
            }
            // Pages change only through tab selection or setCurrentItem.
            viewPager.isUserInputEnabled = false

            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the tab strip in step when the page changes from code, as in the
                    // HeartRateEvent handler.
                    binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(position))
                }
            })

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0; each selection also calls FeedbackHelper.
                    binding?.viewPager?.setCurrentItem(tab?.position ?: 0, true)
                    FeedbackHelper.showFeedback(mainActivity)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        refreshTabs()
    }

    fun refreshTabs() {
        pages.clear()
        binding?.tabLayout?.removeAllTabs()

        /*--------------血压界面--------------*/
        val oldBloodpressureFragment =
            childFragmentManager.fragments.filterIsInstance<BloodPressureFragment>().firstOrNull()
        // Read before add, so it equals the new page's position.
        tabIndices["TAB_BLOODPRESSURE"] = pages.size
        pages.add(oldBloodpressureFragment ?: BloodPressureFragment())
        val bloodPressureTab =
            binding?.tabLayout?.newTab()?.setText(getString(R.string.bloodpressure))!!
        // Selecting here fires onTabSelected, which moves the pager to page 0 on every refresh.
        binding?.tabLayout?.addTab(bloodPressureTab, true)
        /*--------------血压界面--------------*/


        /*--------------血糖界面--------------*/
        val isBloodSugarEnabled = HBMMKV.getBoolean("MMKV_HOME_FUNC_BLOODSUGAR_ENABLE", true)
        if (isBloodSugarEnabled) {
            // Reuses a child fragment the manager already holds, such as one restored after
            // recreation, instead of creating a second instance.
            val oldBloodsugarFragment =
                childFragmentManager.fragments.filterIsInstance<BloodSugarMainFragment>().firstOrNull()
            // With blood sugar disabled, heart rate gets index 1 instead of 2.
            tabIndices["TAB_BLOODSUGAR"] = pages.size
            pages.add(oldBloodsugarFragment ?: BloodSugarMainFragment())
            val bloodSugarTab =
                binding?.tabLayout?.newTab()?.setText(getString(R.string.bloodsugar))!!
            binding?.tabLayout?.addTab(bloodSugarTab)
        }
        /*--------------血糖界面--------------*/


        /*--------------心率界面--------------*/
        val isHeartRateEnabled = HBMMKV.getBoolean("MMKV_HOME_FUNC_HEARTRATE_ENABLE", true)
        if (isHeartRateEnabled) {
            val oldHeartRateFragment =
                childFragmentManager.fragments.filterIsInstance<HeartRateFragment>().firstOrNull()
            tabIndices["TAB_HEARTRATE"] = pages.size
            pages.add(oldHeartRateFragment ?: HeartRateFragment())
            val heartRateTab =
                binding?.tabLayout?.newTab()?.setText(getString(R.string.heartrate))!!
            binding?.tabLayout?.addTab(heartRateTab)
        }
        /*--------------心率界面--------------*/


        /*--------------体重界面--------------*/
        val isWeightEnabled = HBMMKV.getBoolean("MMKV_HOME_FUNC_WEIGHT_ENABLE", true)
        if (isWeightEnabled) {
            val oldWeightFragment =
                childFragmentManager.fragments.filterIsInstance<WeightFragment>().firstOrNull()
            tabIndices["TAB_WEIGHT"] = pages.size
            pages.add(oldWeightFragment ?: WeightFragment())
            val weightTab =
                binding?.tabLayout?.newTab()?.setText(getString(R.string.weight))!!
            binding?.tabLayout?.addTab(weightTab)
        }
        /*--------------体重界面--------------*/

        if (!isBloodSugarEnabled && !isHeartRateEnabled && !isWeightEnabled) {
            // Only blood pressure remains, so a title replaces the single-tab strip.
            binding?.tabLayout?.visibility = View.GONE
            binding?.titleLayout?.visibility = View.VISIBLE
        } else {
            // Keeps every page alive: with 4 pages the limit is 3. This branch needs at least 2
            // pages, so the limit is at least 1.
            binding?.viewPager?.offscreenPageLimit = pages.size - 1

            binding?.tabLayout?.visibility = View.VISIBLE
            binding?.titleLayout?.visibility = View.GONE
        }
        // Makes the adapter re-read the count and ids after pages was rebuilt.
        binding?.viewPager?.adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HeartRateEvent) {
        // Switches the activity to the record tab first, then moves the pager.
        mainActivity.selectTab("TAB_RECORD")
        // event.position indexes the current pages list, so the page it reaches depends on which
        // tabs are enabled.
        binding?.viewPager?.setCurrentItem(event.position, true)
    }
}
