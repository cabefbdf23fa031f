/*
 * Shows the details of one heart-rate record passed in the launching intent. onCreate reads the
 * record, derives a score and level through HeartRateStage, and fills the score ring, texts and
 * colours. It also offers deletion from the toolbar menu and fills a shuffled knowledge carousel.
 * A line chart is set up once and redrawn through recordListener whenever HeartRateRecordHelper
 * reports a change; the listener is added in onCreate and removed in onDestroy. Ads appear
 * depending on AdPlacements flags and on which ad network is enabled.
 */
package com.torbedor.aihealth.modules.heartrate

import android.os.Bundle
import android.view.View
import app.binding.HeartRateResultBinding
import app.heartrate.chart.HeartRateChartBinder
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
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.ad.HBExpressAdHelper
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.ad.NativeViewFactory
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.utils.HBDisplayUtil
import dialog.AppRatingHelper
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import statusbar.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class HeartRateResultActivity : BaseActivity() {
    /**
     * Set in onCreate only when the intent carries EXTRA_HEART_RATE_RECORD. Reading it before
     * then, or after the early finish, throws.
     */
    private lateinit var heartRateRecord: HeartRateRecord

    private lateinit var binding: HeartRateResultBinding
    /**
     * Holds the native ad shown through showNativeAd, so it can be destroyed when it is replaced
     * or when the activity is destroyed.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Ignores the change type and redraws the chart through chartHelper on every reported change.
     */
    private val recordListener = object : OnHeartRateChangedListener {
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            this@HeartRateResultActivity.chartHelper.updateData(
                this@HeartRateResultActivity,
                this@HeartRateResultActivity.binding.lineChart
            )
        }

    }
    private val chartHelper = HeartRateChartBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = HeartRateResultBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.rootView)
        this.binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        this.binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Without the extra the activity closes at once. heartRateRecord stays uninitialised, and
        // no listener, chart or ad is set up.
        if (!this.intent.hasExtra("EXTRA_HEART_RATE_RECORD")) {
            this.finish()
            return
        }
        // The !! throws if the extra is present but yields null.
        this.heartRateRecord = this.intent.getParcelableExtra("EXTRA_HEART_RATE_RECORD")!!
        // Any toolbar menu item opens the delete confirmation, and returning true marks the click
        // as handled. Confirming deletes the record through HeartRateRecordHelper and closes the
        // screen.
        this.binding.toolbar.setOnMenuItemClickListener {
            val simpleAlert = SimpleAlert(
                this,
                this.getString(R.string.delete_record_sure),
                this.getString(R.string.confirm),
                this.getString(R.string.cancel)
            )
            simpleAlert.setConfirmListener {
                HeartRateRecordHelper.deleteRecord(this.heartRateRecord)
                this.finish()
            }
            this.showDialog(simpleAlert)
            true
        }
        val pulse = this.heartRateRecord.pulse
        val heartHealthIndex =
            HeartRateStage.getHeartScore(pulse, this.heartRateRecord.hrv)
        val heartLevel = HeartRateStage.getScoreLevel(heartHealthIndex)
        this.binding.circularProgress.setProgressBackgroundColor(
            HeartRateStage.getLevelColor(
                heartLevel
            )
        )
        this.binding.circularProgress.setProgressBackgroundAlpha(0.5f)
        this.binding.circularProgress.setProgressColor(HeartRateStage.getLevelColor(heartLevel))
        // The score is shown as a fraction of 100, so a score of 80 fills 0.8 of the ring.
        this.binding.circularProgress.setProgress(heartHealthIndex.toFloat() / 100.0f)
        this.binding.healthScoreTextView.text = heartHealthIndex.toString()
        this.binding.heartStatusTextView.text = HeartRateStage.getStatusTitle(heartLevel)
        this.binding.detailTextView.text = HeartRateStage.getStatusDesc(heartLevel)
        this.binding.dateTextView.text =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(this.heartRateRecord.time)
        this.binding.pulseValueTextView.text = pulse.toString()
        this.binding.hrvValueTextView.text = this.heartRateRecord.hrv.toString()
        this.binding.pulseValueTextView.setTextColor(HeartRateStage.getPulseColor(pulse))
        this.binding.pulseUnitTextView.setTextColor(HeartRateStage.getPulseColor(pulse))
        this.binding.hrvValueTextView.setTextColor(HeartRateStage.getHrvColor(this.heartRateRecord.hrv))
        this.binding.hrvUnitTextView.setTextColor(HeartRateStage.getHrvColor(this.heartRateRecord.hrv))
        this.binding.moreTextView.setOnClickListener {
            // Posts HeartRateEvent(2) on the default EventBus, then closes this screen.
            EventBus.getDefault().post(HeartRateEvent(2))
            finish()
        }
        val knowledgeItems = ContentRepository.getKnowledgeList()
        // shuffle reorders the returned list in place. subList(0, 5) throws
        // IndexOutOfBoundsException when there are fewer than five items, and the carousel gets a
        // view of the first five.
        Collections.shuffle(knowledgeItems)
        knowledgeItems.subList(0, 5).also {
            this.binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter =
                KnowledgeCarouselAdapter(this, it)
        }
        // The listener is registered before the chart is set up, and onDestroy must remove it
        // again.
        HeartRateRecordHelper.addListener(this.recordListener)
        this.chartHelper.setupChart(this, this.binding.lineChart)
        // Both interstitial callbacks are empty, so nothing on this screen depends on whether the
        // ad shows.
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
            // Express ad path: the close button stays hidden, and the ad width is the screen width
            // minus dp2Px(32). The callback hides both ad containers.
            if (HBAdManagerHolder.ttAdEnable()) {
                this.binding.closeImageView.visibility = View.GONE
                HBExpressAdHelper.showExpressAd(
                    this,
                    AdPlacements.getRecordExpressPlacementId(),
                    (HBDisplayUtil.screenWidth(this) - HBDisplayUtil.dp2Px(this, 32f)).toInt(),
                    0,
                    this.binding.adContainer
                ) {
                    this.binding.adContainerLayout.visibility = View.GONE
                    this.binding.adContainer.visibility = View.GONE
                }
            } else if (HBAdManagerHolder.hwAdEnable()) {
                NativeAdLoader.Builder(this, AdPlacements.getRecordExpressPlacementId())
                    .setNativeAdOptions(
                        NativeAdConfiguration.Builder()
                            .setChoicesPosition(2)
                            .setVideoConfiguration(
                                VideoConfiguration.Builder()
                                    .setStartMuted(true)
                                    .build()
                            )
                            .setRequestMultiImages(true)
                            .build()
                    ).setNativeAdLoadedListener {
                        if (it.creativeType == 99) {
                            this.binding.hwNativeView.setNativeAd(it)
                            it.setAdFeedbackListener(object : AdFeedbackListener {
                                override fun onAdLiked() {
                                }

                                override fun onAdFeedbackShowFailed() {
                                }

                                override fun onAdDisliked() {
                                }

                            })
                        } else {
                            this.showNativeAd(it)
                        }
                        this.binding.closeImageView.visibility = View.VISIBLE
                        this.binding.closeImageView.setOnClickListener {
                            this.binding.adContainerLayout.visibility = View.GONE
                        }
                    }.build().loadAd(
                        AdParam.Builder().setSupportTemplate(true).build()
                    )
            }
        }
        // The rating prompt is only attempted when four or more records are stored.
        if (HeartRateRecordHelper.getRecords().size > 3) {
            AppRatingHelper.tryShow(this)
        }
    }

    /**
     * Unregisters the listener so chart updates stop reaching this activity, and releases any
     * stored native ad. Both steps also run after the early finish in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        HeartRateRecordHelper.removeListener(recordListener)
        this.nativeAd?.destroy()
        this.nativeAd = null
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        // Destroys the previous ad before keeping the new one, so only one ad is held at a time.
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd
        val createNativeView =
            NativeViewFactory.createNativeView(this.nativeAd!!, this.binding.adContainer)
        // When no view can be made, the ad is still kept in nativeAd but nothing is shown.
        // removeAllViews before addView keeps exactly one ad view in the container. Disliking the
        // ad removes that view and hides the layout.
        if (createNativeView != null) {
            this.nativeAd?.setDislikeAdListener {
                this.binding.adContainerLayout.visibility = View.GONE
                this.binding.adContainer.removeView(createNativeView)
            }
            this.binding.adContainer.removeAllViews()
            this.binding.adContainer.addView(createNativeView)
        }
    }

    companion object
}
