/*
 * Keeps blood sugar display settings and per-type stage thresholds in HBMMKV, and turns them into
 * labels, colors, icons and stage codes. Thresholds are stored per measurement type under keys
 * ending in the type code. Each getter falls back to a built-in default until a setter writes a
 * value or resetThresholds removes it. Thresholds are kept on the unit-100 scale, and the format
 * functions multiply by 18 only for display in the other unit. The unit, average and
 * display-status setters post EventBus events so listeners can redraw; the threshold setters post
 * none.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBMathUtil
import org.greenrobot.eventbus.EventBus

object BloodSugarConfig {

    /**
     * Type codes including 0, which getTypeLabel shows as all types. getAllTypeCodes returns this
     * same mutable list, so a change made by one caller is seen by every other caller.
     */
    @JvmField
    val allTypeCodes = arrayListOf<Int>(0,1,2,3,4,5,6,7,8)

    /**
     * 血糖单位
     * 100 为mmol/L(默认)、101为mg/dL
     */
    fun getUnit():Int {
        // Stays 100 until setUnit stores a value.
        return HBMMKV.getInt("MMKV_BS_UNIT", 100)
    }

    fun getUnitLabel(): String {
        val context = HBApplication.context
        return when (getUnit()) {
            100 -> context.resources.getString(R.string.m_mol_l)
            101 -> context.resources.getString(R.string.mg_dl)
            else -> context.resources.getString(R.string.m_mol_l)
        }
    }

    /**
     * 糖尿病的默认起始点
     */
    fun getDiabetesThreshold(bsType:Int): Float {
        // Only type 4 has its own default; every other type, including 0, starts at 7.0.
        val defaultValue = if (bsType == 4) {
            8.5f
        } else {
            7.0f
        }
        return HBMMKV.getFloat(
            "MMKV_DIABETES_BS_START_VALUE_${bsType}",defaultValue
        )
    }

    fun formatDiabetesThreshold(bsType: Int):String {
        // Unit 100 shows one decimal. Otherwise the stored value is multiplied by 18 and
        // truncated, so the default 7.0 becomes "126" and 8.5 becomes "153".
        return if (getUnit() == 100) {
            HBMathUtil.roundToOneDecimal(getDiabetesThreshold(bsType)).toString()
        } else {
            (18F * getDiabetesThreshold(bsType)).toInt().toString()
        }
    }

    fun getAverageType(): Int {
        // Defaults to 204, which getAverageLabel maps through its else branch to the all-time
        // label, as it does any code outside 200 to 203.
        return HBMMKV.getInt("MMKV_DISPLAY_AVERAGE_BS_TYPE",204)
    }

    fun getAverageLabel():String {
        val resources = HBApplication.context.resources
        return when (getAverageType()) {
            200 -> resources.getString(R.string.average_3day)
            201 -> resources.getString(R.string.average_week)
            202 -> resources.getString(R.string.average_month)
            203 -> resources.getString(R.string.average_year)
            else -> resources.getString(R.string.average_all)
        }
    }

    /**
     * 展示的血糖状态
     */
    fun getDisplayStatus(): Int {
        // Holds a type code; the default 0 is labelled as all types by getTypeLabel.
        return HBMMKV.getInt("MMKV_DISPLAY_STATUS",0)
    }

    fun getDisplayStatusLabel():String {
        return getTypeLabel(getDisplayStatus())
    }

    /**
     * 正常的默认起始点
     */
    fun getNormalThreshold(bsType:Int): Float {
        // Unlike the other two thresholds, the normal threshold defaults to 4.0 for every type.
        return HBMMKV.getFloat("MMKV_NORMAL_BS_START_VALUE_${bsType}",4.0F)
    }

    fun formatNormalThreshold(bsType: Int):String {
        return if (getUnit() == 100) {
            HBMathUtil.roundToOneDecimal(getNormalThreshold(bsType)).toString()
        } else {
            (18F * getNormalThreshold(bsType)).toInt().toString()
        }
    }

    /**
     * 糖尿病前期的默认起始点
     */
    fun getPreDiabetesThreshold(bsType: Int): Float {
        // Defaults are 7.8 for type 4, 4.7 for type 5 and 5.5 for all other types.
        val defaultValue = if (bsType == 4) {
            7.8F
        } else if (bsType == 5) {
            4.7F
        } else {
            5.5F
        }
        return HBMMKV.getFloat("MMKV_PRE_DIABETES_BS_START_VALUE_${bsType}",defaultValue)
    }

    fun formatPreDiabetesThreshold(bsType: Int): String {
        // Because toInt truncates, the type 5 default gives 4.7 × 18 = 84.6, shown as "84" rather
        // than rounded up.
        return if (getUnit() == 100) {
            HBMathUtil.roundToOneDecimal(getPreDiabetesThreshold(bsType)).toString()
        } else {
            (18F * getPreDiabetesThreshold(bsType)).toInt().toString()
        }
    }

    /**
     * Checks run from the highest stage down, so the first threshold met wins: diabetes at or
     * above its threshold, then pre-diabetes, then low below the normal threshold, else normal.
     * getStageLabel and classifyLevel use the same order.
     */
    fun getStageColor(bsValue:Float,bsType:Int): Int {
        val resources = HBApplication.context.resources
        return if (bsValue >= getDiabetesThreshold(bsType)) {
            resources.getColor(R.color.stage_orange_2)
        } else if (bsValue >= getPreDiabetesThreshold(bsType)) {
            resources.getColor(R.color.stage_yellow)
        } else if (bsValue < getNormalThreshold(bsType)) {
            resources.getColor(R.color.stage_blue)
        } else {
            resources.getColor(R.color.stage_green)
        }
    }

    fun getStageLabel(bsValue:Float,bsType:Int): String {
        val resources = HBApplication.context.resources
        return if (bsValue >= getDiabetesThreshold(bsType)) {
            resources.getString(R.string.diabetes)
        } else if (bsValue >= getPreDiabetesThreshold(bsType)) {
            resources.getString(R.string.pre_diabetes)
        } else if (bsValue < getNormalThreshold(bsType)) {
            resources.getString(R.string.low)
        } else {
            resources.getString(R.string.normal)
        }
    }

    @JvmField
    val typeCodesWithoutAll = arrayListOf<Int>(1,2,3,4,5,6,7,8)

    /**
     * Returns the shared list itself, not a copy.
     */
    fun getTypeCodesWithoutAll(): ArrayList<Int> {
        return typeCodesWithoutAll
    }

    /**
     * Types 3 to 5 share one icon and types 7 and 8 share another; 0 and unknown codes get the
     * star.
     */
    fun getTypeIcon(bsType: Int): Int {
        return when (bsType) {
            1 -> R.drawable.ic_star // 默认
            2 -> R.drawable.ic_fasting // 空腹
            3 -> R.drawable.ic_hamburger // 餐前
            4 -> R.drawable.ic_hamburger // 餐后1小时
            5 -> R.drawable.ic_hamburger // 餐后2小时
            6 -> R.drawable.ic_moon // 睡眠
            7 -> R.drawable.ic_sport // 运动前
            8 -> R.drawable.ic_sport // 运动后
            else -> R.drawable.ic_star // 默认
        }
    }
    fun getAllTypeCodes(): ArrayList<Int> {
        return allTypeCodes
    }

    fun getTypeLabel(bsType:Int): String {
        val resources = HBApplication.context.resources
        return when (bsType) {
            0 -> resources.getString(R.string.all_type) // 所有类型
            1 -> resources.getString(R.string.default1) // 默认
            2 -> resources.getString(R.string.fasting) // 空腹
            3 -> resources.getString(R.string.before_meals) // 餐前
            4 -> resources.getString(R.string.after_meals_1h) // 餐后1小时
            5 -> resources.getString(R.string.after_meals_2h) // 餐后2小时
            6 -> resources.getString(R.string.sleep) // 睡眠
            7 -> resources.getString(R.string.before_sport) // 运动前
            8 -> resources.getString(R.string.after_sport) // 运动后
            else -> resources.getString(R.string.default1) // 默认
        }
    }

    // 4 糖尿病、3 糖尿病前期、1 偏低、2 正常
    fun classifyLevel(bsValue: Float,bsType:Int): Int {
        // With type 1 defaults: 7.2 gives 4, 6.0 gives 3 (below 7.0 but at least 5.5), 3.5 gives 1
        // and 5.0 gives 2. bsValue is compared directly with the stored thresholds, so it must be
        // on the same scale.
        return if (bsValue >= getDiabetesThreshold(bsType)) {
            4
        } else if (bsValue >= getPreDiabetesThreshold(bsType)) {
            3
        } else if (bsValue < getNormalThreshold(bsType)) {
            1
        } else {
            2
        }
    }


    /**
     * 清除自定义的起始点，恢复默认值
     */
    fun resetThresholds(type:Int) {
        // Removing the keys, rather than writing values, lets each getter apply its per-type
        // default again. No event is posted.
        HBMMKV.remove("MMKV_NORMAL_BS_START_VALUE_${type}")
        HBMMKV.remove("MMKV_PRE_DIABETES_BS_START_VALUE_${type}")
        HBMMKV.remove("MMKV_DIABETES_BS_START_VALUE_${type}")
    }

    fun setUnit(unit: Int) {
        // Posts the event on every call, even when the unit is unchanged.
        HBMMKV.putInt("MMKV_BS_UNIT", unit)
        //发送单位切换事件
        EventBus.getDefault().post(BsUnitChangedEvent())
    }

    fun setDiabetesThreshold(threshold: Float,bsType:Int) {
        HBMMKV.putFloat("MMKV_DIABETES_BS_START_VALUE_${bsType}",threshold)
    }

    fun setAverageType(type:Int) {
        val currentType = HBMMKV.getInt("MMKV_DISPLAY_AVERAGE_BS_TYPE",204)
        // An unchanged value returns early, so nothing is written and no event is posted.
        if (type == currentType) {
            return
        }
        HBMMKV.putInt("MMKV_DISPLAY_AVERAGE_BS_TYPE",type)
        //发送平均值类型切换事件
        EventBus.getDefault().post(AverageTypeChangedEvent())
    }

    fun setDisplayStatus(displayStatus:Int) {
        val currentType = HBMMKV.getInt("MMKV_DISPLAY_STATUS",0)
        // Same early return as setAverageType.
        if (displayStatus == currentType) {
            return
        }
        HBMMKV.putInt("MMKV_DISPLAY_STATUS",displayStatus)
        //发送展示状态切换事件
        EventBus.getDefault().post(DisplayStatusChangedEvent())
    }


    /**
     * Stored as given, with no ordering against the other two thresholds. If they overlap, the
     * check order in classifyLevel decides the stage.
     */
    fun setNormalThreshold(threshold: Float,bsType:Int) {
        HBMMKV.putFloat("MMKV_NORMAL_BS_START_VALUE_${bsType}",threshold)
    }

    fun setPreDiabetesThreshold(threshold: Float,bsType:Int) {
        HBMMKV.putFloat("MMKV_PRE_DIABETES_BS_START_VALUE_${bsType}",threshold)
    }
}
