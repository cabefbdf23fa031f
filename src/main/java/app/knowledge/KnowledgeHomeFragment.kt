/*
 * Shows knowledge categories as a row of tabs above a ViewPager2 of pages, each page listing one
 * category through KnowledgeCardAdapter, plus a weather header. currentTab is shared state.
 * Tapping a tab sets it and moves the pager, swiping sets it in onPageSelected, and both redraw
 * the tab row so only the selected tab is highlighted. Tapping a card opens
 * KnowledgeDetailActivity with that item. A weather refresh is requested in onResume, and an
 * observer registered with HBMMKV in onViewCreated and removed in onDestroyView calls
 * updateWeather to redraw the header.
 */
package app.knowledge

import android.content.Context
import android.content.res.ColorStateList
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentKnowledgeBinding
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.knowledge.KnowledgeDetailActivity
import com.torbedor.aihealth.modules.knowledge.KnowledgeTypeData
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.common.OnItemClickListener
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.weather.WeatherDataManager
import constant.HBMMKVConstant
import statusbar.StatusBarUtils

/**
 * 知识库Home Fragment，展示所有的知识库分类.
 */
class KnowledgeHomeFragment : Fragment() {
    /**
     * Handler() binds to the looper of the thread that creates the fragment, so the observer's
     * onChange runs there.
     */
    private val handler = Handler()
    /**
     * Set in onAttach; supplies colors, the package name and the Intent context.
     */
    private lateinit var activity: MainActivity
    private var weatherObserver: ContentObserver? = null
    private var binding: FragmentKnowledgeBinding? = null
    /**
     * Index of the selected tab, read by both adapters and written by tab clicks and the page
     * callback.
     */
    private var currentTab = 0
    /**
     * Tab i and page i both index this list, so they always show the same category.
     */
    private val tabs: List<KnowledgeTypeData> = ContentRepository.getKnowledgeTabs()

    /**
     * Tab适配器.
     */
    inner class TabAdapter : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {
        inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView = itemView.findViewById<TextView>(R.id.tabNameTextView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_knowledge_tab, parent, false)

            return TabViewHolder(itemView)
        }

        private fun onTabClick(holder: TabViewHolder, view: View) {
            if (currentTab == holder.bindingAdapterPosition) {
                return
            }
            currentTab = holder.bindingAdapterPosition
            // When the page actually changes, this also fires onPageSelected, which sets
            // currentTab to the same value and redraws the row again.
            binding?.knowledgeViewPager2?.setCurrentItem(currentTab)
            binding?.knowledgeTabRecyclerView?.smoothScrollToPosition(currentTab)
            // Full rebind, so the old and new tabs swap their highlight colors in onBindTab.
            notifyDataSetChanged()
        }

        private fun onBindTab(holder: TabViewHolder, position: Int) {
            holder.nameView.setText(tabs[holder.bindingAdapterPosition].titleResId)
            holder.nameView.setOnClickListener {
                onTabClick(holder, it)
            }
            // Both branches set the tint and the text color, so a recycled holder never keeps the
            // previous tab's highlight.
            if (holder.bindingAdapterPosition == currentTab) {
                holder.nameView.backgroundTintList =
                    ColorStateList.valueOf(activity.getColor(R.color.md_theme_primary))
                holder.nameView.setTextColor(activity.getColor(R.color.md_theme_onPrimary))
            } else {
                holder.nameView.backgroundTintList =
                    ColorStateList.valueOf(activity.getColor(R.color.md_theme_surfaceContainer))
                holder.nameView.setTextColor(activity.getColor(R.color.md_theme_onSurfaceVariant))
            }
        }

        override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
            onBindTab(holder, position)
        }

        override fun getItemCount(): Int = tabs.size
    }

    /**
     * 页面适配器.
     */
    inner class PageAdapter : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {
        inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_knowledge_page, parent, false)

            return PageViewHolder(itemView)
        }

        private fun onBindPage(holder: PageViewHolder, position: Int) {
            // A new KnowledgeCardAdapter is created on each bind, so a recycled page holder never
            // keeps the previous category's list.
            val adapter = KnowledgeCardAdapter(tabs[holder.bindingAdapterPosition].list)
            adapter.onItemClickListener = KnowledgeItemClickListener(this@KnowledgeHomeFragment, holder)
            holder.recyclerView.adapter = adapter
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            onBindPage(holder, position)
        }

        override fun getItemCount(): Int = tabs.size
    }

    class KnowledgeItemClickListener(private val fragment: KnowledgeHomeFragment, private val holder: PageAdapter.PageViewHolder) :
        OnItemClickListener {
        override fun onClick(view: View, position: Int) {
            // The page holder's current position picks the category and the card position picks
            // the item; for example, page 1 with card 3 gives tabs[1].list[3].
            val knowledgeData = fragment.tabs[holder.bindingAdapterPosition].list[position]
            //跳转到知识库详情页
            fragment.startActivity(
                SingleTopIntent(
                    fragment.activity,
                    KnowledgeDetailActivity::class.java
                ).putExtra("EXTRA_KNOWLEDGE_LOCAL_DATA", knowledgeData)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to be MainActivity; any other host makes this cast throw.
        activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentKnowledgeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every other binding access goes through ?., so those calls do nothing once the view is
        // gone.
        binding = null
        // Pairs with the registration in onViewCreated; resetting to null lets the next
        // onViewCreated register a fresh observer.
        HBMMKV.unregisterObserver(activity, weatherObserver!!)
        weatherObserver = null
    }

    override fun onResume() {
        super.onResume()
        // 每次回到该页面，更新天气信息.
        tryUpdateWeather()
        StatusBarUtils.with(this).darkFont(true).init()
    }

    /**
     * Only requests a refresh; drawing the header happens in updateWeather.
     */
    private fun tryUpdateWeather() {
        // 国内版(oppo，荣耀)，需要广告开启才可以用.
        if ((HBApplication.channelId == "honor" || HBApplication.channelId == "oppo") &&
            !HBAdManagerHolder.adEnable()
        ) {
            return
        }
        WeatherDataManager.tryToUpdateWeatherInfo()
    }

    private fun updateWeather() {
        // 国内版(oppo，荣耀)，需要广告开启才可以用.
        if ((HBApplication.channelId == "honor" || HBApplication.channelId == "oppo") &&
            !HBAdManagerHolder.adEnable()
        ) {
            // Uses the same channel gate as tryUpdateWeather, so the header stays hidden whenever
            // refreshing is skipped.
            binding?.weatherInfoLayout?.visibility = View.INVISIBLE
            return
        }

        // 当前天气代码
        val currentWeatherCode = WeatherDataManager.currentWeatherCode

        // 如果天气代码不是99，说明当前天气信息有效，显示天气信息布局
        if (currentWeatherCode != 99) {
            binding?.weatherInfoLayout?.visibility = View.VISIBLE
            // 设置当前天气图标
            binding?.currentWeatherIcon?.apply {
                // Builds the drawable name from the code, e.g. code 4 gives ic_weather_4;
                // getIdentifier returns 0 when no such drawable exists, which falls back to
                // ic_weather_99.
                val iconName = "ic_weather_${currentWeatherCode}"
                val resourceId = this@KnowledgeHomeFragment.resources.getIdentifier(iconName, "drawable", activity.packageName)
                setImageResource(if (resourceId != 0) resourceId else R.drawable.ic_weather_99)
            }
            // 设置当前温度
            val temperature = getString(
                R.string.current_temperature,
                WeatherDataManager.currentWeatherText,
                WeatherDataManager.currentTemperature
            )
            binding?.temperatureTextView?.text = temperature
        } else {
            // 如果天气代码是99，说明当前天气信息无效，隐藏天气信息布局
            binding?.weatherInfoLayout?.visibility = View.INVISIBLE
        }
        // Applied after either branch of the code check, but not after the channel early return.
        binding?.weatherInfoLayout?.isClickable = !WeatherDataManager.isUsingFreeWeatherKey
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.knowledgeTabRecyclerView?.adapter = TabAdapter()
        // Keeps up to three pages on each side of the current one laid out, so nearby pages keep
        // their bound lists while swiping.
        binding?.knowledgeViewPager2?.offscreenPageLimit = 3
        binding?.knowledgeViewPager2?.adapter = PageAdapter()
        binding?.knowledgeViewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab row in step with swipes; the cast relies on the TabAdapter set a few
            // lines above.
            override fun onPageSelected(position: Int) {
                currentTab = position
                binding?.knowledgeTabRecyclerView?.smoothScrollToPosition(currentTab)
                (binding?.knowledgeTabRecyclerView?.adapter as TabAdapter).notifyDataSetChanged()
            }
        })

        // Registers only while no observer is held; onDestroyView unregisters and clears it, so
        // each view creation gets one registration.
        if (weatherObserver == null) {
            weatherObserver = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    updateWeather()
                }
            }

            // The observer is tied to the MMKV_CURRENT_WEATHER_CODE key; the direct updateWeather
            // call below draws the header right away without waiting for a change.
            HBMMKV.registerObserver(
                activity,
                weatherObserver!!,
                HBMMKVConstant.MMKV_CURRENT_WEATHER_CODE
            )
        }

        // 初始化天气信息
        updateWeather()
    }
}
