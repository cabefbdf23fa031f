/*
 * Builds a context whose resources use the stored font scale instead of the system one.
 * BaseActivity.attachBaseContext passes every new base context through wrap.
 */
package com.torbedor.aihealth

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

class FontScaleContextWrapper(context: Context) : ContextWrapper(context) {

    companion object {
        fun wrap(context: Context): ContextWrapper {

            val res: Resources = context.resources
            val configuration = Configuration()
            // Only the density is copied over the defaults, so other settings of the original
            // configuration are not carried across.
            configuration.setToDefaults()
            configuration.densityDpi = res.displayMetrics.densityDpi
            configuration.fontScale = BaseActivity.getFontScale()
            val fontScaleResources: Context = context.createConfigurationContext(configuration)

            return FontScaleContextWrapper(fontScaleResources)
        }
    }
}
