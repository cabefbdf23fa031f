/*
 * Lifecycle event callbacks that default to doing nothing, except onResume, which every
 * implementer must define.
 */
package androidx.lifecycle

interface c_2 : LifecycleObserver {
    fun onStart(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}

    fun onCreate(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner) {}
}
