/*
 * Keeps the current Context and pushes each new one to every registered listener. Notification
 * iterates a copy-on-write snapshot, so listeners can be added or removed meanwhile.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    @Volatile
    private var context: Context? = null

    /**
     * Clearing notifies no listener.
     */
    fun clearContext() {
        context = null
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { listener ->
            listener.onContextChanged(context)
        }
    }

    fun getContext(): Context? {
        return this.context
    }

    fun addListener(listener: ContextListener) {
        // A late listener receives the current context at once, before it is registered.
        context?.let {
            listener.onContextChanged(it)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
