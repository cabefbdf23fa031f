package com.torbedor.aihealth.modules.knowledge

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeCarouselAdapter
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KnowledgeDetailActivityTest {
    private fun open(data: KnowledgeData) = Robolectric.buildActivity(
        KnowledgeDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), KnowledgeDetailActivity::class.java).putExtra("EXTRA_KNOWLEDGE_LOCAL_DATA", data)
    ).setup().get()

    @Test
    fun lockedArticleLeadsNonMemberToRemoveAdsAndMemberReadsAll() {
        HBUserInfoManager.logout()
        val locked = ContentRepository.getKnowledgeList()[5]
        val paragraphs = RuntimeEnvironment.getApplication().getString(locked.contentResId).split("\n").size
        var detail = open(locked)
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.knowledgeDetailRecycler).adapter!!.itemCount)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.removeAdLayout).visibility)
        detail.findViewById<View>(R.id.unlockKnowledgeTextView).performClick()
        assertEquals(RemoveAdsActivity2::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals(paragraphs, open(ContentRepository.getKnowledgeList()[0]).findViewById<RecyclerView>(R.id.knowledgeDetailRecycler).adapter!!.itemCount)
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        HBUserInfoManager.setMemberForTest(1, 0L)
        detail = open(locked)
        assertEquals(paragraphs, detail.findViewById<RecyclerView>(R.id.knowledgeDetailRecycler).adapter!!.itemCount)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.removeAdLayout).visibility)
        HBUserInfoManager.logout()
    }

    @Test
    fun recommendationStripOpensDetail() {
        val five = ContentRepository.getKnowledgeList().apply { shuffle() }.subList(0, 5)
        val host = open(five[0])
        val parent = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        for (adapter in listOf(KnowledgeCarouselAdapter(host, five), KnowledgeRecommendAdapter(host, five))) {
            assertEquals(5, adapter.itemCount)
            val holder = adapter.createViewHolder(parent, 0)
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 3)
            holder.itemView.performClick()
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(five[3], intent.getParcelableExtra<KnowledgeData>("EXTRA_KNOWLEDGE_LOCAL_DATA"))
        }
    }
}
