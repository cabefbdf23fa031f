/*
 * Exercises the AI consult chat both on the main screen's AI tab and on the separate chat screen.
 * It covers answers for logged-out users, members-only and network errors, choosing a doctor, the
 * frequent-question sheet, copy, share, edit, regenerate and stop, saving a chat when its screen
 * is destroyed, reopening and deleting it from history, and exporting it as an image. Each screen
 * is built from the intent that the previous one started, read in order through next(). After each
 * action the test waits until the list reaches an expected row count, then checks row texts and
 * what AIChatRecordHelper stored.
 */
package com.torbedor.aihealth.modules.ai

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.user.HBUserInfoManager
import com.sun.net.httpserver.HttpServer
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIChatCompose
import com.torbedor.aihealth.modules.ai.data.AIChatRecordHelper
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AIConsultChatActivityTest {
    @Before
    fun setUp() = freshChat()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Each call removes and returns the oldest intent that the application recorded as started, so
     * calls must follow the starts in order.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun loggedOutGetsLoginAnswerThenDoctorChatKeepsOneSession() {
        val main = main()
        val tab = aiTab(main)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        // An empty question is ignored, and the list keeps its 2 opening rows.
        tab.send("")
        assertEquals(2, rows(list).size)
        tab.send("血压高怎么办？")
        // Each answered question adds two rows, here taking the list from 2 to 4 with the answer
        // at index 2. While logged out, that answer is the should-login text.
        waitMain { rows(list).size == 4 }
        assertEquals(main.getString(R.string.answer_should_login), rows(list)[2])
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        tab.findViewById<View>(R.id.titleLayout).performClick()
        val home = Robolectric.buildActivity(AIConsultMainActivity::class.java, next()).setup().get()
        home.findViewById<View>(R.id.doctorMoreTextView).performClick()
        val doctors = Robolectric.buildActivity(AIConsultDoctorActivity::class.java, next()).setup().get()
        // Row 3 of the doctor list picks the fourth doctor. Its intent carries that doctor's
        // EXTRA_DOCTOR_TYPE, which is later checked against the saved compose.
        rowViews(doctors.findViewById(R.id.doctorRecyclerView))[3].findViewById<View>(R.id.rootLayout).performClick()
        val intent = next()
        val chat = Robolectric.buildActivity(AIConsultChatActivity::class.java, intent).setup()
        val chatList = chat.get().findViewById<RecyclerView>(R.id.recyclerView)
        chat.get().send("血糖偏高怎么办？")
        waitMain { rows(chatList).size == 4 }
        chat.get().send("要吃药吗？")
        waitMain { rows(chatList).size == 6 }
        val answers = rows(chatList)
        // The two answers count as the session's first and second question, and the second answer
        // repeats its question.
        assertTrue(answers[2].startsWith("（替身回答）") && answers[2].contains("第 1 个问题"))
        assertTrue(answers[4].contains("第 2 个问题") && answers[4].contains("要吃药吗？"))
        // Destroying the screen saves the chat, so the compose exists only after this step.
        chat.pause().stop().destroy()
        val compose = AIChatRecordHelper.getComposes().single()
        assertEquals((intent.getSerializableExtra("EXTRA_DOCTOR_TYPE") as AIDoctorType).type, compose.doctorType)
        assertNotNull(compose.sessionId)
        AIChatRecordHelper.loadRecords(compose.id) { records ->
            assertEquals(4, records.size)
            // Records with no doctorType are the user's questions, in order, and all four records
            // share the compose's sessionId.
            assertEquals(listOf("血糖偏高怎么办？", "要吃药吗？"), records.filter { it.doctorType == null }.map { it.content })
            assertEquals(setOf(compose.sessionId), records.map { it.sessionId }.toSet())
        }
    }

    @Test
    fun faqOnTheAiTabIsAskedThenCopyShareEditRegenerateStop() {
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val main = main()
        val tab = aiTab(main)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        tab.findViewById<View>(R.id.oftenAskQuestionLayout).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Index 2 of the question array matches row 2 of the sheet; both are zero-based.
        val question = main.resources.getStringArray(R.array.often_ask_question_list)[2]
        rowViews(sheet.findViewById(R.id.recyclerView))[2].performClick()
        assertFalse(sheet.isShowing)
        assertEquals(question, tab.findViewById<EditText>(R.id.chatEditText).text.toString())
        tab.findViewById<View>(R.id.sendImageView).performClick()
        waitMain { rows(list).size == 4 }
        assertTrue(rows(list)[2].contains(question))
        val answer = rowViews(list)[2]
        answer.findViewById<View>(R.id.copyImageView).performClick()
        // Copy puts the answer text, as rows() reads it, on the clipboard.
        assertEquals(rows(list)[2], main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        answer.findViewById<View>(R.id.shareImageView).performClick()
        // Share starts a chooser whose EXTRA_INTENT carries the answer as EXTRA_TEXT.
        assertEquals(rows(list)[2], next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The input is cleared first, so the check shows that edit on question row 1 puts the
        // question back.
        tab.findViewById<EditText>(R.id.chatEditText).setText("")
        rowViews(list)[1].findViewById<View>(R.id.editImageView).performClick()
        assertEquals(question, tab.findViewById<EditText>(R.id.chatEditText).text.toString())
        // Regenerate, the action row at index 3, drops the old answer. Until the new answer
        // arrives, index 2 is an action row offering stop.
        rowViews(list)[3].findViewById<View>(R.id.actionLayout).performClick()
        assertEquals(main.getString(R.string.stop_generate), rows(list)[2])
        waitMain { rows(list).size == 4 }
        assertTrue(rows(list)[2].contains("第 2 个问题"))
        tab.send("还要注意什么？")
        // While the third answer is pending, index 4 is the stop action, and pressing it cancels
        // the answer.
        rowViews(list)[4].findViewById<View>(R.id.actionLayout).performClick()
        Thread.sleep(300)
        // The condition is never true, so all 500 rounds run and any late answer would have
        // arrived. Instead the list stays at 5 rows and ends with regenerate.
        waitMain { false }
        assertEquals(5, rows(list).size)
        assertEquals(main.getString(R.string.regenerate), rows(list).last())
    }

    @Test
    fun chatScreenFaqEntryFillsTheQuestion() {
        val chat = Robolectric.setupActivity(AIConsultChatActivity::class.java)
        val entry = chat.findViewById<View>(R.id.oftenAskQuestionLayout)
        assertNotNull(findText(entry, chat.getString(R.string.often_ask_question)))
        entry.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Row 1 fills the input with entry 1 of the question array, and choosing a question hides
        // the entry.
        rowViews(sheet.findViewById(R.id.recyclerView))[1].performClick()
        assertFalse(sheet.isShowing)
        assertEquals(chat.resources.getStringArray(R.array.often_ask_question_list)[1], chat.findViewById<EditText>(R.id.chatEditText).text.toString())
        assertEquals(View.GONE, entry.visibility)
    }

    @Test
    fun leftChatIsSavedListedReopenedAndDeleted() {
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val main = main()
        val chat = Robolectric.buildActivity(AIConsultChatActivity::class.java).setup()
        chat.get().send("心率多少正常？")
        waitMain { rows(chat.get().findViewById(R.id.recyclerView)).size == 4 }
        // The chat is saved only when its screen is destroyed, so this must come before the
        // history screen opens.
        chat.pause().stop().destroy()
        aiTab(main).findViewById<View>(R.id.historyImageView).performClick()
        val history = Robolectric.buildActivity(AIConsultHistoryActivity::class.java, next()).setup().get()
        // The single history row closes history and opens the chat with its compose under
        // EXTRA_SESSION_ID.
        rowViews(history.findViewById(R.id.historyRecyclerView)).single().performClick()
        assertTrue(history.isFinishing)
        val intent = next()
        assertEquals(AIChatRecordHelper.getComposes().single(), intent.getParcelableExtra<AIChatCompose>("EXTRA_SESSION_ID"))
        val reopened = Robolectric.buildActivity(AIConsultChatActivity::class.java, intent).setup().get()
        val records = rows(reopened.findViewById(R.id.recyclerView))
        // A reopened chat shows only the stored question and answer: 2 rows.
        assertEquals(2, records.size)
        assertEquals("心率多少正常？", records[0])
        assertTrue(records[1].contains("心率多少正常？"))
        // performIdentifierAction fires the delete menu item as a tap would. The confirm button of
        // the dialog that follows is then found by its text.
        reopened.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_delete_chat, 0)
        findText(ShadowDialog.getLatestDialog().window!!.decorView, reopened.getString(R.string.confirm))!!.performClick()
        assertTrue(reopened.isFinishing)
        val after = Robolectric.setupActivity(AIConsultHistoryActivity::class.java)
        assertEquals(0, after.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter!!.itemCount)
    }

    /**
     * Maps each stored compose to its records' contents in stored order, as delivered to the
     * loadRecords callback.
     */
    private fun stored() = AIChatRecordHelper.getComposes().map { compose ->
        var contents = listOf<String>()
        AIChatRecordHelper.loadRecords(compose.id) { records -> contents = records.map { it.content } }
        contents
    }

    @Test
    fun aiTabStoresWhatItShowsAndStartsOverWhenItsChatIsDeleted() {
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val main = main()
        val tab = aiTab(main)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        tab.send("血压高怎么办？")
        waitMain { rows(list).size == 4 }
        rowViews(list)[3].findViewById<View>(R.id.actionLayout).performClick()
        waitMain { rows(list)[2].contains("第 2 个问题") }
        // Regenerating on the tab replaces the stored answer instead of adding a record. There are
        // still 2 records, and the second now counts as question 2.
        stored().single().let { assertEquals(2, it.size); assertTrue(it[1].contains("第 2 个问题")) }
        val chat = reopenAndAsk(tab, "要吃药吗？")
        chat.get().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_delete_chat, 0)
        findText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.confirm))!!.performClick()
        chat.pause().stop().destroy()
        // Deleting on the chat screen removes the stored chat and resets the tab to its 2 opening
        // rows.
        assertEquals(emptyList<List<String>>(), stored())
        assertEquals(2, rows(list).size)
        tab.send("还要注意什么？")
        waitMain { rows(list).size == 4 }
        // The next question on the tab starts a new compose holding the question and its answer.
        stored().single().let { assertEquals("还要注意什么？", it[0]); assertEquals(2, it.size) }
    }

    /** The tab's chat, reopened from its history on the chat screen, gets [question] answered there. */
    private fun reopenAndAsk(tab: View, question: String): ActivityController<AIConsultChatActivity> {
        tab.findViewById<View>(R.id.historyImageView).performClick()
        val history = Robolectric.buildActivity(AIConsultHistoryActivity::class.java, next()).setup().get()
        rowViews(history.findViewById(R.id.historyRecyclerView)).single().performClick()
        val chat = Robolectric.buildActivity(AIConsultChatActivity::class.java, next()).setup()
        chat.get().send(question)
        // 5 rows: the reopened chat's 2 rows plus 3 for the new question.
        waitMain { rows(chat.get().findViewById(R.id.recyclerView)).size == 5 }
        return chat
    }

    @Test
    fun aiTabKeepsWhatItsChatGotOnTheChatScreen() {
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val tab = aiTab(main())
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        tab.send("血压高怎么办？")
        waitMain { rows(list).size == 4 }
        val chat = reopenAndAsk(tab, "要吃药吗？")
        chat.pause().stop().destroy()
        tab.send("还要注意什么？")
        // 8 rows: the tab's 4, the 2 from the chat screen's exchange, and 2 for the new question.
        waitMain { rows(list).size == 8 }
        val records = stored().single()
        // Records alternate question and answer, so the even indices hold the three questions and
        // there are 6 records in all.
        assertEquals(listOf("血压高怎么办？", "要吃药吗？", "还要注意什么？"), records.filterIndexed { i, _ -> i % 2 == 0 })
        assertEquals(6, records.size)
    }

    @Test
    fun exportChatImage() {
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        // Writing the image needs storage permissions, which are granted on the shadow
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.setupActivity(AIConsultChatActivity::class.java)
        activity.send("血糖高怎么办？")
        waitMain { rows(activity.findViewById(R.id.recyclerView)).size == 4 }
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_export_chat, 0)
        // The image is written under Pictures in a folder named after the package. Exactly one
        // non-empty png is expected there.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.packageName)
        val image = dir.listFiles()!!.single()
        assertTrue(image.name.endsWith(".png") && image.length() > 0)
    }

    @Test
    fun errorCodesAnswerAndOnlyAskedRecordsAreSaved() {
        val controller = Robolectric.buildActivity(AIConsultChatActivity::class.java).setup()
        val chat = controller.get()
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        chat.send("问一")
        waitMain { rows(list).size == 4 }
        // While logged out, the first answer is the should-login text.
        assertEquals(chat.getString(R.string.answer_should_login), rows(list)[2])
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        val server = memberOnlyServer()
        chat.send("问二")
        waitMain { rows(list).size == 6 }
        // Code 1003 from memberOnlyServer shows the should-be-member answer at index 4, followed
        // by an action row reading be_member that opens RemoveAdsActivity2.
        assertEquals(chat.getString(R.string.answer_should_be_member), rows(list)[4])
        val footer = rowViews(list)[5]
        assertEquals(chat.getString(R.string.be_member), footer.findViewById<TextView>(R.id.actionTextView).text.toString())
        footer.findViewById<View>(R.id.actionLayout).performClick()
        assertEquals(RemoveAdsActivity2::class.java.name, next().component!!.className)
        // Once the server is stopped, the next request fails, and the chat answers with the sorry
        // text and offers regenerate.
        server.stop(0)
        chat.send("问三")
        waitMain { rows(list).size == 8 }
        assertEquals(chat.getString(R.string.ai_answer_sorry), rows(list)[6])
        assertEquals(chat.getString(R.string.regenerate), rows(list)[7])
        // Points the app back at StandInServer, so regenerating now gets an answer that contains
        // the question.
        HBApplication.config.serverBaseUrl = StandInServer.start()
        rowViews(list)[7].findViewById<View>(R.id.actionLayout).performClick()
        waitMain { rows(list)[6].contains("问三") }
        controller.pause().stop().destroy()
        val compose = AIChatRecordHelper.getComposes().single()
        AIChatRecordHelper.loadRecords(compose.id) { records ->
            assertEquals(listOf("问一", "问二", "问三"), records.take(3).map { it.content })
            assertEquals(4, records.size)
        }
    }
}
