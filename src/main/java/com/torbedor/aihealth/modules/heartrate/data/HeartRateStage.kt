/*
 * Maps heart readings to levels, colors, labels and a score, loading every color and string from
 * the application context. Pulse, HRV and ratio values are sorted into levels 0, 1 or 2, and the
 * color and label lookups build on those levels. getHeartScore adds a pulse part of 30 to 80 and
 * an HRV part of 0 to 20, giving a score from 30 to 100, which getScoreLevel can sort into a
 * level.
 */
package com.torbedor.aihealth.modules.heartrate.data

import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication

object HeartRateStage{
    /**
     * Any level other than 1 or 2, including 0, falls to red.
     */
    fun getLevelColor(level:Int) = when(level){
        1->HBApplication.context.getColor(R.color.stage_yellow)
        2->HBApplication.context.getColor(R.color.stage_green)
        else->HBApplication.context.getColor(R.color.stage_red)
    }



    fun getStatusTitle(level:Int) = when(level){
        0->HBApplication.context.getString(R.string.heart_status_title_0)
        1->HBApplication.context.getString(R.string.heart_status_title_1)
        else->HBApplication.context.getString(R.string.heart_status_title_2)
    }


    fun getStatusDesc(level:Int) = when(level){
        0->HBApplication.context.getString(R.string.heart_status_desc_0)
        1->HBApplication.context.getString(R.string.heart_status_desc_1)
        else->HBApplication.context.getString(R.string.heart_status_desc_2)
    }


    /**
     * For example, a score of 85 returns 2, 70 returns 1 and 50 returns 0.
     */
    fun getScoreLevel(value:Int):Int{
        return when{
            value>=80 ->2
            value>=60 ->1
            else ->0
        }
    }

    /**
     * 获取心率等级颜色
     * @param value Int 心率值
     * @return Int 颜色值
     */
    fun getPulseColor(value:Int):Int{
        return when(getPulseLevel(value)){
            0->HBApplication.context.getColor(R.color.stage_blue)
            1->HBApplication.context.getColor(R.color.stage_green)
            2->HBApplication.context.getColor(R.color.stage_red)
            else->HBApplication.context.getColor(R.color.stage_green)
        }
    }

    /**
     * 获取心率等级标签
     * @param value Int 心率值
     * @return String 文字
     */
    fun getPulseLabel(value:Int):String{
        return when(getPulseLevel(value)){
            0->HBApplication.context.getString(R.string.slow)
            1->HBApplication.context.getString(R.string.normal)
            2->HBApplication.context.getString(R.string.fast)
            else->HBApplication.context.getString(R.string.normal)
        }
    }

    /**
     * 获取心率等级
     * @param value Int 心率值
     * @return Int 0-可接受心跳慢；1-一般心跳；2-可接受心跳快
     */
    fun getPulseLevel(value:Int):Int{
        // Both bounds belong to level 1: 60 and 100 give 1, 101 gives 2 and 59 gives 0.
        return when{
            value>100 ->2
            value<60 ->0
            else->1
        }
    }

    /**
     * 获取ratio对应的等级
     * @param pulse Float
     */
    fun getRatioStage(pulse:Float):Int{
        // The Float is widened and compared with Double literals, so 0.8f, slightly above 0.8 once
        // widened, gives 2, while 0.6f gives 1.
        return when{
            pulse>0.8 ->2
            pulse<0.6 ->0
            else->1
        }
    }

    /**
     * 根据pulse和hrv计算分数
     *
     * 当pulse大于等于60且不大于100时，pulse部分分数是80
     */
    fun getHeartScore(pulse:Int,hrv:Int):Int{
        // Above 100 the pulse part falls linearly to 30 at 180; for example, pulse 140 gives p=40
        // and 30+50*0.5=55. From 60 to 100 the part is 80. Below 60 it rises from 30; for example,
        // pulse 45 gives p=15 and 30+25=55.
        var pulseScore = 30
        if(pulse>100){
            val p = 100+80-pulse
            if(p>0){
                pulseScore+=(50f*(p/80f)).toInt()
            }
        }else if(pulse>=60){
            pulseScore = 80
        }else{
            val p = pulse-30
            if(p>0){
                pulseScore+=(50f*(p/30f)).toInt()
            }
        }

        // Above 200 the HRV part falls to 0 at 400; for example, hrv 300 gives 20*0.5=10. From 50
        // to 200 the part is 20. Below 50 the base is (100-50)/2=25; for example, hrv 40 gives
        // 20*(15/25)=12, and 25 or less gives 0.
        var hrvScore = 0
        if(hrv>200){
            val p = 200+200-hrv
            if(p>0){
                hrvScore+=(20f*(p/200f)).toInt()
            }
        }else if(hrv>=50){
            hrvScore = 20
        }else{
            val p = hrv-(100-50)/2
            if(p>0){
                hrvScore+=(20f*(p/((100-50)/2).toFloat())).toInt()
            }
        }

        return (pulseScore+hrvScore)
    }

    /**
     * 获取hrv值所处的等级
     * @param hrv Int
     * @return Int 0-偏低；1-一般；2-偏高
     */
    fun getHrvLevel(hrv:Int):Int{
        // Level 1 covers exactly the 50 to 200 band that earns full HRV points in getHeartScore.
        return when{
            hrv>200 ->2
            hrv<50 ->0
            else->1
        }
    }

    /**
     * 获取hrv颜色
     * @param hrv Int
     * @return Int
     */
    fun getHrvColor(hrv:Int):Int{
        return when(getHrvLevel(hrv)){
            0 ->HBApplication.context.getColor(R.color.stage_red)
            1 ->HBApplication.context.getColor(R.color.stage_blue)
            else ->HBApplication.context.getColor(R.color.stage_green)
        }
    }

    /**
     * 获取ratio对应的stage
     * @param ratio Float
     * @return Int
     */
    fun getRatioLevel(ratio:Float):Int{
        // Same bounds and Float-to-Double comparison as getRatioStage, so both give the same level
        // for any ratio.
        return when{
            ratio>0.8 ->2
            ratio<0.6 ->0
            else ->1
        }
    }

}
