package com.torbedor.aihealth

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a user would (README "Start"): -Dstart.args="TAB_RECORD tap:TEXT type:ID=VALUE back wait:MS ..."
 * Steps run the main looper 300 ms and draw the screen (scrolling pagers move on draw).
 * Prints the visible texts of the last screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()

    @Test
    fun start() {
        server.StandInServer.start()
        stack.add(Robolectric.buildActivity(SplashActivity::class.java).setup())
        settle()
        dialog()?.let { print(it.window!!.decorView); tap("同意") }
        for (arg in System.getProperty("start.args", "").split(" ").filter { it.isNotBlank() }) {
            println("> $arg")
            when {
                arg.startsWith("TAB_") -> (top as MainActivity).selectTab(arg)
                arg == "back" -> dialog()?.onBackPressed() ?: top.onBackPressed()
                arg.startsWith("tap:") -> tap(arg.substring(4))
                arg.startsWith("type:") -> (find(root()) { name(it) == arg.substring(5).substringBefore("=") } as TextView)
                    .text = arg.substringAfter("=")
                arg.startsWith("wait:") -> shadowOf(Looper.getMainLooper()).idleFor(arg.substring(5).toLong(), TimeUnit.MILLISECONDS)
            }
            settle()
        }
        print(root())
        png(File("target/screen.png"))
    }

    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
            top.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { intent ->
                stack.last().pause().stop()
                @Suppress("UNCHECKED_CAST")
                stack.add(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup())
            }
            while (stack.size > 1 && top.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.last().restart().resume()
            }
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun root(): View = dialog()?.window?.decorView ?: top.window.decorView

    private fun visible(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (visible(v) && match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun tap(what: String) {
        var v = find(root()) { (it as? TextView)?.text?.toString() == what || it.contentDescription == what || name(it) == what }
            ?: error("nothing to tap: $what")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    private fun print(v: View) {
        if (v === root()) println("== ${top.javaClass.simpleName}" + (dialog()?.let { " + ${it.javaClass.simpleName}" } ?: ""))
        if (!visible(v)) return
        if (v is TextView && v.text.isNotBlank()) println("  " + v.text.toString().replace("\n", " / "))
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i))
    }

    private fun png(file: File) {
        val screen = top.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog()?.window?.decorView?.let {
            if (it.width == 0) {
                it.measure(View.MeasureSpec.makeMeasureSpec(screen.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.AT_MOST))
                it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            }
            canvas.drawARGB(100, 0, 0, 0)
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
