package com.torbedor.aihealth.modules.weight

import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class WeightRulesTest {
    @Test
    fun bmiAndStageBoundaries() {
        assertEquals(22.86f, WeightRecord(70f, 175f, 0, "", "").bmi, 0.01f)
        assertEquals(31.02f, WeightRecord(95f, 175f, 0, "", "").bmi, 0.01f)
        assertEquals(0f, WeightRecord(70f, 0f, 0, "", "").bmi)
        val bounds = listOf(18.49f, 18.5f, 24.99f, 25f, 29.99f, 30f, 34.99f, 35f, 39.99f, 40f)
        assertEquals(listOf(1, 2, 2, 3, 3, 4, 4, 5, 5, 6), bounds.map(WeightStageHelper::getStage))
    }
}
