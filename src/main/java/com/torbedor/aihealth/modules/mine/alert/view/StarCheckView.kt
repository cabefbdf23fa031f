/*
 * An image view that works as a checkbox: isChecked swaps between the platform's large star-on and
 * star-off drawables.
 */
package com.torbedor.aihealth.modules.mine.alert.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class StarCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var isChecked = false
        set(value) {
            field = value
            setImageResource(if (value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }

    init {
        // Assigning the value here runs the setter, so the off star is drawn from construction.
        // The field initializer alone would not call the setter.
        isChecked = false
    }
}
