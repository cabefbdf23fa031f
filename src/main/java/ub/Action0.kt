/*
 * Single-method interface with no arguments or result, so a Kotlin lambda can implement it.
 */
package ub

fun interface Action0 {
    fun invoke()
}
