/*
 * Single-method callback that hands one value of type T to its receiver.
 */
package callback

fun interface IntCallback<T> {
    fun invoke(v: T)
}
