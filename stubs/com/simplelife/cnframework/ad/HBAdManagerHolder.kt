// Stand-in for the maker's framework object HBAdManagerHolder: ad switches; no ad network here, so every ad is off.
package com.simplelife.cnframework.ad

object HBAdManagerHolder {
    @JvmStatic fun adEnable(): Boolean = false
    @JvmStatic fun ttAdEnable(): Boolean = false
    @JvmStatic fun hwAdEnable(): Boolean = false
    @JvmStatic fun addKeyActionCount() {}
    fun placementAdEnable(name: String): Boolean = false
    fun getPlacementId(name: String): String = ""
}
