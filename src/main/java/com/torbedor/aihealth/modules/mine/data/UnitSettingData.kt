/*
 * Declares three source-retention marker annotations for height, weight and volume units, with no
 * members or values.
 */
package com.torbedor.aihealth.modules.mine.data

class UnitSettingData {
    @Retention(AnnotationRetention.SOURCE)
    annotation class HeightUnit

    @Retention(AnnotationRetention.SOURCE)
    annotation class WeightUnit

    @Retention(AnnotationRetention.SOURCE)
    annotation class VolumeUnit

}
