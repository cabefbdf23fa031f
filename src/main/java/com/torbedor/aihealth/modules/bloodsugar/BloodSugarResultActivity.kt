/*
 * Shows one blood sugar reading passed in the "EXTRA_BS_RECORD" intent extra: its value, status
 * and time, the band it falls in, a trend chart, five knowledge cards picked at random, and
 * optional ads. onCreate finishes at once if the extra is missing. Otherwise it fills the views
 * and registers chartRefreshListener so the chart redraws on any record change. onDestroy removes
 * that listener and destroys the held native ad. Ads take either the HBExpressAdHelper express
 * path or the Huawei native path, whose load callback binds the ad to hwNativeView or builds a
 * view with NativeViewFactory. Only one NativeAd is held at a time, and each newly shown one
 * destroys the previous one.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.os.Bundle
import android.view.View
import app.binding.ActivityBloodsugarResultBinding
import app.bloodsugar.chart.BloodSugarChart
import app.home.HeartRateEvent
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeCarouselAdapter
import com.huawei.hms.ads.AdFeedbackListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.torbedor.aihealth.AdPlacements
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.data.BSChangeListener
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.ad.HBExpressAdHelper
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.ad.NativeViewFactory
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import dialog.AppRatingHelper
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarUtils

/**
 * 血糖结果页。
 *
 * 展示单条记录的数值、所处区间和趋势图。
 */
class BloodSugarResultActivity : BaseActivity() {

    private lateinit var binding: ActivityBloodsugarResultBinding
    /**
     * It is assigned only after the extra check in onCreate, so any code that reads it must run
     * after that point.
     */
    private lateinit var bsRecord: BSRecord
    private var nativeAd: NativeAd? = null
    /**
     * The object reads chartHelper only when onChanged is called, so declaring chartHelper below
     * this field does not matter. Every change type redraws the chart.
     */
    private val chartRefreshListener = object : BSChangeListener {
        override fun onChanged(changeType: BSRecordHelper.ChangeType) {
            chartHelper.updateChartData(this@BloodSugarResultActivity, binding.lineChart)
        }
    }

    private val chartHelper = BloodSugarChart()

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSettingsClick(view: View) {
        startActivity(SingleTopIntent(this, BloodSugarRangeSettingActivity::class.java))
    }

    private fun onCloseClick(view: View) {
        EventBus.getDefault().post(HeartRateEvent(1))
        finish()
    }

    /**
     * Both branches end by showing the close button, whose click hides the whole ad area.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // 创意类型 99 交给华为原生视图直接展示。
        if (nativeAd.creativeType == 99) {
            // The previous ad is destroyed before the new one is stored, the same as in
            // showNativeAd, so only one ad holds resources.
            this.nativeAd?.destroy()
            this.nativeAd = nativeAd
            binding.hwNativeView.setNativeAd(nativeAd)

            nativeAd.setAdFeedbackListener(object : AdFeedbackListener {
                override fun onAdLiked() {}

                override fun onAdFeedbackShowFailed() {}

                override fun onAdDisliked() {}
            })
        } else {
            showNativeAd(nativeAd)
        }

        binding.closeImageView.visibility = View.VISIBLE
        binding.closeImageView.setOnClickListener {
            onAdCloseClick(it)
        }
    }

    private fun onAdCloseClick(view: View) {
        binding.adContainerLayout.visibility = View.GONE
    }

    private fun hideRangeStatus() {
        binding.stageLayout.lowSelectedImageView.visibility = View.INVISIBLE
        binding.stageLayout.normalSelectedImageView.visibility = View.INVISIBLE
        binding.stageLayout.preDiabetesSelectedImageView.visibility = View.INVISIBLE
        binding.stageLayout.diabetesSelectedImageView.visibility = View.INVISIBLE
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        // 销毁之前的广告对象。
        this.nativeAd?.destroy()

        this.nativeAd = nativeAd

        // 用 NativeViewFactory 生成广告视图。
        val view = NativeViewFactory.createNativeView(nativeAd, binding.adContainer)
        // If the factory returns null, the new ad is still stored in this.nativeAd and the old one
        // is already destroyed, but nothing new is added to the container.
        if (view != null) {
            // A dislike removes only this view and hides the ad area.
            this.nativeAd?.setDislikeAdListener{
                removeNativeAd(view)
            }
            // 清空之前的视图。
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(view)
        }
    }

    private fun removeNativeAd(view: View) {
        binding.adContainerLayout.visibility = View.GONE
        binding.adContainer.removeView(view)
    }

    private fun updateRangeStatus() {
        // All four markers are cleared first, so exactly one stays visible after the band is
        // chosen.
        hideRangeStatus()

        val h = bsRecord.bsValue

        // Each band's lower bound is inclusive. With thresholds 4, 6 and 7, a reading of 6 is
        // pre-diabetes and 7 is diabetes. All thresholds depend on bsRecord.status.
        if (h < BloodSugarConfig.getNormalThreshold(bsRecord.status)) {
            binding.stageLayout.lowSelectedImageView.visibility = View.VISIBLE
            // The range text is built from the formatted thresholds. If they render as 4, 6 and 7,
            // the four bands read "<4", "4~6", "6~7" and "≥7".
            binding.stageRangeTextView.text = "<${
                BloodSugarConfig.formatNormalThreshold(
                    bsRecord.status
                )
            }"
            binding.stageTitleTextView.setText(R.string.low)
        } else if (h < BloodSugarConfig.getPreDiabetesThreshold(bsRecord.status)) {
            binding.stageLayout.normalSelectedImageView.visibility = View.VISIBLE
            binding.stageRangeTextView.text = "${
                BloodSugarConfig.formatNormalThreshold(
                    bsRecord.status
                )
            }~${
                BloodSugarConfig.formatPreDiabetesThreshold(
                    bsRecord.status
                )
            }"
            binding.stageTitleTextView.setText(R.string.normal)
        } else if (h < BloodSugarConfig.getDiabetesThreshold(bsRecord.status)) {
            binding.stageLayout.preDiabetesSelectedImageView.visibility = View.VISIBLE
            binding.stageRangeTextView.text = "${
                BloodSugarConfig.formatPreDiabetesThreshold(
                    bsRecord.status
                )
            }~${
                BloodSugarConfig.formatDiabetesThreshold(
                    bsRecord.status
                )
            }"
            binding.stageTitleTextView.setText(R.string.pre_diabetes)
        } else {
            binding.stageLayout.diabetesSelectedImageView.visibility = View.VISIBLE
            binding.stageRangeTextView.text =
                "≥${BloodSugarConfig.formatDiabetesThreshold(bsRecord.status)}"
            binding.stageTitleTextView.setText(R.string.diabetes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodsugarResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        // Returning here leaves bsRecord unassigned and skips the rest of setup. onDestroy still
        // runs, but it touches only the listener and nativeAd.
        if (!intent.hasExtra("EXTRA_BS_RECORD")) {
            finish()
            return
        }

        bsRecord = intent.getParcelableExtra<BSRecord>("EXTRA_BS_RECORD")!!

        binding.valueTextView.text = bsRecord.displayValue
        binding.unitTextView.text = BloodSugarConfig.getUnitLabel()
        binding.statusTextView.text = bsRecord.statusName
        binding.statusImageView.setImageResource(bsRecord.statusLevel)
        // The time is formatted to minute precision with the device's default locale.
        val dateFormat: Format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        binding.dateTextView.text = dateFormat.format(bsRecord.time)
        binding.bsInfoLayout.setOnClickListener { onSettingsClick(it) }

        binding.moreTextView.setOnClickListener { onCloseClick(it) }

        val knowledgeDataList = ContentRepository.knowledgeList
        // Collections.shuffle reorders the list object returned by knowledgeList in place.
        // subList(0, 5) then needs at least five entries and shows the first five after shuffling.
        Collections.shuffle(knowledgeDataList)
        val data = knowledgeDataList.subList(0, 5)
        binding.knowledgeLayout.recyclerView.adapter =
            KnowledgeCarouselAdapter(this, data)

        // The listener calls updateChartData on binding.lineChart, and the chart itself is set up
        // just below with setupChart.
        BSRecordHelper.addChangeListener(chartRefreshListener)

        updateRangeStatus()

        chartHelper.setupChart(this, binding.lineChart)

        // 显示插屏广告（如果开启了插屏广告）。
        if (AdPlacements.isInterstitialFullAdEnabled()) {
            HBInterstitialAdHelper.showInterstitialAd(
                this,
                AdPlacements.getInterstitialFullPlacementId(),
                object : HBInterstitialAdHelper.AdShowedListener() {
                    override fun onDismissed() {
                    }

                    override fun onFailed() {
                    }
                })
        }

        // 显示信息流广告（如果开启了信息流广告）。
        if (AdPlacements.isRecordExpressAdEnabled()) {
            // This path hides the close button because its own close callback hides the ad area.
            if (HBAdManagerHolder.ttAdEnable()) {
                // 字节跳动。
                binding.closeImageView.visibility = View.GONE
                // The width is the screen width minus a 16dp margin on each side. On a 1080px
                // screen at density 3, that is 1080 − 96 = 984px.
                val adWidth =
                    (HBDisplayUtil.screenWidth(this) - HBDisplayUtil.dp2Px(this, 16 * 2f)).toInt()
                HBExpressAdHelper.showExpressAd(
                    this,
                    AdPlacements.getRecordExpressPlacementId(),
                    adWidth,
                    0,
                    binding.adContainer
                ) {
                    // Both the outer layout and the inner container are hidden, so no empty space
                    // is left behind.
                    binding.adContainerLayout.visibility = View.GONE
                    binding.adContainer.visibility = View.GONE
                }
            } else if (HBAdManagerHolder.hwAdEnable()) {
                // 华为。
                val builder =
                    NativeAdLoader.Builder(this, AdPlacements.getRecordExpressPlacementId())
                // Video ads start muted.
                val videoConfiguration = VideoConfiguration.Builder()
                    .setStartMuted(true)
                    .build()
                // The ad-choices icon goes in the bottom-right corner, and the request asks for
                // multiple images.
                val nativeAdConfiguration = NativeAdConfiguration.Builder()
                    .setChoicesPosition(NativeAdConfiguration.ChoicesPosition.BOTTOM_RIGHT)
                    .setVideoConfiguration(videoConfiguration)
                    .setRequestMultiImages(true)
                    .build()

                // The loaded ad arrives in onNativeAdLoaded, which picks how to render it by its
                // creative type.
                builder.setNativeAdOptions(nativeAdConfiguration)
                    .setNativeAdLoadedListener { onNativeAdLoaded(it) }
                    .build().loadAd(
                        AdParam.Builder()
                            .setSupportTemplate(true)
                            .build()
                    )
            }
        }

        if (BSRecordHelper.getRecords().size > 3) {
            //当记录数大于3条时，才显示评分。
            AppRatingHelper.showRatingPrompt(this)
        }
    }

    /**
     * This also runs after the early finish in onCreate. Removing the listener and the null-safe
     * destroy do not need bsRecord, and clearing nativeAd drops the reference to the destroyed ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        BSRecordHelper.removeChangeListener(chartRefreshListener)
        nativeAd?.destroy()
        nativeAd = null
    }

    companion object {

    }
}
