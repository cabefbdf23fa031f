/*
 * Lists the three note kinds: blood pressure, blood sugar, weight.
 */
package com.torbedor.aihealth.modules.note.alert

enum class NoteType {
    BLOODPRESSURE, BLOODSUGAR, WEIGHT
}
