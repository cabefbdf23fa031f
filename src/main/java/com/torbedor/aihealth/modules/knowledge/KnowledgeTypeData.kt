/*
 * Groups knowledge entries under one titled category that can be passed between screens.
 */
package com.torbedor.aihealth.modules.knowledge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KnowledgeTypeData(
    val titleResId: Int,
    val list: List<KnowledgeData>
) : Parcelable
