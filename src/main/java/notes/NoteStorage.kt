/*
 * Stores each NoteType's quick notes as one '|'-joined string under a per-type key. loadNotes
 * splits that string back into notes. When nothing non-empty is stored, it returns the type's
 * default string array instead.
 */
package notes

import android.content.Context
import com.simplelife.cnframework.mmkv.HBMMKV
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.note.alert.NoteType

object NoteStorage {
    private fun key(type: NoteType) = "MMKV_QUICK_NOTES_${type.name}"

    fun loadNotes(context: Context, type: NoteType): List<String> {
        val saved = HBMMKV.getString(key(type), "")
        // Saving an empty list writes an empty string, which this check treats as unsaved, so the
        // defaults come back.
        if (saved.isNotEmpty()) return saved.split("|")
        val res = when (type) {
            NoteType.BLOODPRESSURE -> R.array.default_bloodpressure_notes
            NoteType.BLOODSUGAR -> R.array.default_bloodsugar_notes
            NoteType.WEIGHT -> R.array.default_weight_notes
        }
        return context.resources.getStringArray(res).toList()
    }

    fun saveNotes(notes: List<String>, type: NoteType) {
        HBMMKV.putString(key(type), notes.joinToString("|"))
    }
}
