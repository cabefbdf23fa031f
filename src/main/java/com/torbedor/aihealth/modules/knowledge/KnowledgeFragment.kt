/*
 * Shows knowledge categories from KnowledgeSource.getKnowledgeTypeList() as a tab strip above a
 * ViewPager2, with a weather header on top. The two adapters are inner classes that share the
 * fragment's knowledgeTypes list and currentPage index, so tab i and page i always refer to the
 * same category. A tab click moves the pager, and a page change moves the tab highlight. The
 * weather header is drawn from WeatherDataManager and redrawn by a ContentObserver on an HBMMKV
 * key. onAttach must set activity before onViewCreated registers that observer, and onDestroyView
 * unregisters it.
 */
package com.torbedor.aihealth.modules.knowledge

import app.knowledge.ContentRepository as KnowledgeSource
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
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.FragmentKnowledgeBinding
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.common.OnItemClickListener
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.weather.WeatherDataManager
import statusbar.StatusBarUtils

class KnowledgeFragment : Fragment() {

    /**
     * Loaded once when the fragment is built; both adapters report its size as their item count
     * and index it by position.
     */
    private val knowledgeTypes = KnowledgeSource.getKnowledgeTypeList()
    /**
     * The no-argument Handler binds to the thread that builds the fragment, and the observer's
     * onChange, and so updateWeatherView, is delivered on that thread.
     */
    private val handler = Handler()

    private var binding: FragmentKnowledgeBinding? = null
    /**
     * The selected category index; a tab is drawn highlighted only when its adapterPosition equals
     * this value.
     */
    private var currentPage = 0
    /**
     * Set in onAttach; the cast throws ClassCastException if the host is not MainActivity.
     */
    private lateinit var activity: MainActivity
    private var observer: ContentObserver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = (context as MainActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentKnowledgeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // Pairs with the registration in onViewCreated; clearing the field afterwards lets the
        // null check there register a fresh observer when the view is recreated.
        HBMMKV.unregisterObserver(activity, observer!!)
        observer = null
    }

    override fun onResume() {
        super.onResume()
        refreshWeatherData()

        StatusBarUtils.with(this)
            .statusBarDarkFont(true)
            .init();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.knowledgeTabRecyclerView?.adapter = KnowledgeTabAdapter()

        // ViewPager2 keeps up to three pages on each side of the current one created and bound.
        binding?.knowledgeViewPager2?.offscreenPageLimit = 3
        binding?.knowledgeViewPager2?.adapter = KnowledgeViewPagerAdapter()
        binding?.knowledgeViewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This is also called when onTabClick sets currentItem, so both paths end by rebinding
            // every tab to move the highlight.
            override fun onPageSelected(position: Int) {
                currentPage = position
                binding?.knowledgeTabRecyclerView?.smoothScrollToPosition(currentPage)
                (binding?.knowledgeTabRecyclerView?.adapter as KnowledgeTabAdapter).notifyDataSetChanged()
            }
        })

        // The null check stops a second observer from being registered while one is still
        // attached.
        if (observer == null) {
            observer = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    updateWeatherView()
                }
            }
            HBMMKV.registerObserver(activity, observer!!, "MMKV_CURRENT_WEATHER_CODE")
        }

        // Draws the header once at startup, because the observer only fires on later changes.
        updateWeatherView()
    }

    private fun updateWeatherView() {
        // honor、oppo 渠道未开启广告时不显示天气
        val channelId = HBApplication.channelId
        // Same channel and ad check as refreshWeatherData, so the header is hidden whenever
        // updates are skipped.
        if ((channelId == "honor" || channelId == "oppo") && !HBAdManagerHolder.adEnable()) {
            binding?.weatherInfoLayout?.visibility = View.INVISIBLE
            return
        }

        val weatherCode = WeatherDataManager.currentWeatherCode
        // For example, code 3 looks up the drawable "ic_weather_3", and getIdentifier returns 0 if
        // no such drawable exists, so ic_weather_99 is shown instead. Code 99 hides the whole
        // layout.
        if (weatherCode != 99) {
            binding?.weatherInfoLayout?.visibility = View.VISIBLE
            binding?.currentWeatherIcon?.let { imageView ->
                val resName = "ic_weather_${weatherCode}"
                val resId = resources.getIdentifier(resName, "drawable", activity.packageName)
                val targetResId = if (resId == 0) R.drawable.ic_weather_99 else resId
                imageView.setImageResource(targetResId)
            }
            binding?.temperatureTextView?.text = getString(R.string.current_temperature, WeatherDataManager.currentWeatherText, WeatherDataManager.currentTemperature)
        } else {
            binding?.weatherInfoLayout?.visibility = View.INVISIBLE
        }
        // Set in both branches, so clickability tracks the key type even while the layout is
        // invisible.
        binding?.weatherInfoLayout?.isClickable = !WeatherDataManager.isUsingFreeWeatherKey()
    }

    private fun refreshWeatherData() {
        // honor、oppo 渠道未开启广告时不更新天气
        val channelId = HBApplication.channelId
        if ((channelId == "honor" || channelId == "oppo") && !HBAdManagerHolder.adEnable()) {
            return
        }

        // Nothing is redrawn here; the header changes only through updateWeatherView, which runs
        // from onViewCreated or the observer.
        WeatherDataManager.tryToUpdateWeatherInfo()
    }

    /**
     * Drives the tab strip: one tab per category, each showing its titleResId and tinted by
     * whether it is currentPage.
     */
    inner class KnowledgeTabAdapter: RecyclerView.Adapter<KnowledgeTabAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge_tab, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return knowledgeTypes.size
        }

        override fun onBindViewHolder(holder: KnowledgeTabAdapter.ViewHolder, position: Int) {
            // Uses adapterPosition rather than the position argument; the two are equal during a
            // normal bind.
            holder.tabName.setText(knowledgeTypes[holder.adapterPosition].titleResId)
            holder.tabName.setOnClickListener { onTabClick(holder, it) }

            // Every tab is rebound on each change, so the old highlight is cleared and the new one
            // set in a single pass.
            if (holder.adapterPosition == currentPage) {
                holder.tabName.backgroundTintList = ColorStateList.valueOf(activity.getColor(R.color.md_theme_primary))
                holder.tabName.setTextColor(activity.getColor(R.color.md_theme_onPrimary))
            } else {
                holder.tabName.backgroundTintList = ColorStateList.valueOf(activity.getColor(R.color.md_theme_surfaceContainer))
                holder.tabName.setTextColor(activity.getColor(R.color.md_theme_onSurfaceVariant))
            }
        }

        private fun onTabClick(holder: ViewHolder, view: View) {
            // A tap on the tab that is already selected does nothing, which avoids a redundant
            // pager move and rebind.
            if (currentPage == holder.adapterPosition) {
                return
            }

            currentPage = holder.adapterPosition
            // Setting currentItem also triggers onPageSelected, which repeats the scroll and the
            // notify.
            binding?.knowledgeViewPager2?.currentItem = currentPage
            binding?.knowledgeTabRecyclerView?.smoothScrollToPosition(currentPage)
            notifyDataSetChanged()
        }

        inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val tabName: TextView = itemView.findViewById(R.id.tabNameTextView)
        }
    }

    /**
     * Each pager page holds a nested RecyclerView whose KnowledgeCardAdapter lists the cards of
     * one category.
     */
    inner class KnowledgeViewPagerAdapter: RecyclerView.Adapter<KnowledgeViewPagerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge_page, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return knowledgeTypes.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A new card adapter and click listener are built on every bind, so a recycled page
            // view shows the category of its new position.
            holder.recyclerView.adapter = KnowledgeCardAdapter(knowledgeTypes[holder.adapterPosition].list).apply {
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onClick(view: View, position: Int) {
                        // The category is read from holder.adapterPosition at click time, and the
                        // click's position argument indexes a card within that category's list.
                        val knowledgeData: KnowledgeData = knowledgeTypes[holder.adapterPosition].list[position]
                        startActivity(SingleTopIntent(activity, KnowledgeDetailActivity::class.java).putExtra("EXTRA_KNOWLEDGE_LOCAL_DATA", knowledgeData))
                    }
                })
            }
        }

        inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        }
    }
}
