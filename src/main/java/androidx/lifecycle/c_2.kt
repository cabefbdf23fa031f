package androidx.lifecycle

interface c_2 : j_2 {
    fun onStart(owner: k) {}
    fun onStop(owner: k) {}

    fun b(owner: k) {}
    fun onDestroy(owner: k) {}

    /**
     * This is the only member without a default body, so every implementer must supply it.
     */
    fun onResume(owner: k)
    fun onPause(owner: k) {}
}
