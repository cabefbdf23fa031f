/*
 * Lets the user edit the short tags kept for one note type. The tags are loaded from NoteStorage,
 * shown as centred, draggable chips, and extended through an input panel that is lifted above the
 * keyboard. The activity and its adapter share one tags list, and every edit path sets hasChanges.
 * That flag decides whether leaving writes the list back: the save button saves directly, while
 * the toolbar arrow asks first. Tags are kept to 20 characters and may not contain "|".
 */
package com.torbedor.aihealth.modules.note

import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditQuickNoteBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.note.alert.NoteType
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.common.SimpleAlert
import statusbar.StatusBarUtils
import notes.NoteStorage

class EditQuickNoteActivity : BaseActivity() {
    companion object

    /**
     * Visible frame height from the first layout pass; zero means it has not been recorded yet.
     */
    private var previousHeight = 0

    private lateinit var binding: EditQuickNoteBinding

    private val adapter = NotesAdapter()

    /**
     * Working copy of the tags, changed in memory and written back only through
     * NoteStorage.saveNotes.
     */
    private val tags = mutableListOf<String>()

    /**
     * Set by adding, deleting or moving a tag and never cleared, so undoing an edit by hand still
     * counts as a change.
     */
    private var hasChanges = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditQuickNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a NoteType extra, onCreate stops here after setting the layout, so no listeners
        // are attached and no tags are loaded or shown.
        val noteType = intent.getSerializableExtra("EXTRA_NOTE_TYPE") as? NoteType ?: return;
        // 设置状态栏高度的上边距
        val layoutParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams

        binding.toolbar.setNavigationOnClickListener {
            if (!hasChanges) {
                finish()
                return@setNavigationOnClickListener
            }
            val alert = SimpleAlert(
                this, getString(R.string.save_changes_desc),
                getString(R.string.confirm), getString(R.string.cancel)
            )
            alert.setConfirmListener {
                // Confirm saves and closes; cancel closes without saving, so edits are dropped.
                NoteStorage.saveNotes(tags, noteType);
                finish();
            }
            alert.setCancelListener {
                finish()
            }
            showDialog(alert);
        }

        // Loaded before the adapter is attached, so the first layout already shows the stored
        // tags.
        tags.addAll(NoteStorage.loadNotes(this, noteType))

        // 创建FlexboxLayoutManager
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        binding.notesRecyclerView.layoutManager = layoutManager
        binding.notesRecyclerView.adapter = adapter

        // 设置拖动功能
        val itemTouchHelperCallback = ItemDragCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.notesRecyclerView)


        // 监听键盘状态
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.height()

            // Only the first pass sets previousHeight, so every later pass measures against that
            // baseline; e.g. a baseline of 2000 and a visible height of 1200 shift the panel 800
            // pixels up.
            if (previousHeight == 0) {
                previousHeight = screenHeight
            } else if (previousHeight > screenHeight) {
                // 键盘弹出
                val keyboardHeight = previousHeight - screenHeight
                binding.newNoteLayout.translationY = -keyboardHeight.toFloat()
            } else {
                // 键盘隐藏
                binding.newNoteLayout.translationY = 0f
            }
        }

        binding.newNoteButtonLayout.setOnClickListener {
            showEditMode()
        }

        binding.saveButton.setOnClickListener {
            //没有修改的话不用保存
            if (hasChanges)
                // When nothing changed, the stored tags are left untouched.
                NoteStorage.saveNotes(tags, noteType)
            finish()
        }

        // Reached only when a NoteType was passed, since onCreate returns early otherwise.
        HBAnalytics.logEvent(this, "edit_add_notes",  "viewed")
    }

    /**
     * Clearing the text here means the next showEditMode starts with an empty field; removing the
     * backdrop listener stops taps there while the panel is hidden.
     */
    private fun hideEditMode() {
        binding.newNoteBg.visibility = View.GONE
        binding.newNoteLayout.visibility = View.GONE
        binding.newNoteBg.setOnClickListener(null)
        binding.noteEditText.clearFocus()
        binding.noteEditText.setText("")
        // 隐藏键盘
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.noteEditText.windowToken, 0)
    }

    private fun showEditMode() {
        // 显示背景和新笔记布局
        binding.newNoteBg.visibility = View.VISIBLE
        binding.newNoteLayout.visibility = View.VISIBLE

        // 设置点击背景时隐藏
        binding.newNoteBg.setOnClickListener {
            hideEditMode()
        }

        // 设置EditText可编辑
        binding.noteEditText.isFocusable = true
        binding.noteEditText.isFocusableInTouchMode = true
        binding.noteEditText.requestFocus()

        // 限制字符输入
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (dest.length - (dend - dstart) >= 20) {
                Toast.makeText(this, resources.getString(R.string.can_not_over_20_char), Toast.LENGTH_SHORT).show()
                return@InputFilter ""
            } else if (source.contains("|")) {
                Toast.makeText(this, resources.getString(R.string.can_not_include_split), Toast.LENGTH_SHORT).show()
                return@InputFilter ""
            } else {
                //没有错误
                return@InputFilter null
            }
        }

        //设置filter
        binding.noteEditText.filters = arrayOf(inputFilter)

        // 弹出键盘
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.noteEditText, 0)


        // 设置取消和保存按钮的点击事件
        binding.cancelText.setOnClickListener {
            hideEditMode()
        }
        binding.saveTextView.setOnClickListener {
            val tagText = binding.noteEditText.text.toString()


            // 检查是否为空、是否包含 "|"、是否超过 20 字符
            if (tagText.isEmpty()) {
                Toast.makeText(this, resources.getString(R.string.can_not_empty), Toast.LENGTH_SHORT).show()
            } else if (tagText.contains("|")) {
                Toast.makeText(this, resources.getString(R.string.can_not_include_split), Toast.LENGTH_SHORT).show()
            } else if (tagText.length > 20) {
                Toast.makeText(this, resources.getString(R.string.can_not_over_20_char), Toast.LENGTH_SHORT).show()
            } else {
                // 添加到列表并隐藏编辑模式
                tags.add(0, tagText)
                adapter.notifyDataSetChanged()
                hideEditMode()
                hasChanges = true
            }
        }
    }

    /**
     * Holds no data of its own and reads the activity's tags list directly, so any change to tags
     * must be followed by a notify call.
     */
    inner class NotesAdapter : RecyclerView.Adapter<NotesAdapter.TagViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drag_chip, parent, false)
            return TagViewHolder(view)
        }

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            val tag = tags[position]
            holder.textView.text = tag
            // 设置标签删除按钮的点击事件
            holder.deleteImageView.setOnClickListener {
                // The last remaining tag cannot be deleted.
                if(tags.size == 1){
                    Toast.makeText(this@EditQuickNoteActivity, R.string.at_least_one_tag, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val alert = SimpleAlert(this@EditQuickNoteActivity, getString(R.string.delete_tag_sure), getString(R.string.confirm), getString(R.string.cancel) )
                alert.setConfirmListener{
                    // The position is read when the user confirms, not when the chip was bound.
                    val pos = holder.bindingAdapterPosition
                    tags.removeAt(pos)
                    notifyItemRemoved(pos)
                    // Rebinds the chips that moved up by one; e.g. deleting index 1 of 5 tags
                    // leaves 4, and items 1 to 3 are refreshed.
                    notifyItemRangeChanged(pos, tags.size - pos)
                    hasChanges = true
                }
                alert.show()

            }
        }

        override fun getItemCount(): Int = tags.size

        inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById<TextView>(R.id.noteTextView)
            val deleteImageView: ImageView = itemView.findViewById<ImageView>(R.id.deleteImageView)
        }


        /**
         * Removes and then reinserts, so toPosition is an index into the list after removal; e.g.
         * moving 0 to 2 in [a, b, c] gives [b, c, a].
         */
        fun moveItem(fromPosition: Int, toPosition: Int) {
            val item = tags.removeAt(fromPosition)
            tags.add(toPosition, item)
            notifyItemMoved(fromPosition, toPosition)
            hasChanges = true
        }
    }
}
