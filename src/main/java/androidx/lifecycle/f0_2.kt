@file:JvmName("f0_2")

package androidx.lifecycle

import android.view.View
import androidx.lifecycle.runtime.R

/**
 * Stores [owner] in this view's lifecycle owner tag.
 */
internal fun View.a(owner: LifecycleOwner?) {
    // Passing null clears the tag and drops any owner set before.
    setTag(R.id.view_tree_lifecycle_owner, owner)
}
