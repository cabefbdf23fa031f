/*
 * Turns scroll position into a value picker. Scrolling and layout report the snapped item's
 * position to the listener, and scrollToValue centres a requested position once layout has placed
 * it.
 */
package com.torbedor.aihealth.common.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** A snapping ruler: the selected value is the adapter position of the item under the centre. */
class RulerLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    private var recyclerView: RecyclerView? = null
    private val snapHelper = LinearSnapHelper()
    private var listener: ((RecyclerView, View, Int) -> Unit)? = null
    /**
     * Position waiting to be centred after the next layout; -1 means none.
     */
    private var pendingValue = -1

    fun setOnValueSelectedListener(listener: (RecyclerView, View, Int) -> Unit) {
        this.listener = listener
    }

    fun attachRuler(recyclerView: RecyclerView, value: Int) {
        // Wiring runs once per RecyclerView, so repeated calls add no duplicate scroll listeners
        // or snap attachments.
        if (this.recyclerView !== recyclerView) {
            this.recyclerView = recyclerView
            recyclerView.layoutManager = this
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = dispatchValue()
            })
        }
        scrollToValue(value)
    }

    fun scrollToValue(recyclerView: RecyclerView, value: Int) = attachRuler(recyclerView, value)

    fun scrollToValue(value: Int) {
        pendingValue = value
        scrollToPosition(value)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val value = pendingValue
        val child = findViewByPosition(value)
        // The value stays pending until its child is laid out. The offset then centres it: a width
        // of 1080 and a child of 40 give 520.
        if (value >= 0 && child != null) {
            pendingValue = -1
            val size = if (orientation == HORIZONTAL) width - child.width else height - child.height
            // Posted so the scroll runs after the current layout pass has finished.
            recyclerView?.post { scrollToPositionWithOffset(value, size / 2) }
        }
        dispatchValue()
    }

    private fun dispatchValue() {
        val rv = recyclerView ?: return
        // The snap view is the child the snap helper would settle on; while there is none, nothing
        // is reported.
        val view = snapHelper.findSnapView(this) ?: return
        listener?.invoke(rv, view, getPosition(view))
    }
}
