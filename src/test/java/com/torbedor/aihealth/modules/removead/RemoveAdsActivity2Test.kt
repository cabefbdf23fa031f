package com.torbedor.aihealth.modules.removead

import com.torbedor.aihealth.freshEventBus
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.R
import dialog.GeneralLoginDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoveAdsActivity2Test {
    @Before
    fun setUp() {
        freshEventBus()
        HBUserInfoManager.logout()
        // the purchase button pulses forever; frames run only when the test advances the clock
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = HBUserInfoManager.logout()

    @Test
    fun pricesThenLoginThenPayWayEndsUnpaidAndLeavingShowsTheBackAlert() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoveAdsActivity2::class.java).putExtra("from", "setting_remove_ad")
        val activity = Robolectric.buildActivity(RemoveAdsActivity2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val prices = activity.findViewById<RecyclerView>(R.id.memberPriceRecyclerView)
        assertEquals(listOf("永久会员", "年度会员", "月度会员"),
            (0 until prices.childCount).map { prices.getChildAt(it).findViewById<TextView>(R.id.vipDurationTextView).text.toString() })

        activity.findViewById<View>(R.id.purchaseButtonLayout).performClick()
        val login = ShadowDialog.getLatestDialog() as GeneralLoginDialog
        login.findViewById<View>(R.id.weixinLoginTextView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val payWay = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(payWay.isShowing)
        payWay.findViewById<View>(R.id.zhifubaoPayLayout)!!.performClick()
        payWay.findViewById<View>(R.id.confirmTextView)!!.performClick()
        assertEquals("支付服务不可用，未开通会员", ShadowToast.getTextOfLatestToast())
        assertTrue(HBUserInfoManager.isLogin() && HBUserInfoManager.isNormalUser())
        assertEquals(activity.getString(R.string.vip_unregistered), activity.findViewById<TextView>(R.id.userIdentityTextView).text.toString())

        activity.onBackPressed()
        val back = ShadowDialog.getLatestDialog() as RemoveAdsActivity2.RemoveAdsBackAlert
        assertTrue(back.isShowing)
        back.findViewById<View>(R.id.closeImageView).performClick()
        assertTrue(activity.isFinishing)
    }
}
