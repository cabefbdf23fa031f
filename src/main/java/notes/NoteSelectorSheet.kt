/*
 * Bottom sheet for picking quick notes of one NoteType and typing free text. reloadNotes fills
 * notes from NoteStorage and redraws a chip list. The last chip opens the note editor, and tapping
 * any other chip toggles it in selectedNotes. The save button hands a copy of the selection plus
 * the typed text to onConfirm, then closes the sheet. The binding is inflated at construction, so
 * inputText can be read or set before the sheet is shown.
 */
package notes

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertEditNoteBinding
import app.binding.ItemChipBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.note.EditQuickNoteActivity
import com.torbedor.aihealth.modules.note.alert.NoteType

class NoteSelectorSheet(context: Context, private val type: NoteType) : BottomSheetDialog(context) {
    private val binding = AlertEditNoteBinding.inflate(LayoutInflater.from(context))
    private val notes = mutableListOf<String>()
    var onConfirm: ((List<String>, String) -> Unit)? = null
    /**
     * Public and nullable, so a caller may replace or clear it. A chip tap creates a new empty
     * list when it is null, and save passes an empty list in that case.
     */
    var selectedNotes: MutableList<String>? = mutableListOf()
    var inputText: String
        get() = binding.noteEditText.text.toString()
        set(value) = binding.noteEditText.setText(value)

    init {
        setContentView(binding.root)
        binding.quickNoteRecyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.quickNoteRecyclerView.adapter = ChipAdapter()
        reloadNotes()
        binding.saveButton.setOnClickListener {
            // toList hands over a copy, so later chip taps do not change what onConfirm received.
            onConfirm?.invoke(selectedNotes?.toList() ?: emptyList(), inputText)
            dismiss()
        }
    }

    fun reloadNotes() {
        notes.clear()
        notes.addAll(NoteStorage.loadNotes(context, type))
        binding.quickNoteRecyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class ChipAdapter : RecyclerView.Adapter<ChipAdapter.Holder>() {
        inner class Holder(val item: ItemChipBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * One position past the notes is reserved for the edit chip, so an empty note list still
         * shows one chip.
         */
        override fun getItemCount() = notes.size + 1

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = holder.item
            if (position == notes.size) {
                item.editImageView.visibility = View.VISIBLE
                item.noteTextView.setText(R.string.edit)
                item.containerLayout.isSelected = false
                item.root.setOnClickListener {
                    // Opens the editor for this type. Nothing in this sheet calls reloadNotes
                    // again, so a caller that wants the edited list must call it.
                    context.startActivity(Intent(context, EditQuickNoteActivity::class.java)
                        .putExtra("EXTRA_NOTE_TYPE", type))
                }
                return
            }
            val note = notes[position]
            item.editImageView.visibility = View.GONE
            item.noteTextView.text = note
            // Selection is matched by text, so duplicate note strings share one selected state.
            item.containerLayout.isSelected = selectedNotes?.contains(note) == true
            item.root.setOnClickListener {
                val list = selectedNotes ?: mutableListOf<String>().also { selectedNotes = it }
                // remove returns false when the note was not selected, so one tap adds the note
                // and the next tap removes it.
                if (!list.remove(note)) list.add(note)
                // Uses bindingAdapterPosition, not the position captured at bind time, so the
                // redraw targets where the holder sits now.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
