package com.torbedor.aihealth

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.simplelife.cnframework.user.HBEventUserInfoChanged
import com.simplelife.cnframework.user.HBUserInfoManager
import com.simplelife.cnframework.user.UserInfoManager
import org.greenrobot.eventbus.EventBus
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The window manager's "app visible" call that Robolectric leaves out: without it no view sees its window shown and Lottie never plays. */
fun Activity.showWindow() {
    ReflectionHelpers.callInstanceMethod<Any>(window.decorView.parent, "dispatchAppVisibility",
        ClassParameter.from(Boolean::class.javaPrimitiveType, true))
}

/** Screens of earlier tests are never destroyed; a fresh default bus drops their subscriptions. */
fun freshEventBus() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Lays a list out tall enough for all its rows and returns their views. */
fun listRows(list: RecyclerView): List<View> {
    list.measure(0, 0)
    list.layout(0, 0, 1000, 4000)
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

fun <T : Fragment> findFragment(fm: FragmentManager, type: Class<T>): T? =
    fm.fragments.filterIsInstance(type).firstOrNull() ?: fm.fragments.firstNotNullOfOrNull { findFragment(it.childFragmentManager, type) }

/** Billing answers unpaid: only a test makes the signed-in stand-in user a member (memberType 1 = lifetime), as a paid purchase would. */
fun becomeMember(memberType: Int = 1, memberExpiredDate: Long = 0L) {
    HBUserInfoManager.userInfo.memberType = memberType
    HBUserInfoManager.userInfo.memberExpiredDate = memberExpiredDate
    HBUserInfoManager.isMemberUser = true
    HBUserInfoManager.isNormalUser = false
    UserInfoManager.isNormalUser = false
    EventBus.getDefault().post(HBEventUserInfoChanged())
}
