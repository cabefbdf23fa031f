package com.torbedor.aihealth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.StandInFrameSource
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a user would (README "Start"):
 * -Dstart.args="TAB_RECORD tap:TEXT type:ID=VALUE swipe:ID=DX,DY pulse:BPM back wait:MS ..."
 * Steps run the main looper 1.5 s, drawing the screen every 300 ms (scrolling pagers move on draw); frames run on that clock only,
 * so an endless animation does not stall a step. Permission requests are allowed; intents without a component are printed.
 * A screen that recreates itself is replaced by a new instance, its state saved and restored as a device does.
 * Prints the texts of the last screen (also those a scroll brings into sight; its dialog, the latest toast) and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [AppStart.Recreate::class])
class AppStart {
    /** Activity.recreate() only marks the screen; the step then brings up its new instance (Robolectric's own needs frames running). */
    @Implements(Activity::class)
    class Recreate : ShadowActivity() {
        @Implementation
        override fun recreate() { recreated = realActivity }
    }

    companion object { var recreated: Activity? = null }

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        ShadowChoreographer.setPaused(true)
        server.StandInServer.start()
        push(Robolectric.buildActivity(SplashActivity::class.java))
        settle()
        dialog()?.let { print(it.window!!.decorView); tap("同意") }
        for (arg in System.getProperty("start.args", "").split(" ").filter { it.isNotBlank() }) {
            println("> $arg")
            val (key, value) = arg.substringBefore(":") to arg.substringAfter(":")
            when {
                arg.startsWith("TAB_") -> (top as MainActivity).selectTab(arg)
                arg == "back" -> dialog()?.onBackPressed() ?: top.onBackPressed()
                key == "tap" -> tap(value)
                key == "type" -> (byName(value) as TextView).text = value.substringAfter("=")
                key == "swipe" -> value.substringAfter("=").split(",").map { it.toFloat() }.let { swipe(byName(value), it[0], it[1]) }
                key == "pulse" -> StandInFrameSource.pulse = value.toInt()
                key == "wait" -> idle(value.toLong())
            }
            settle()
        }
        print(root())
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        png(File("target/screen.png"))
    }

    /** Sets a screen up and shows its window (animations such as Lottie play only in a shown window). */
    private fun push(screen: ActivityController<out Activity>, state: Bundle? = null) {
        stack.add(state?.let { screen.setup(it) } ?: screen.setup())
        top.showWindow()
    }

    /** Runs the main looper [ms] in frames of 16 ms: each frame's clock step runs the vsync that a layout waits for. */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS) }

    private fun settle() {
        repeat(5) {
            idle(300)
            top.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            shadowOf(app).nextStartedActivity?.let { intent ->
                when {
                    intent.component != null -> {
                        stack.last().pause().stop()
                        @Suppress("UNCHECKED_CAST")
                        push(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent))
                    }
                    intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" -> allow(intent)
                    else -> printIntent(intent)
                }
            }
            if (recreated === top) {
                recreated = null
                val (old, state) = top to Bundle()
                stack.removeAt(stack.size - 1).pause().stop().saveInstanceState(state).destroy()
                push(Robolectric.buildActivity(old.javaClass, old.intent), state)
            }
            while (stack.size > 1 && top.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.last().restart().resume()
            }
        }
    }

    /** An intent for outside the app (share sheet, market link, file picker): printed, with the lines of a shared text file. */
    private fun printIntent(intent: Intent) {
        val send = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        println("intent: " + listOfNotNull(send.action, send.type, send.dataString, send.getStringExtra(Intent.EXTRA_TEXT), stream).joinToString(" "))
        // read, not closed: Robolectric's descriptor close needs java.io opened to it
        if (stream != null && send.type?.startsWith("text/") == true)
            runCatching { app.contentResolver.openInputStream(stream)!!.reader().readText() }.getOrDefault("")
                .trimStart('\uFEFF').lines().forEach { println("  | $it") }
    }

    /** A user tapping Allow: the permissions are granted and the result goes back to the asking screen. */
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(app).grantPermissions(*names)
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, Intent(request)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
        println("allowed: " + names.joinToString())
    }

    private fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c

    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === top }

    private fun root(): View = dialog()?.window?.decorView ?: top.window.decorView

    private fun visible(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun name(id: Int) = if (id > 0) runCatching { app.resources.getResourceEntryName(id) }.getOrNull() else null

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** The scrolling parent of [v] (a pager's own list aside). */
    private fun scroller(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .firstOrNull { it is ScrollView || it is NestedScrollView || it is RecyclerView && it.parent !is ViewPager2 }

    /** On screen, or held by a scrolling parent that is seen. */
    private fun seen(v: View): Boolean = visible(v) || v.isShown && scroller(v)?.let { seen(it) } == true

    /** The first view on screen that matches, else the first that a scroll brings into sight (scrolled there). */
    private fun find(v: View, match: (View) -> Boolean) = views(v).firstOrNull { visible(it) && match(it) }
        ?: views(v).firstOrNull { seen(it) && match(it) }?.also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }

    private fun byName(arg: String) = find(root()) { name(it.id) == arg.substringBefore("=") } ?: error("no view: $arg")

    /** Clicks the view whose text, content description or id name is [what], else the toolbar menu item of that title or id name. */
    private fun tap(what: String) {
        var v = find(root()) { (it as? TextView)?.text?.toString() == what || it.contentDescription == what || name(it.id) == what }
            ?: views(root()).filterIsInstance<Toolbar>().flatMap { bar -> (0 until bar.menu.size()).map { bar.menu to bar.menu.getItem(it) } }
                .firstOrNull { (_, item) -> item.title == what || name(item.itemId) == what }
                ?.let { (menu, item) -> menu.performIdentifierAction(item.itemId, 0); return settle() }
            ?: error("nothing to tap: $what")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /** A finger drag from the view's centre by dx,dy pixels: down, ten moves 16 ms apart, a still 100 ms, up. */
    private fun swipe(v: View, dx: Float, dy: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, v.width / 2f + dx * f, v.height / 2f + dy * f, 0)
            .let { v.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) { idle(16); send(MotionEvent.ACTION_MOVE, i / 10f) }
        idle(100)
        send(MotionEvent.ACTION_UP, 1f)
    }

    private fun print(v: View) {
        if (v === root()) println("== ${top.javaClass.simpleName}" + (dialog()?.let { " + ${it.javaClass.simpleName}" } ?: ""))
        if (!seen(v)) return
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
