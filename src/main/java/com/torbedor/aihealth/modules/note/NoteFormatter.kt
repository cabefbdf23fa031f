/*
 * Builds one line from a long note and a "|"-separated tag string: the long note and a space, then
 * "# " and the tags joined by ", ". Empty pieces are dropped first.
 */
package com.torbedor.aihealth.modules.note

object NoteFormatter {
    fun format(notes: String, longNote: String): String {
        // 分割输入字符串并过滤掉空字符串
        val notesList = notes.split("|").filter { it.isNotEmpty() }

        // 使用 StringBuilder 构建最终字符串
        val formattedNotes = StringBuilder(longNote + " ")

        // 添加第一个项和后面的项
        for ((index, note) in notesList.withIndex()) {
            // The index 0 branch is matched first, so a single tag gets no comma. E.g. "Hi" with
            // "a||b|c" gives "Hi # a, b, c"; with no tags the result is "Hi ".
            when (index) {
                0 -> formattedNotes.append("# ").append(note).append(if (notesList.size > 1) ", " else "")
                notesList.size - 1 -> formattedNotes.append(note) // 最后一项不加逗号
                else -> formattedNotes.append(note).append(", ")
            }
        }

        // 返回最终字符串
        return formattedNotes.toString()
    }

}
