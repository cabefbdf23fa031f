/*
 * Shows one blood pressure reading passed in through the launching intent: its systolic, diastolic
 * and pulse values, its time, the stage it falls into with that stage's range text, a chart, five
 * shuffled knowledge items and, depending on ad settings, an interstitial plus an express or
 * native ad. onCreate does all setup in a fixed order: inflate the binding, read the record
 * (closing early if it is absent), fill the views, register a record-change listener, classify the
 * reading, set up the chart, then start ads and the rating prompt. The listener redraws the chart
 * whenever BPRecordHelper reports a change, and onDestroy unregisters it and destroys the native
 * ad held in nativeAd.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import bloodpressure.chart.BloodPressureChart
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.torbedor.aihealth.AdPlacements
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.ad.HBExpressAdHelper
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.ad.NativeViewFactory
import com.simplelife.cnframework.utils.HBDisplayUtil
import app.binding.ActivityBloodpressureResultBinding
import dialog.AppRatingHelper
import app.home.HeartRateEvent
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeCarouselAdapter
import statusbar.StatusBarUtils

class BloodPressureResultActivity : BaseActivity() {

    companion object {
        /**
         * Intent key for the parcelable BPRecord; onCreate finishes the activity when the intent
         * lacks it.
         */
        const val EXTRA_BP_RECORD = "EXTRA_BP_RECORD"
    }

    /**
     * Assigned first thing in onCreate, so the listener and every view helper below may only run
     * after that.
     */
    private lateinit var binding: ActivityBloodpressureResultBinding

    /**
     * Any change type, from any caller of BPRecordHelper, redraws the chart. It reads chartHelper
     * only when invoked, so declaring it above chartHelper does no harm.
     */
    private val recordListener = object : BPRecordChangeListener {
        override fun onChanged(changeType: BPRecordHelper.ChangeType) {
            chartHelper.updateChart(this@BloodPressureResultActivity, binding.barChart)
        }
    }

    private val chartHelper = BloodPressureChart()

    /**
     * Assigned in onCreate only when the extra exists; otherwise the activity finishes before
     * anything reads it.
     */
    private lateinit var bpRecord: BPRecord

    /**
     * The native ad currently shown through showNativeAd, kept so it can be destroyed when
     * replaced or in onDestroy.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Hides all six stage indicators so updateRangeResult can then reveal exactly one.
     */
    private fun hideRangeViews() {
        binding.stageLayout.hypotensionIndicator.visibility = View.INVISIBLE
        binding.stageLayout.normalIndicator.visibility = View.INVISIBLE
        binding.stageLayout.elevatedIndicator.visibility = View.INVISIBLE
        binding.stageLayout.hypertension1Indicator.visibility = View.INVISIBLE
        binding.stageLayout.hypertension2Indicator.visibility = View.INVISIBLE
        binding.stageLayout.hypertension3Indicator.visibility = View.INVISIBLE
    }

    /**
     * Tests stages from most severe down, so whichever value is worse decides the stage. For
     * example, if systolic is below every threshold but diastolic reaches the stage-2 diastolic
     * threshold, the stage-3 test passes, the stage-2 test fails, and the result is stage 2.
     */
    private fun updateRangeResult() {
        hideRangeViews()

        val highSystolic = bpRecord.systolicBP
        val highDiastolic = bpRecord.diastolicBP


        // Both values must be below their stage-3 thresholds to go further; either one at or above
        // its threshold lands in the stage-3 branch at the bottom.
        if (highSystolic < BPThresholds.hypertension3SystolicThreshold &&
            highDiastolic < BPThresholds.hypertension3DiastolicThreshold
        ) {
            if (highSystolic < BPThresholds.hypertension2SystolicThreshold &&
                highDiastolic < BPThresholds.hypertension2DiastolicThreshold
            ) {
                if (highSystolic < BPThresholds.hypertension1SystolicThreshold &&
                    highDiastolic < BPThresholds.hypertension1DiastolicThreshold
                ) {
                    // Hypotension uses OR and is tested before normal, so one low value is enough.
                    // A reading with systolic in the elevated band and diastolic below its
                    // hypotension threshold is therefore shown as hypotension.
                    if (highSystolic < BPThresholds.hypotensionSystolicThreshold ||
                        highDiastolic < BPThresholds.hypotensionDiastolicThreshold
                    ) {
                        binding.stageLayout.hypotensionIndicator.visibility = View.VISIBLE
                        binding.contentStageTextView.setText(R.string.hypotension_content)
                        // The range text is built from the two hypotension thresholds as format
                        // arguments.
                        val hypotensionRangeText = resources.getString(
                            R.string.range_hypotension,
                            BPThresholds.hypotensionSystolicThreshold,
                            BPThresholds.hypotensionDiastolicThreshold
                        )
                        binding.stageRangeTextView.text = hypotensionRangeText
                        binding.stageTitleTextView.setText(R.string.hypotension)
                    } else if (highSystolic < BPThresholds.elevatedSystolicThreshold &&
                        highDiastolic < BPThresholds.elevatedDiastolicThreshold
                    ) {
                        // Reached only when neither value is low and both are below their elevated
                        // thresholds.
                        binding.stageLayout.normalIndicator.visibility = View.VISIBLE
                        binding.contentStageTextView.setText(R.string.normal_content)
                        binding.stageRangeTextView.setText(R.string.range_normal)
                        // Each upper bound is the next stage's threshold minus one, so the printed
                        // ranges meet without overlapping. This formatted text replaces the
                        // unformatted string set just above.
                        val normalRangeText2 = resources.getString(
                            R.string.range_normal,
                            BPThresholds.hypotensionSystolicThreshold, // 使用现有的低血压阈值作为正常收缩压起点
                            BPThresholds.elevatedSystolicThreshold - 1,
                            BPThresholds.hypotensionDiastolicThreshold, // 使用现有的低血压阈值作为正常舒张压起点
                            BPThresholds.elevatedDiastolicThreshold - 1
                        )
                        binding.stageRangeTextView.text = normalRangeText2
                        binding.stageTitleTextView.setText(R.string.normal)
                    } else {
                        // Here at least one value has reached its elevated threshold while both
                        // are still below their stage-1 thresholds.
                        binding.stageLayout.elevatedIndicator.visibility = View.VISIBLE
                        binding.contentStageTextView.setText(R.string.elevated_content)
                        binding.stageRangeTextView.setText(R.string.range_elevated)
                        // Same threshold-minus-one pattern as the normal range, with bounds
                        // running from the elevated thresholds up to the stage-1 thresholds.
                        val elevatedRangeText = resources.getString(
                            R.string.range_elevated,
                            BPThresholds.elevatedSystolicThreshold,
                            BPThresholds.hypertension1SystolicThreshold - 1,
                            BPThresholds.elevatedDiastolicThreshold,
                            BPThresholds.hypertension1DiastolicThreshold - 1
                        )
                        binding.stageRangeTextView.text = elevatedRangeText
                        binding.stageTitleTextView.setText(R.string.elevated)
                    }

                } else {
                    // Both values are below their stage-2 thresholds, and at least one is at or
                    // above its stage-1 threshold.
                    binding.stageLayout.hypertension1Indicator.visibility = View.VISIBLE
                    binding.contentStageTextView.setText(R.string.hypertension_1_content)
                    val hypertension1RangeText = resources.getString(
                        R.string.range_hypertension_1,
                        BPThresholds.hypertension1SystolicThreshold,
                        BPThresholds.hypertension2SystolicThreshold - 1,
                        BPThresholds.hypertension1DiastolicThreshold,
                        BPThresholds.hypertension2DiastolicThreshold - 1
                    )
                    binding.stageRangeTextView.text = hypertension1RangeText
                    binding.stageTitleTextView.setText(R.string.hypertension_1)
                }
            } else {
                // Both values are below their stage-3 thresholds, and at least one is at or above
                // its stage-2 threshold.
                binding.stageLayout.hypertension2Indicator.visibility = View.VISIBLE
                binding.contentStageTextView.setText(R.string.hypertension_2_content)
                val hypertension2RangeText = resources.getString(
                    R.string.range_hypertension_2,
                    BPThresholds.hypertension2SystolicThreshold,
                    BPThresholds.hypertension3SystolicThreshold - 1,
                    BPThresholds.hypertension2DiastolicThreshold,
                    BPThresholds.hypertension3DiastolicThreshold - 1
                )
                binding.stageRangeTextView.text = hypertension2RangeText
                binding.stageTitleTextView.setText(R.string.hypertension_2)
            }
        } else {
            binding.stageLayout.hypertension3Indicator.visibility = View.VISIBLE
            binding.contentStageTextView.setText(R.string.hypertension_3_content)
            // This stage has no upper bound, so only the two stage-3 thresholds are passed to the
            // format string.
            val hypertension3RangeText = resources.getString(
                R.string.range_hypertension_3,
                BPThresholds.hypertension3SystolicThreshold,
                BPThresholds.hypertension3DiastolicThreshold
            )
            binding.stageRangeTextView.text = hypertension3RangeText
            binding.stageTitleTextView.setText(R.string.hypertension_3)
        }
    }


    /**
     * Destroys any earlier ad before holding the new one. If the factory returns null, nothing is
     * added, but the ad is still held so onDestroy can destroy it.
     */
    private fun showNativeAd(nativeAd: NativeAd) {
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd
        NativeViewFactory.createNativeView(nativeAd, binding.adContainer)?.also { nativeView ->
            nativeAd.setDislikeAdListener {
                binding.adContainerLayout.visibility = View.GONE
                binding.adContainer.removeView(nativeView)
            }
            // Clearing the container first keeps at most one ad view in it.
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(nativeView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBloodpressureResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        if (intent.hasExtra(EXTRA_BP_RECORD)) {
            // The extra must hold a BPRecord; a null value or another type throws here.
            bpRecord = intent.getParcelableExtra<Parcelable>(EXTRA_BP_RECORD)!! as BPRecord
        } else {
            finish()
            return
        }

        binding.systolicValueTextView.text = bpRecord.systolicBP.toString()
        binding.diastolicValueTextView.text = bpRecord.diastolicBP.toString()
        binding.pulseValueTextView.text = bpRecord.pulse.toString()

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        binding.dateTextView.text = sdf.format(bpRecord.time)

        // Tapping the info area opens BloodPressureStageSheet through BaseActivity's showDialog.
        binding.bpInfoLayout.setOnClickListener {
            showDialog(BloodPressureStageSheet(this))
        }

        binding.moreTextView.setOnClickListener {
            // Posts a HeartRateEvent with 0 to any EventBus subscribers, then closes this screen.
            EventBus.getDefault().post(HeartRateEvent(0))
            finish()
        }

        //  knowledge
        val list = ContentRepository.getKnowledgeList()
        // Shuffles the returned list in place, so each opening shows a different selection.
        Collections.shuffle(list)
        // subList needs at least five items and throws IndexOutOfBoundsException with fewer; the
        // result is a view of the shuffled list.
        val subList = list.subList(0, 5)
        binding.knowledgeLayout.recyclerView.adapter = KnowledgeCarouselAdapter(this, subList)

        // Paired with removeChangeListener in onDestroy.
        BPRecordHelper.addChangeListener(recordListener)

        // Needs both binding and bpRecord, which are set above.
        updateRangeResult()

        chartHelper.setupChart(this, binding.barChart)


        run {
            // The interstitial is independent of the record ad below; both can appear.
            if (AdPlacements.isInterstitialFullAdEnabled()) {
                HBInterstitialAdHelper.showInterstitialAd(
                    this@BloodPressureResultActivity,
                    AdPlacements.getInterstitialFullPlacementId(),
                    InterstitialAdListener()
                )
            }

            // ttAdEnable is checked before hwAdEnable, so the express path takes precedence; when
            // neither is enabled, no record ad loads.
            if (AdPlacements.isRecordExpressAdEnabled()) {
                if (HBAdManagerHolder.ttAdEnable()) {
                    binding.closeImageView.visibility = View.GONE
                    // The ad width is the screen width minus 32 dp of padding. For example, if
                    // dp2Px returns 96 on a screen 1080 wide, a width of 984 is requested, with 0
                    // passed as the height.
                    val adContainerHorizontalPadding = HBDisplayUtil.dp2Px(
                        this@BloodPressureResultActivity,
                        32f
                    )
                    val screenWidth =
                        HBDisplayUtil.screenWidth(this@BloodPressureResultActivity) - adContainerHorizontalPadding
                    HBExpressAdHelper.showExpressAd(
                        this@BloodPressureResultActivity,
                        AdPlacements.getRecordExpressPlacementId(),
                        screenWidth.toInt(),
                        0,
                        binding.adContainer
                    ) {
                        // Whenever showExpressAd invokes this callback, it hides both the outer
                        // layout and the container.
                        binding.adContainerLayout.visibility = View.GONE
                        binding.adContainer.visibility = View.GONE
                    }

                } else if (HBAdManagerHolder.hwAdEnable()) {
                    val builder = NativeAdLoader.Builder(this@BloodPressureResultActivity, AdPlacements.getRecordExpressPlacementId())

                    // Videos start muted, and multiple images are requested for this native ad.
                    val videoConfiguration = VideoConfiguration.Builder().setStartMuted(true).build()
                    val nativeAdConfiguration = NativeAdConfiguration.Builder()
                        .setChoicesPosition(2)
                        .setVideoConfiguration(videoConfiguration).setRequestMultiImages(true)
                        .build()
                    builder.setNativeAdOptions(nativeAdConfiguration)

                    builder.setNativeAdLoadedListener { nativeAd ->
                        if (nativeAd.creativeType == 99) {
                            binding.hwNativeView.setNativeAd(nativeAd)
                            nativeAd.setAdFeedbackListener(AdFeedbackCallback())
                        } else {
                            showNativeAd(nativeAd!!)
                        }

                        // After any successful load, the close button is shown, and tapping it
                        // hides the whole ad area.
                        binding.closeImageView.visibility = View.VISIBLE
                        binding.closeImageView.setOnClickListener {
                            binding.adContainerLayout.visibility = View.GONE
                        }
                    }.build()
                        .loadAd(AdParam.Builder().setSupportTemplate(true).build())
                }
            }
        }

        // The rating helper is called only once more than three records exist, that is, from the
        // fourth record on.
        if (BPRecordHelper.getAllRecords().size > 3) {
            AppRatingHelper.showRatingIfNeeded(this)
        }
    }

    /**
     * Unregistering stops BPRecordHelper from redrawing through this activity's binding after it
     * is gone, and clearing nativeAd releases the last shown ad.
     */
    override fun onDestroy() {
        super.onDestroy()

        BPRecordHelper.removeChangeListener(recordListener)
        nativeAd?.destroy()
        nativeAd = null
    }

}
