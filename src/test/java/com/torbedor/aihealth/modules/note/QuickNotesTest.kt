package com.torbedor.aihealth.modules.note

import android.content.Intent
import android.widget.Button
import android.widget.EditText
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.simplelife.cnframework.HBApplication::class)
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
    fun editTagListAddMoveDelete() {
        val intent = Intent(app, EditQuickNoteActivity::class.java).putExtra("EXTRA_NOTE_TYPE", NoteType.WEIGHT)
        val activity = Robolectric.buildActivity(EditQuickNoteActivity::class.java, intent).setup().get()
        val defaults = NoteStorage.loadNotes(app, NoteType.WEIGHT)
        val list = activity.findViewById<RecyclerView>(R.id.notesRecyclerView)!!
        activity.findViewById<android.view.View>(R.id.newNoteButtonLayout)!!.performClick()
        activity.findViewById<EditText>(R.id.noteEditText)!!.setText("体检")
        activity.findViewById<android.view.View>(R.id.saveTextView)!!.performClick()
        (list.adapter as EditQuickNoteActivity.NotesAdapter).moveItem(0, 1)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.deleteImageView)!!.performClick()
        val confirm = activity.getString(R.string.confirm)
        ShadowDialog.getLatestDialog().window!!.decorView.touchables.filterIsInstance<Button>().first { it.text == confirm }.performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        assertEquals(listOf(defaults[0], "体检") + defaults.drop(2), NoteStorage.loadNotes(app, NoteType.WEIGHT))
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
