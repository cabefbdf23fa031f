/*
 * Holds one knowledge entry as string, content and image resource IDs, locked unless `lock` says
 * otherwise.
 */
package com.torbedor.aihealth.modules.knowledge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KnowledgeData(
    val titleResId: Int,
    val contentResId: Int,
    val imageResId: Int,
    val lock: Boolean = true
) : Parcelable
