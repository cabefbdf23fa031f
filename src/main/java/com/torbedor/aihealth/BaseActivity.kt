/*
 * Gives every screen that extends it an app-chosen font scale and a status bar with dark text. The
 * scale is read from HBMMKV when the context is attached, so a change made through setFontScale
 * only shows once an activity is rebuilt.
 */
package com.torbedor.aihealth

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import statusbar.StatusBarUtils
import com.simplelife.cnframework.HBActivity
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.mmkv.HBMMKV
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : HBActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    open fun initImmersionBar() {
        StatusBarUtils.with(this).darkFont(true).commit()
    }

    companion object {
        /**
         * The system font scale is passed as the default value, so before anything is stored the
         * app follows the device setting.
         */
        fun getFontScale(): Float = HBMMKV.getFloat("MMKV_FONT_SCALE", HBApplication.getContext().resources.configuration.fontScale)

        fun setFontScale(f: Float) {
            // Equal values return before storing, so no event or toast is raised when nothing
            // changes.
            if (f == getFontScale()) return
            HBMMKV.putFloat("MMKV_FONT_SCALE", f)

            EventBus.getDefault().post(FontScaleChangedEvent())
            android.widget.Toast.makeText(
                HBApplication.getContext(),
                "字体大小设置成功~",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
