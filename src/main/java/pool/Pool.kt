/*
 * Contract for handing out and taking back instances of any type; acquire may return null.
 */
package pool

interface Pool {
    fun acquire(): Any?
    fun release(instance: Any): Boolean
}
