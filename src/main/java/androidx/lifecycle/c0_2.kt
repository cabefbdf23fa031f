@file:JvmName("c0_2")

package androidx.lifecycle

/**
 * Returns the default view model creation extras of [owner] when it is an [f_2],
 * otherwise the empty extras.
 */
public fun a(owner: e0_2): s1.a_2 =
    if (owner is f_2) {
        owner.defaultViewModelCreationExtras
    } else {
        s1.a_2.a_3.b
    }
