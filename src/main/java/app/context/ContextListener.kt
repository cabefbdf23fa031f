/*
 * Single-method fun interface, so a lambda that takes a Context can implement it.
 */
package app.context

import android.content.Context

fun interface ContextListener {
    fun onContextChanged(context: Context)
}
