package com.torbedor.aihealth.modules.note

import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.note.alert.NoteType
import notes.NoteStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuickNotesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun storageDefaultsThenSaved() {
        assertEquals(app.resources.getStringArray(R.array.default_weight_notes).toList(), NoteStorage.loadNotes(app, NoteType.WEIGHT))
        assertEquals(app.resources.getStringArray(R.array.default_bloodsugar_notes).toList(), NoteStorage.loadNotes(app, NoteType.BLOODSUGAR))
        NoteStorage.saveNotes(listOf("a", "b"), NoteType.WEIGHT)
        assertEquals(listOf("a", "b"), NoteStorage.loadNotes(app, NoteType.WEIGHT))
        assertEquals(app.resources.getStringArray(R.array.default_bloodpressure_notes).toList(), NoteStorage.loadNotes(app, NoteType.BLOODPRESSURE))
    }

    @Test
    fun sheetGivesPickedTagsAndRemark() {
        val controller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val sheet = notes.NoteSelectorSheet(activity, NoteType.WEIGHT)
        var picked: Pair<List<String>, String>? = null
        sheet.onConfirm = { list, text -> picked = list to text }
        sheet.selectedNotes?.add("晨起")
        sheet.show()
        val list = sheet.findViewById<RecyclerView>(R.id.quickNoteRecyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        sheet.inputText = "早餐前"
        sheet.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        assertEquals(listOf("饭后", "运动后") to "早餐前", picked)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        val next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(NoteType.WEIGHT, next.getSerializableExtra("EXTRA_NOTE_TYPE"))
    }
}
