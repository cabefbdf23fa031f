package com.torbedor.aihealth.modules.ai.data

import com.simplelife.cnframework.HBApplication
import com.torbedor.aihealth.R

enum class AIDoctorType(val type: String, private val nameRes: Int, private val descRes: Int, val avatarRes: Int, val iconRes: Int) {
    NORMAL("normal", R.string.doctor_li, R.string.ai_doctor_chat_content1, R.drawable.ic_doctor1, R.drawable.img_ai_home_doctor),
    INTERNIST("internist", R.string.internist, R.string.internist_desc, R.drawable.ic_doctor2, R.drawable.ic_doctor2),
    CARDIOLOGIST("cardiologist", R.string.cardiologist, R.string.cardiologist_desc, R.drawable.ic_doctor3, R.drawable.ic_doctor3),
    ENDOCRINOLOGIST("endocrinologist", R.string.endocrinologist, R.string.endocrinologist_desc, R.drawable.ic_doctor4, R.drawable.ic_doctor4),
    HEMATOLOGIST("hematologist", R.string.hematologist, R.string.hematologist_desc, R.drawable.ic_doctor5, R.drawable.ic_doctor5),
    NUTRITIONIST("nutritionist", R.string.nutritionist, R.string.nutritionist_desc, R.drawable.ic_doctor6, R.drawable.ic_doctor6);

    val showName: String get() = HBApplication.getContext().getString(nameRes)
    val desc: String get() = HBApplication.getContext().getString(descRes)
}
