/*
 * Lets an ItemTouchHelper drag quick-note rows in any direction and reorder them through the
 * adapter. Swiping is turned off.
 */
package com.torbedor.aihealth.modules.note

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemDragCallback(private val adapter: EditQuickNoteActivity.NotesAdapter) : ItemTouchHelper.Callback() {
    /**
     * The swipe flags are 0, so onSwiped is never reached.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Passes both positions to moveItem each time the dragged row crosses another. Returning
        // true tells ItemTouchHelper the move was applied.
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
