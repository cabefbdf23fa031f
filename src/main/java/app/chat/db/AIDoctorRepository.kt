/*
 * Exposes the AIDoctorType entries in declaration order and finds one by its type string,
 * returning null when none matches.
 */
package app.chat.db

import com.torbedor.aihealth.modules.ai.data.AIDoctorType

object AIDoctorRepository {
    fun getDoctorTypes(): List<AIDoctorType> = AIDoctorType.entries

    fun loadDoctors() = getDoctorTypes()

    fun findDoctorType(type: String): AIDoctorType? = AIDoctorType.entries.firstOrNull { it.type == type }

    fun getDoctorType(type: String) = findDoctorType(type)
}
