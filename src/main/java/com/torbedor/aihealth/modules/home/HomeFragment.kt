/*
 * Hosts the home screen: an AI consult entry, four measurement tiles, sleep and health-test lists,
 * and a weather block drawn from stored weather data. onViewCreated wires the views, registers for
 * EventBus login events and starts watching the stored weather code, and onDestroyView undoes both
 * registrations. The ContentObserver calls updateWeather, which reads WeatherDataManager and
 * redraws the block. onResume asks for a weather update every time the screen returns. The
 * awaitingLogin flag connects a logged-out tap on the AI entry to the later login event.
 */
package com.torbedor.aihealth.modules.home

import android.content.Context
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.FragmentHomeBinding
import com.torbedor.aihealth.modules.ai.AIConsultMainActivity
import com.torbedor.aihealth.modules.healthtest.HealthTestAdapter
import com.torbedor.aihealth.modules.mine.alert.LoginRequiredDialog
import com.torbedor.aihealth.modules.sleep.HomeSleepAdapter
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.user.HBEventLogin
import com.simplelife.cnframework.user.UserInfoManager
import com.simplelife.cnframework.weather.WeatherDataManager

import model.HomeModuleItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import statusbar.StatusBarUtils

import org.greenrobot.eventbus.EventBus

class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null
    /**
     * Set in onAttach and used as the Context for intents, dialogs and observer registration, so
     * it must not be read before attach.
     */
    private lateinit var activity: MainActivity
    /**
     * Belongs to the fragment instance, not the view, so it outlives onDestroyView and is refilled
     * in onViewCreated.
     */
    private val items: MutableList<HomeModuleItem> = mutableListOf()
    private var weatherObserver: ContentObserver? = null
    /**
     * Built without a looper argument, so it uses the looper of the thread that creates the
     * fragment; the observer's onChange runs through it.
     */
    private val handler = Handler()
    /**
     * True only between a logged-out tap on the AI entry and the next login event.
     */
    private var awaitingLogin = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if any other activity hosts the fragment.
        activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = FragmentHomeBinding.inflate(inflater, container, false)
        binding = v
        return v.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the view-scoped registrations made in onViewCreated; the !! on weatherObserver
        // relies on onViewCreated having created it.
        EventBus.getDefault().unregister(this)
        //取消监听
        HBMMKV.unregisterObserver(activity, weatherObserver!!)
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: HBEventLogin) {
        if (awaitingLogin) {
            val intent = SingleTopIntent(activity, AIConsultMainActivity::class.java)
            startActivity(intent)
            awaitingLogin = false
        }
    }

    override fun onResume() {
        super.onResume()
        WeatherDataManager.tryToUpdateWeatherInfo()

        StatusBarUtils.with(this)
            .statusBarDarkFont(true)
            .init()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding?.aiConsultLayout?.setOnClickListener {
            val isLogin = UserInfoManager.isLogin()
            if (isLogin) {
                val intent = SingleTopIntent(activity, AIConsultMainActivity::class.java)
                startActivity(intent)
            } else {
                // Remembers the request so that onEvent can go on to the consult screen when a
                // login event arrives.
                awaitingLogin = true
                val dialog = LoginRequiredDialog(activity)
                activity.showDialog(dialog)
            }
        }
        // Cleared first because items survives view destruction; without this, each recreated view
        // would append four more tiles.
        items.clear()
        // The first argument is the type code HomeModuleAdapter uses to choose the screen on tap:
        // 3 heart rate, 1 blood pressure, 2 blood sugar, 4 weight.
        items.add(
            HomeModuleItem(
                3,
                R.drawable.ic_heartrate,
                getString(R.string.heartrate),
                "80",
                "次/分",
                getString(R.string.measure),
                R.drawable.ic_fingerprint
            )
        )
        items.add(
            HomeModuleItem(
                1,
                R.drawable.ic_bloodpressure,
                getString(R.string.bloodpressure),
                "124/76",
                "mmHg",
                getString(R.string.record),
                R.drawable.ic_add
            )
        )
        items.add(
            HomeModuleItem(
                2,
                R.drawable.ic_bloodsugar,
                getString(R.string.bloodsugar),
                "8.5",
                "mmol/L",
                getString(R.string.record),
                R.drawable.ic_add
            )
        )
        items.add(
            HomeModuleItem(
                4,
                R.drawable.ic_weight,
                getString(R.string.weight),
                "71",
                "kg",
                getString(R.string.record),
                R.drawable.ic_add
            )
        )
        binding?.homeModuleRecyclerView?.adapter = HomeModuleAdapter(activity, items)

        val rvSleep = binding?.root?.findViewById<RecyclerView>(R.id.sleepRecyclerView)
        rvSleep?.adapter = HomeSleepAdapter()

        val rvTest = binding?.root?.findViewById<RecyclerView>(R.id.healthTestRecyclerView)
        rvTest?.adapter = HealthTestAdapter()

        // The observer is created once per fragment instance and registered once per view. It watches the
        // "MMKV_CURRENT_WEATHER_CODE" key and redraws the weather block on change.
        if (weatherObserver == null) {
            weatherObserver = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    updateWeather()
                }
            }
        }
        HBMMKV.registerObserver(activity, weatherObserver!!, "MMKV_CURRENT_WEATHER_CODE")
        // Draws once immediately, because the observer fires only on later changes.
        updateWeather()
    }

    //更新天气信息
    fun updateWeather() {
        val weatherCode = WeatherDataManager.getCurrentWeatherCode()
        // A code of 99 hides the block but keeps its space (INVISIBLE); any other code shows it.
        if (weatherCode != 99) {
            binding?.weatherInfoLayout?.visibility = View.VISIBLE

            binding?.currentWeatherIcon?.let {
                val iconName = "ic_weather_${weatherCode}"
                // getIdentifier returns 0 when no drawable has that name. For example, code 3
                // looks up ic_weather_3 and falls back to ic_weather_99 if it is absent.
                val weatherIconRes = resources.getIdentifier(iconName, "drawable", activity.packageName)
                it.setImageResource(
                    if (weatherIconRes == 0) R.drawable.ic_weather_99 else weatherIconRes
                )
            }

            val temperatureText = getString(
                R.string.current_temperature, WeatherDataManager.getCurrentWeatherText(),
                WeatherDataManager.getCurrentTemperature()
            )
            binding?.temperatureTextView?.text = temperatureText
        } else {
            binding?.weatherInfoLayout?.visibility = View.INVISIBLE
        }

        // Clickability is reset on every update, so it follows the current weather key setting.
        if (WeatherDataManager.isUsingFreeWeatherKey()) {
            binding?.weatherInfoLayout?.isClickable = false
        } else {
            binding?.weatherInfoLayout?.isClickable = true
        }
    }
}
