/*
 * Keeps the user's name, gender and age in HBMMKV under fixed keys rather than in fields. Each
 * setter reads the stored value using the same default as its getter and returns early on a match.
 * Otherwise it writes the value and then calls HBMMKV.notifyChange with that key, so a notice is
 * sent only when the value really changes.
 */
package com.torbedor.aihealth.modules.mine.data

import android.content.Context
import androidx.annotation.IntDef
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.mmkv.HBMMKV

object UserSettingData{
    fun getGenderName(context: Context): String {
        // Any value other than FEMALE shows as male, including an unexpected stored int.
        val genderName = context.getString(if (gender == Gender.FEMALE) R.string.female else R.string.male)
        return genderName
    }

    /**
     * True only once a name has been written; the name getter alone cannot tell a stored name from
     * the fallback text.
     */
    fun hasName() = HBMMKV.contains("MMKV_USER_NAME");

    var name: String
        get() {
            return HBMMKV.getString(
                "MMKV_USER_NAME",
                HBApplication.getContext().getString(R.string.default1)
            )
        }
        set(name) {
            val targetValue = HBApplication.getContext().getString(R.string.default1);
            // Because the comparison uses the same fallback, setting the default text when no name
            // is stored writes nothing and sends no notice.
            if (name == HBMMKV.getString("MMKV_USER_NAME", targetValue)) return
            HBMMKV.putString("MMKV_USER_NAME", name)
            HBMMKV.notifyChange(HBApplication.getContext(), "MMKV_USER_NAME");
        }


    @Gender
    var gender: Int
        get() = HBMMKV.getInt("MMKV_USER_GENDER", Gender.MALE)
        set(gender) {
            if (gender == HBMMKV.getInt("MMKV_USER_GENDER", Gender.MALE)) return
            HBMMKV.putInt("MMKV_USER_GENDER", gender)
            HBMMKV.notifyChange(HBApplication.getContext(), "MMKV_USER_GENDER");
        }


    var age: Int
        get() = HBMMKV.getInt("MMKV_USER_AGE", 18);
        set(age) {
            if (age == HBMMKV.getInt("MMKV_USER_AGE", 18)) return
            HBMMKV.putInt("MMKV_USER_AGE", age)
            HBMMKV.notifyChange(HBApplication.getContext(), "MMKV_USER_AGE");
        }


    @IntDef(
        Gender.MALE,
        Gender.FEMALE,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Gender {
        companion object {

            /**
             * MALE is also the fallback when no gender is stored.
             */
            const val MALE = 201 // 男性

            const val FEMALE = 200 // 女性
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ExerciseLevel

}
