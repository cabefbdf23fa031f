/*
 * Shows one saved weight record, passed in as a Parcelable intent extra: weight, height, BMI
 * rounded to one decimal, and record time. It also highlights that BMI's stage on a six-band scale
 * and draws weight and BMI line charts. onCreate must bind the record before updateBmiType reads
 * the lateinit weightRecord. A listener on WeightRecordHelper reloads both charts whenever records
 * change, and onDestroy removes it again. Interstitial and express or native ads are shown
 * according to AdPlacements and the active ad network. A held native ad is destroyed when it is
 * replaced and when the activity ends.
 */
package com.torbedor.aihealth.modules.weight

import android.os.Bundle
import android.view.View
import app.chart.WeightChartHelper
import com.huawei.hms.ads.AdFeedbackListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.torbedor.aihealth.AdPlacements
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.weight.data.WeightChangeListener
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.ad.HBExpressAdHelper
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.ad.NativeViewFactory
import com.simplelife.cnframework.utils.HBDisplayUtil
import com.simplelife.cnframework.utils.HBMathUtil
import app.binding.ActivityWeightResultBinding
import dialog.AppRatingHelper
import app.home.HeartRateEvent
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeCarouselAdapter
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import statusbar.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class WeightResultActivity : BaseActivity() {

    companion object {
        private const val EXTRA_WEIGHT_RECORD = "EXTRA_WEIGHT_RECORD"
    }

    private lateinit var binding: ActivityWeightResultBinding
    /**
     * Set only by bindDataFromIntent. If the extra is missing, onCreate returns before anything
     * reads it.
     */
    private lateinit var weightRecord: WeightRecord
    /**
     * Holds only ads rendered through showNativeAd. Template ads shown by templateAdView are not
     * stored here.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Registered in receiveWeightChange. Any change type triggers a reload of both charts, the
     * false/true flag choosing weight or BMI, just as in setupChart.
     */
    private val weightListener = object : WeightChangeListener {
        override fun onChanged(changeType: WeightRecordHelper.ChangeType) {
            chartHelper.loadData(this@WeightResultActivity, binding.weightLineChart, false) // 加载体重图表
            chartHelper.loadData(this@WeightResultActivity, binding.bmiLineChart, true) // 加载BMI图表
        }
    }

    private val chartHelper = WeightChartHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeightResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps content below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // With no record extra the activity is already finishing, so listeners, charts and ads are
        // never set up.
        if (!bindDataFromIntent()) {
            return
        }
        setupClickListeners()
        receiveWeightChange()

        updateBmiType()

        chartHelper.setupChart(this, binding.weightLineChart, false) // 设置体重图表
        chartHelper.setupChart(this, binding.bmiLineChart, true) // 设置BMI图表

        showAds()

        // The rating prompt appears only when more than three weight records exist, for example on
        // viewing a fourth record.
        if (WeightRecordHelper.getRecords().size > 3) {
            AppRatingHelper.show(this)
        }
    }

    /**
     * Unregisters the listener so record changes no longer reach this activity's charts, then
     * releases any held native ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        WeightRecordHelper.removeListener(weightListener)
        nativeAd?.destroy()
        nativeAd = null
    }

    private fun receiveWeightChange() {
        WeightRecordHelper.addListener(weightListener)
    }

    private fun showAds() {
        // The interstitial's failure and dismiss callbacks do nothing, so the result screen is
        // unaffected either way.
        if (AdPlacements.isInterstitialFullAdEnabled()) {
            HBInterstitialAdHelper.showInterstitialAd(
                this,
                AdPlacements.getInterstitialFullPlacementId(),
                object : HBInterstitialAdHelper.AdShowedListener() {
                    override fun onFailed() {

                    }

                    override fun onDismissed() {

                    }
                })
        }

        if (AdPlacements.isRecordExpressAdEnabled()) {
            // Only one network is used: the tt express path takes precedence over the hw native
            // path. If neither is enabled, no record ad is requested.
            if (HBAdManagerHolder.ttAdEnable()) {
                binding.adCloseButton.visibility = View.GONE
                // The ad width is the screen width minus 32dp of margin. At a density of 3 on a
                // 1080px-wide screen, 32dp is 96px, giving 984px.
                val width = (HBDisplayUtil.screenWidth(this) - HBDisplayUtil.dp2Px(this, 32f))
                    .toInt()

                HBExpressAdHelper.showExpressAd(
                    activity = this,
                    adId = AdPlacements.getRecordExpressPlacementId(),
                    displayWidthPixels = width,
                    displayHeightPixels = 0,
                    container = binding.adContainer
                ) {
                    // When HBExpressAdHelper invokes this callback, both the outer ad layout and
                    // its container are hidden.
                    binding.adLayout.visibility = View.GONE
                    binding.adContainer.visibility = View.GONE
                }

            } else if (HBAdManagerHolder.hwAdEnable()) {
                // The loader is built with the same record placement ID and requests template
                // support. Loaded ads are routed to onNativeAdLoaded.
                val adLoaderBuilder = NativeAdLoader.Builder(
                    this,
                    AdPlacements.getRecordExpressPlacementId()
                )
                // Video creatives start muted.
                val vc = VideoConfiguration.Builder().setStartMuted(true).build()
                adLoaderBuilder.setNativeAdOptions(
                    NativeAdConfiguration.Builder()
                        .setChoicesPosition(NativeAdConfiguration.ChoicesPosition.BOTTOM_RIGHT)
                        .setVideoConfiguration(vc).setRequestMultiImages(true).build()
                )
                    .setNativeAdLoadedListener { ad -> onNativeAdLoaded(ad) }.build()
                    .loadAd(AdParam.Builder().setSupportTemplate(true).build())
            }
        }
    }

    /**
     * Picks the rendering path by creative type. Either way, the close button then becomes visible
     * so the user can hide the ad layout.
     */
    private fun onNativeAdLoaded(ad: NativeAd) {
        val type = ad.getCreativeType()
        // 99: template ad rendered by the template view
        if (type == 99) {
            binding.templateAdView.setNativeAd(ad)

            ad.setAdFeedbackListener(object : AdFeedbackListener {
                override fun onAdDisliked() {

                }

                override fun onAdFeedbackShowFailed() {

                }

                override fun onAdLiked() {

                }
            })
        } else {
            showNativeAd(ad)
        }
        // This button was hidden on the tt path. It is revealed here only after an hw ad has
        // actually loaded.
        binding.adCloseButton.visibility = View.VISIBLE
        binding.adCloseButton.setOnClickListener {
            onAdCloseClick(it)
        }
    }

    private fun showNativeAd(ad: NativeAd) {
        // The previous ad is destroyed before the new one is kept, so at most one native ad is
        // held at a time.
        this@WeightResultActivity.nativeAd?.destroy()
        this@WeightResultActivity.nativeAd = ad
        val nativeView = NativeViewFactory.createNativeView(ad, binding.adContainer)
        // If the factory returns no view, the container is left untouched, yet the ad is still
        // held and destroyed later.
        if (nativeView != null) {
            nativeAd?.setDislikeAdListener {
                onDislikeAd(nativeView)
            }

            // Clearing first ensures the container shows only the newest native view.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(nativeView)
        }
    }

    private fun onAdCloseClick(view: View) {
        binding.adLayout.visibility = View.GONE
    }

    /**
     * Hides the ad area and drops the disliked view from the container.
     */
    private fun onDislikeAd(nativeView: View?) {
        binding.adLayout.visibility = View.GONE
        binding.adContainer.removeView(nativeView)
    }

    private fun setupClickListeners() {
        binding.weightTypeInfoButton.setOnClickListener {
            showDialog(WeightTypeSheet(this))
        }

        // The back-home and done buttons behave the same way: each posts a HeartRateEvent with the
        // value 3, then closes the screen.
        binding.backHomeButton.setOnClickListener {
            EventBus.getDefault().post(HeartRateEvent(3))
            finish()
        }

        binding.doneButton.setOnClickListener {
            EventBus.getDefault().post(HeartRateEvent(3))
            finish()
        }

        val list = ContentRepository.getKnowledgeList()
        Collections.shuffle(list)
        // Shuffling first means the carousel shows five random entries. subList requires the list
        // to hold at least five items.
        val knowledgeList = list.subList(0, 5)
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter = KnowledgeCarouselAdapter(this, knowledgeList)
    }

    /**
     * Returns false after finishing when the extra is absent. Otherwise the extra is read and
     * force-unwrapped, so a present but null or wrongly typed value would throw.
     */
    private fun bindDataFromIntent(): Boolean {
        if (!intent.hasExtra(EXTRA_WEIGHT_RECORD)) {
            finish()
            return false
        }

        weightRecord = intent.getParcelableExtra<WeightRecord>(EXTRA_WEIGHT_RECORD)!!

        // 绑定数据
        binding.weightTextView.text = weightRecord.weight.toString()

        binding.heightTextView.text = weightRecord.height.toString()

        binding.bmiTextView.text = HBMathUtil.roundToOneDecimal(weightRecord.bmi).toString()

        // Formats the record time as year-month-day and 24-hour hour:minute, using the device's
        // default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        binding.recordTimeTextView.text = sdf.format(weightRecord.time)
        return true
    }

    private fun updateBmiType() {
        // Resetting all six markers first leaves exactly one highlighted for stages 1 to 6.
        hideBmiLabels()
        // Stages 1 to 6 map in order to underweight, normal, overweight and obesity classes 1 to
        // 3. Each stage sets its marker, the BMI range text and the type label. Any other value
        // leaves every marker hidden and both texts unchanged.
        when (WeightStageHelper.getStage(weightRecord.bmi)) {
            1 -> {
                binding.bmiScaleLayout.underweightSelectedView.visibility = View.VISIBLE
                binding.bmiRangeTextView.text = getString(R.string.weight_type_underweight_bmi)
                binding.weightTypeTextView.setText(R.string.weight_type_underweight)
            }

            2 -> {
                binding.bmiScaleLayout.normalSelectedView.visibility = View.VISIBLE
                binding.bmiRangeTextView.text = getString(R.string.weight_type_normal_bmi)
                binding.weightTypeTextView.setText(R.string.weight_type_normal)
            }

            3 -> {
                binding.bmiScaleLayout.overweightSelectedView.visibility = View.VISIBLE
                binding.bmiRangeTextView.text = getString(R.string.weight_type_overweight_bmi)
                binding.weightTypeTextView.setText(R.string.weight_type_overweight)
            }

            4 -> {
                binding.bmiScaleLayout.obesity1SelectedView.visibility = View.VISIBLE
                binding.bmiRangeTextView.text = getString(R.string.weight_type_obesity1_bmi)
                binding.weightTypeTextView.setText(R.string.weight_type_obesity1)
            }

            5 -> {
                binding.bmiScaleLayout.obesity2SelectedView.visibility = View.VISIBLE
                binding.bmiRangeTextView.text = getString(R.string.weight_type_obesity2_bmi)
                binding.weightTypeTextView.setText(R.string.weight_type_obesity2)
            }

            6 -> {
                binding.bmiScaleLayout.obesity3SelectedView.visibility = View.VISIBLE
                binding.bmiRangeTextView.text = getString(R.string.weight_type_obesity3_bmi)
                binding.weightTypeTextView.setText(R.string.weight_type_obesity3)
            }

            else -> {

            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each marker's space, so the scale layout does not shift
     * when one is shown.
     */
    private fun hideBmiLabels() {
        binding.bmiScaleLayout.underweightSelectedView.visibility = View.INVISIBLE
        binding.bmiScaleLayout.normalSelectedView.visibility = View.INVISIBLE
        binding.bmiScaleLayout.overweightSelectedView.visibility = View.INVISIBLE
        binding.bmiScaleLayout.obesity1SelectedView.visibility = View.INVISIBLE
        binding.bmiScaleLayout.obesity2SelectedView.visibility = View.INVISIBLE
        binding.bmiScaleLayout.obesity3SelectedView.visibility = View.INVISIBLE
    }
}
