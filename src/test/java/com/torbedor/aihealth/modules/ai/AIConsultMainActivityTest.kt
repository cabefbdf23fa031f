/*
 * Drives the AI consultation screens under Robolectric. The home screen's doctor list and its
 * often-asked question list each start the chat screen. The chat screen is then built from that
 * captured intent, so its rows can be checked after a message is sent. Replies are read only after
 * waitMain is given a row-count condition.
 */
package com.torbedor.aihealth.modules.ai

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.ai.data.AIDoctorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AIConsultMainActivityTest {
    /**
     * Runs before each test, so both tests start after freshChat and the same user login.
     */
    @Before
    fun setUp() {
        freshChat()
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
    }

    @Test
    fun doctorTypesOpenTheirChat() {
        val home = Robolectric.setupActivity(AIConsultMainActivity::class.java)
        val doctors = rowViews(home.findViewById(R.id.doctorRecyclerView))
        // Doctor rows must follow AIDoctorType.entries order and show each showName. That makes
        // index 2 below the third entry, which the next assertion requires to be CARDIOLOGIST.
        assertEquals(AIDoctorType.entries.map { it.showName }, doctors.map { it.findViewById<TextView>(R.id.doctorNameTextView).text.toString() })
        doctors[2].findViewById<View>(R.id.rootLayout).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AIDoctorType.CARDIOLOGIST, intent.getSerializableExtra("EXTRA_DOCTOR_TYPE"))
        // The started intent is passed to buildActivity, so the chat receives the same
        // EXTRA_DOCTOR_TYPE. Before any send, its list holds only the self-introduction formatted
        // with that doctor's showName and desc.
        val chat = Robolectric.buildActivity(AIConsultChatActivity::class.java, intent).setup().get()
        val intro = chat.getString(R.string.doctor_self_introduction, AIDoctorType.CARDIOLOGIST.showName, AIDoctorType.CARDIOLOGIST.desc)
        assertEquals(listOf(intro), rows(chat.findViewById(R.id.recyclerView)))
        chat.send("胸闷怎么办？")
        // One send must take the list from one row to four, and the third row is then checked for
        // the cardiology text.
        waitMain { rows(chat.findViewById(R.id.recyclerView)).size == 4 }
        assertTrue(rows(chat.findViewById(R.id.recyclerView))[2].contains("心血管内科医生"))
        val more = Robolectric.setupActivity(AIConsultDoctorActivity::class.java)
        // The separate doctor screen must list exactly six doctors.
        assertEquals(6, more.findViewById<RecyclerView>(R.id.doctorRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun oftenAskedQuestionFillsChatInput() {
        val home = Robolectric.setupActivity(AIConsultMainActivity::class.java)
        assertEquals(home.getString(R.string.often_ask_question), home.findViewById<TextView>(R.id.historyTitleTextView).text.toString())
        // Index 1 of the array is the second often-asked question, which matches the second
        // history row clicked next.
        val question = home.resources.getStringArray(R.array.often_ask_question_list)[1]
        rowViews(home.findViewById(R.id.historyRecyclerView))[1].performClick()
        val chat = Robolectric.buildActivity(AIConsultChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(question, chat.findViewById<EditText>(R.id.chatEditText).text.toString())
        // Sending the prefilled input must give the same four-row result as a typed message, with
        // the question text in the third row.
        chat.findViewById<View>(R.id.sendImageView).performClick()
        waitMain { rows(chat.findViewById(R.id.recyclerView)).size == 4 }
        assertTrue(rows(chat.findViewById(R.id.recyclerView))[2].contains(question))
    }
}
