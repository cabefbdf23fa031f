package com.torbedor.aihealth

import android.app.Activity
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The window manager's "app visible" call that Robolectric leaves out: without it no view sees its window shown and Lottie never plays. */
fun Activity.showWindow() {
    ReflectionHelpers.callInstanceMethod<Any>(window.decorView.parent, "dispatchAppVisibility",
        ClassParameter.from(Boolean::class.javaPrimitiveType, true))
}
