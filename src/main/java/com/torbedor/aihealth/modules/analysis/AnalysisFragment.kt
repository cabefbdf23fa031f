/*
 * Hosts the analysis screen: a list of four chart cards under a weather header. onViewCreated
 * creates the adapter and then subscribes one listener to each record helper, each refreshing only
 * its own card. It also registers an observer that redraws the weather when the stored weather
 * code changes. onDestroyView removes all five subscriptions and drops the binding, and onResume
 * asks for a weather refresh each time the screen returns.
 */
package com.torbedor.aihealth.modules.analysis

import android.content.Context
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.FragmentAnalysisBinding
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener as BPRecordListener
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BSChangeListener as BSRecordListener
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener as HeartRateRecordObserver
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightChangeListener as WeightRecordListener
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.weather.WeatherDataManager
import statusbar.StatusBarUtils

class AnalysisFragment :Fragment() {
    /**
     * Set in onAttach by casting the context, so the fragment must be hosted by MainActivity or
     * attaching fails with a ClassCastException.
     */
    private lateinit var activity: MainActivity
    /**
     * Exists only between onCreateView and onDestroyView; the weather code uses safe calls, so it
     * does nothing once the view is gone.
     */
    private var binding: FragmentAnalysisBinding? = null
    private lateinit var adapter: AnalysisAdapter

    /**
     * Bound to the thread that constructs the fragment, so the weather observer's onChange runs
     * there.
     */
    private val handler = Handler()

    /**
     * Each listener refreshes only its card; the indices 0 to 3 must match AnalysisAdapter's
     * positions.
     */
    private val bpChangeListener = object :BPRecordListener {
        override fun onChanged(changeType: BPRecordHelper.ChangeType) {
            adapter.notifyItemChanged(0)
        }
    }

    private val bsChangeListener = object : BSRecordListener {
        override fun onChanged(changeType: BSRecordHelper.ChangeType) {
            adapter.notifyItemChanged(1)
        }
    }

    private val hrChangeListener = object : HeartRateRecordObserver {
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            adapter.notifyItemChanged(2)
        }
    }

    private val weightChangeListener = object : WeightRecordListener {
        override fun onChanged(changeType: WeightRecordHelper.ChangeType) {
            adapter.notifyItemChanged(3)
        }
    }

    /**
     * Created at most once per view and reset to null on destroy, so a recreated view registers a
     * fresh observer.
     */
    private var weatherObserver: ContentObserver? = null

    private fun updateWeather() {
        // honor、oppo 渠道仅在广告开启时显示天气
        if ((HBApplication.getChannelId() != "honor" && HBApplication.getChannelId() != "oppo") || HBAdManagerHolder.adEnable()) {
            val currentWeatherCode = WeatherDataManager.currentWeatherCode
            if (currentWeatherCode != 99) {
                binding?.weatherLayout?.visibility = View.VISIBLE
                binding?.weatherImageView?.let {
                    // The drawable is looked up by name at run time; for example, code 3 looks for
                    // ic_weather_3, and getIdentifier returns 0 when no such drawable exists.
                    var weatherDrawableRes = resources.getIdentifier("ic_weather_$currentWeatherCode", "drawable", activity.packageName)
                    // An unknown code falls back to the ic_weather_99 icon instead of passing 0 to
                    // setImageResource.
                    if (weatherDrawableRes == 0) {
                        weatherDrawableRes = R.drawable.ic_weather_99
                    }
                    it.setImageResource(weatherDrawableRes)
                }
                binding?.temperatureTextView?.text = getString(R.string.current_temperature, WeatherDataManager.currentWeatherText, WeatherDataManager.currentTemperature)
            } else {
                binding?.weatherLayout?.visibility = View.INVISIBLE
            }
            binding?.weatherLayout?.isClickable = !WeatherDataManager.isUsingFreeWeatherKey // 使用免费版天气 key 不可点击
        } else {
            binding?.weatherLayout?.visibility = View.INVISIBLE
        }
    }

    private fun requestWeatherUpdate() {
        if ((HBApplication.getChannelId() == "honor" || HBApplication.getChannelId() == "oppo") && !HBAdManagerHolder.adEnable()) {
            return
        }
        WeatherDataManager.tryToUpdateWeatherInfo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAnalysisBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        BPRecordHelper.removeChangeListener(bpChangeListener)
        BSRecordHelper.removeChangeListener(bsChangeListener)
        HeartRateRecordHelper.removeListener(hrChangeListener)
        WeightRecordHelper.removeListener(weightChangeListener)
        HBMMKV.unregisterObserver(activity, weatherObserver!!)
        weatherObserver = null

        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the header itself is only redrawn when the observer or
        // onViewCreated calls updateWeather.
        requestWeatherUpdate()
        StatusBarUtils.with(this)
            .darkFont(true)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the listeners below are added, since each listener calls
        // it as soon as its helper reports a change.
        adapter = AnalysisAdapter(activity)
        binding?.recyclerView?.adapter = adapter

        BPRecordHelper.addChangeListener(bpChangeListener)
        BSRecordHelper.addChangeListener(bsChangeListener)
        HeartRateRecordHelper.addListener(hrChangeListener)
        WeightRecordHelper.addListener(weightChangeListener)

        if (weatherObserver == null) {
            weatherObserver = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    updateWeather()
                }
            }
            HBMMKV.registerObserver(activity, weatherObserver!!, "MMKV_CURRENT_WEATHER_CODE")
        }

        // Draws the header once from the values already stored, without waiting for a change.
        updateWeather()
    }
}
