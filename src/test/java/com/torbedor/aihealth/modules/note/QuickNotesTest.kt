/*
 * Robolectric tests of the quick-note tags: per-type defaults and saved lists in NoteStorage, the
 * note selector sheet opened from the weight entry screen, and the tag editor screen. The tests
 * drive real activities and dialogs by clicking views, lay lists out by hand so view holders
 * exist, and read results back from storage or the weight record database. In
 * editedTagListShowsInTheSheet the order matters: the weight screen is paused and stopped before
 * the editor starts, and restarted after the editor finishes, and only then is the sheet's list
 * read again.
 */
package com.torbedor.aihealth.modules.note

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.note.alert.NoteType
import com.torbedor.aihealth.modules.weight.WeightAddActivity
import com.torbedor.aihealth.modules.weight.WeightRecordActivity
import com.torbedor.aihealth.modules.weight.data.WeightRecordDataBase
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import notes.NoteSelectorSheet
import notes.NoteStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuickNotesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A list with no parent never gets a layout pass, so it is measured with unspecified specs and
     * placed at 1000 by 2000 px so that its rows are bound; rows below that height would have no
     * view holder.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    /**
     * Reads the texts of every row except the last, which is the row that opens the editor. For
     * example, an itemCount of 5 gives the texts of positions 0 to 3.
     */
    private fun chips(list: RecyclerView) = (0 until laidOut(list).adapter!!.itemCount - 1).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.noteTextView)!!.text.toString()
    }

    /**
     * Clicking the note row on the weight entry screen shows the sheet, which is then the latest
     * dialog.
     */
    private fun openSheet(add: WeightAddActivity): NoteSelectorSheet {
        add.findViewById<View>(R.id.newNoteLayout)!!.performClick()
        return ShadowDialog.getLatestDialog() as NoteSelectorSheet
    }

    @Test
    fun storageDefaultsThenSaved() {
        // With nothing saved, each type loads its own default array from resources.
        assertEquals(app.resources.getStringArray(R.array.default_weight_notes).toList(), NoteStorage.loadNotes(app, NoteType.WEIGHT))
        assertEquals(app.resources.getStringArray(R.array.default_bloodsugar_notes).toList(), NoteStorage.loadNotes(app, NoteType.BLOODSUGAR))
        // Saving only the weight list must leave blood pressure on its defaults, so each type is
        // stored separately.
        NoteStorage.saveNotes(listOf("a", "b"), NoteType.WEIGHT)
        assertEquals(listOf("a", "b"), NoteStorage.loadNotes(app, NoteType.WEIGHT))
        assertEquals(app.resources.getStringArray(R.array.default_bloodpressure_notes).toList(), NoteStorage.loadNotes(app, NoteType.BLOODPRESSURE))
    }

    @Test
    fun twoTagsAndRemarkSavedWithRecordAndShownInHistory() {
        WeightRecordDataBase.closeDatabase()
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        val sheet = openSheet(add)
        val list = laidOut(sheet.findViewById(R.id.quickNoteRecyclerView)!!)
        val tags = chips(list)
        // Picks two tags that are not neighbours, positions 0 and 2.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        sheet.inputText = "早餐前"
        sheet.findViewById<View>(R.id.saveButton)!!.performClick()
        // Two tags plus the remark give the count of 3.
        assertEquals(add.getString(R.string.x_notes, 3), add.findViewById<TextView>(R.id.noteTextView)!!.text.toString())
        add.findViewById<View>(R.id.saveLayout)!!.performClick()
        val record = WeightRecordHelper.getRecords().single()
        // Tags are stored joined by "|", and the remark is stored on its own in longNote.
        assertEquals("${tags[0]}|${tags[2]}" to "早餐前", record.notes to record.longNote)
        val history = laidOut(Robolectric.buildActivity(WeightRecordActivity::class.java).setup().get().findViewById(R.id.historyRecordRecyclerView)!!)
        // The history row shows the remark, then " # ", then the tags joined by ", ".
        assertEquals("早餐前 # ${tags[0]}, ${tags[2]}", history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tagTextView)!!.text.toString())
    }

    @Test
    fun editedTagListShowsInTheSheet() {
        val controller = Robolectric.buildActivity(WeightAddActivity::class.java).setup()
        val sheet = openSheet(controller.get())
        val sheetList = laidOut(sheet.findViewById(R.id.quickNoteRecyclerView)!!)
        val defaults = chips(sheetList)
        // Position defaults.size is the last row, one past the chips; its click starts the editor,
        // and that intent is taken from the queue of started activities.
        sheetList.findViewHolderForAdapterPosition(defaults.size)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        controller.pause().stop()
        val edit = Robolectric.buildActivity(EditQuickNoteActivity::class.java, intent).setup().get()
        val list = edit.findViewById<RecyclerView>(R.id.notesRecyclerView)!!
        edit.findViewById<View>(R.id.newNoteButtonLayout)!!.performClick()
        edit.findViewById<EditText>(R.id.noteEditText)!!.setText("体检")
        edit.findViewById<View>(R.id.saveTextView)!!.performClick()
        (list.adapter as EditQuickNoteActivity.NotesAdapter).moveItem(0, 1)
        laidOut(list).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.deleteImageView)!!.performClick()
        val confirm = edit.getString(R.string.confirm)
        ShadowDialog.getLatestDialog().window!!.decorView.touchables.filterIsInstance<Button>().first { it.text == confirm }.performClick()
        // Runs whatever the confirm click posted to the main looper before the list is saved.
        ShadowLooper.idleMainLooper()
        edit.findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(edit.isFinishing)
        // Brings the weight screen back in front, as happens when the editor closes; the sheet's
        // list must now show the edited order.
        controller.restart().resume()
        assertEquals(listOf(defaults[0], "体检") + defaults.drop(2), chips(sheetList))
    }
}
