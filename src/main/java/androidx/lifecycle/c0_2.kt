@file:JvmName("c0_2")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the default view model creation extras of [owner] when it is an [f_2],
 * otherwise the empty extras.
 */
public fun a(owner: ViewModelStoreOwner): CreationExtras =
    if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
