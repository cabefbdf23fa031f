/*
 * Builder for status bar styling. with() wraps an activity, or a fragment's activity, and the
 * darkFont variants set a flag. commit, also reached through init and apply, lays the window out
 * edge to edge with a transparent status bar whose icons are dark when the flag is set. Settings
 * take effect only on commit.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

class StatusBarUtils private constructor(private val activity: Activity?) {
    private var darkFont = false

    fun darkFont(dark: Boolean): StatusBarUtils {
        darkFont = dark
        return this
    }

    fun statusBarDarkFont(dark: Boolean) = darkFont(dark)

    fun setDarkFont(dark: Boolean) = darkFont(dark)

    fun commit() {
        // A fragment not attached to an activity gives null here, and commit then does nothing.
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkFont
    }

    fun init() = commit()

    fun apply() = commit()

    companion object {
        fun with(activity: Activity) = StatusBarUtils(activity)

        fun with(fragment: Fragment) = StatusBarUtils(fragment.activity)

        fun getStatusBarHeight(context: Context): Int {
            // Looks up the platform dimension by name; a zero id means it was not found, and 0 is
            // returned.
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        fun getStatusBarHeight(fragment: Fragment) = getStatusBarHeight(fragment.requireContext())
    }
}
