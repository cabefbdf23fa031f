/*
 * Classifies a systolic/diastolic pair into one of six stages. The cut-offs can be changed by the
 * user and persist in HBMMKV under fixed keys with built-in defaults. getStageIndex, getStageName
 * and getStageColor walk the same nested checks, so a stage's index, label and color agree only as
 * long as the three trees are edited together. resetThresholds writes the defaults back and is the
 * only member here that posts a BPRangeChangedEvent, while the setters persist silently.
 */
package com.torbedor.aihealth.modules.bloodpressure.data

import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.mmkv.HBMMKV
import org.greenrobot.eventbus.EventBus

object BPThresholds {

    /**
     * Each property reads its stored value on every access and falls back to the default when
     * nothing was saved. Nothing is cached, so the next classification sees any change.
     */
    var hypertension3SystolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPERTENSION3_SYSTOLIC_NUM", 180)
        set(value) {
            HBMMKV.putInt("MMKV_HYPERTENSION3_SYSTOLIC_NUM", value)
        }

    var hypertension3DiastolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPERTENSION3_DIASTOLIC_NUM", 110)
        set(value) {
            HBMMKV.putInt("MMKV_HYPERTENSION3_DIASTOLIC_NUM", value)
        }

    var hypertension2SystolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPERTENSION2_SYSTOLIC_NUM", 160)
        set(value) {
            HBMMKV.putInt("MMKV_HYPERTENSION2_SYSTOLIC_NUM", value)
        }

    var hypertension2DiastolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPERTENSION2_DIASTOLIC_NUM", 100)
        set(value) {
            HBMMKV.putInt("MMKV_HYPERTENSION2_DIASTOLIC_NUM", value)
        }

    var hypertension1SystolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPERTENSION1_SYSTOLIC_NUM", 140)
        set(value) {
            HBMMKV.putInt("MMKV_HYPERTENSION1_SYSTOLIC_NUM", value)
        }

    var hypertension1DiastolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPERTENSION1_DIASTOLIC_NUM", 90)
        set(value) {
            HBMMKV.putInt("MMKV_HYPERTENSION1_DIASTOLIC_NUM", value)
        }

    var elevatedSystolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_ELEVATED_SYSTOLIC_NUM", 120)
        set(value) {
            HBMMKV.putInt("MMKV_ELEVATED_SYSTOLIC_NUM", value)
        }

    var elevatedDiastolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_ELEVATED_DIASTOLIC_NUM", 80)
        set(value) {
            HBMMKV.putInt("MMKV_ELEVATED_DIASTOLIC_NUM", value)
        }

    var hypotensionSystolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPOTENSION_SYSTOLIC_NUM", 90)
        set(value) {
            HBMMKV.putInt("MMKV_HYPOTENSION_SYSTOLIC_NUM", value)
        }

    var hypotensionDiastolicThreshold: Int
        get() = HBMMKV.getInt("MMKV_HYPOTENSION_DIASTOLIC_NUM", 60)
        set(value) {
            HBMMKV.putInt("MMKV_HYPOTENSION_DIASTOLIC_NUM", value)
        }

    /**
     * Checks run from the most severe stage down, and a stage is left only if both values are
     * under its cut-offs, so one high value is enough to raise it. Returns 6 for hypertension 3, 5
     * for hypertension 2, 4 for hypertension 1, 1 for hypotension, 2 for normal and 3 for
     * elevated. With the defaults, 130/85 passes 180/110, 160/100 and 140/90, clears 90/60 and
     * fails 120/80 on systolic, giving 3. Likewise 145/85 gives 4 and 85/70 gives 1.
     */
    fun getStageIndex(systolicBP: Int, diastolicBP: Int): Int {
        return when {
            systolicBP < hypertension3SystolicThreshold && diastolicBP < hypertension3DiastolicThreshold -> {
                when {
                    systolicBP < hypertension2SystolicThreshold && diastolicBP < hypertension2DiastolicThreshold -> {
                        when {
                            systolicBP < hypertension1SystolicThreshold && diastolicBP < hypertension1DiastolicThreshold -> {
                                when {
                                    // Below the hypertension 1 cut-offs, a value under either
                                    // hypotension cut-off yields hypotension, e.g. 95/58 with the
                                    // defaults. Because this test comes after the hypertension
                                    // checks, 150/55 gives 4, not 1.
                                    systolicBP >= hypotensionSystolicThreshold && diastolicBP >= hypotensionDiastolicThreshold -> {
                                        if (systolicBP < elevatedSystolicThreshold && diastolicBP < elevatedDiastolicThreshold) {
                                            2
                                        } else {
                                            3
                                        }
                                    }
                                    else -> 1
                                }
                            }
                            else -> 4
                        }
                    }
                    else -> 5
                }
            }
            else -> 6
        }
    }

    /**
     * Returns the string for the stage getStageIndex would pick, read from the application
     * context, e.g. elevated for 130/85 with the default cut-offs.
     */
    fun getStageName(systolicBP: Int, diastolicBP: Int): String {
        return when {
            systolicBP < hypertension3SystolicThreshold && diastolicBP < hypertension3DiastolicThreshold -> {
                when {
                    systolicBP < hypertension2SystolicThreshold && diastolicBP < hypertension2DiastolicThreshold -> {
                        when {
                            systolicBP < hypertension1SystolicThreshold && diastolicBP < hypertension1DiastolicThreshold -> {
                                when {
                                    systolicBP >= hypotensionSystolicThreshold && diastolicBP >= hypotensionDiastolicThreshold -> {
                                        if (systolicBP < elevatedSystolicThreshold && diastolicBP < elevatedDiastolicThreshold) {
                                            HBApplication.getContext().getString(R.string.normal)
                                        } else {
                                            HBApplication.getContext().getString(R.string.elevated)
                                        }
                                    }
                                    else -> HBApplication.getContext().getString(R.string.hypotension)
                                }
                            }
                            else -> HBApplication.getContext().getString(R.string.hypertension_1)
                        }
                    }
                    else -> HBApplication.getContext().getString(R.string.hypertension_2)
                }
            }
            else -> HBApplication.getContext().getString(R.string.hypertension_3)
        }
    }

    /**
     * Resolves the stage color from the application context: green for normal, yellow for
     * elevated, blue for hypotension, orange_1 and orange_2 for hypertension 1 and 2, and red for
     * hypertension 3.
     */
    fun getStageColor(systolicBP: Int, diastolicBP: Int): Int {
        return when {
            systolicBP < hypertension3SystolicThreshold && diastolicBP < hypertension3DiastolicThreshold -> {
                when {
                    systolicBP < hypertension2SystolicThreshold && diastolicBP < hypertension2DiastolicThreshold -> {
                        when {
                            systolicBP < hypertension1SystolicThreshold && diastolicBP < hypertension1DiastolicThreshold -> {
                                when {
                                    systolicBP >= hypotensionSystolicThreshold && diastolicBP >= hypotensionDiastolicThreshold -> {
                                        if (systolicBP < elevatedSystolicThreshold && diastolicBP < elevatedDiastolicThreshold) {
                                            HBApplication.getContext().getColor(R.color.stage_green)
                                        } else {
                                            HBApplication.getContext().getColor(R.color.stage_yellow)
                                        }
                                    }
                                    else -> HBApplication.getContext().getColor(R.color.stage_blue)
                                }
                            }
                            else -> HBApplication.getContext().getColor(R.color.stage_orange_1)
                        }
                    }
                    else -> HBApplication.getContext().getColor(R.color.stage_orange_2)
                }
            }
            else -> HBApplication.getContext().getColor(R.color.stage_red)
        }
    }

    /**
     * These values must match the getter defaults above, or a reset would differ from a fresh
     * install.
     */
    fun resetThresholds() {
        hypertension3SystolicThreshold = 180
        hypertension3DiastolicThreshold = 110
        hypertension2SystolicThreshold = 160
        hypertension2DiastolicThreshold = 100
        hypertension1SystolicThreshold = 140
        hypertension1DiastolicThreshold = 90
        elevatedSystolicThreshold = 120
        elevatedDiastolicThreshold = 80
        hypotensionSystolicThreshold = 90
        hypotensionDiastolicThreshold = 60
        // Posted once, after all ten writes, so subscribers see a complete set of default
        // cut-offs.
        EventBus.getDefault().post(BPRangeChangedEvent())
    }
}
