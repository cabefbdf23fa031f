/*
 * Follows knowledge cards from the knowledge tab's pager and from the record tab's five-card strip
 * into KnowledgeDetailActivity. It checks the KnowledgeData extra each card sends and how much of
 * a locked article non-members and members see. ContentRepository supplies the expected tabs and
 * articles. Login state in HBUserInfoManager is process-wide, so the first test logs out both
 * before and after.
 */
package com.torbedor.aihealth.modules.knowledge

import com.torbedor.aihealth.becomeMember
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeHomeFragment
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KnowledgeDetailActivityTest {
    /**
     * Runs main-looper work that falls due within one simulated second, letting tab switches and
     * list layouts settle.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * Reads starts recorded on the application's shadow, so a startActivity from any activity is
     * seen, one intent per call.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * A non-member sees one paragraph row, and a member sees one row per newline-separated line of
     * the article text.
     */
    private fun paragraphs(detail: KnowledgeDetailActivity) = detail.findViewById<RecyclerView>(R.id.knowledgeDetailRecycler).adapter!!.itemCount

    @Test
    fun tabCardsOpenArticlesAndLockedOnesAreForMembers() {
        HBUserInfoManager.logout()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("TAB_KNOWLEDGE")
        settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<KnowledgeHomeFragment>().single().requireView()
        val tab = ContentRepository.getKnowledgeTabs()[2]
        // Tapping the third tab name must move the pager to page 2, which is reached through the
        // pager's internal RecyclerView at child 0.
        home.findViewById<RecyclerView>(R.id.knowledgeTabRecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tabNameTextView).performClick()
        settle()
        val pager = home.findViewById<ViewPager2>(R.id.knowledgeViewPager2)
        assertEquals(2, pager.currentItem)
        val cards = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(tab.list.size, cards.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so card
        // 3 is scrolled into the layout first.
        cards.scrollToPosition(3)
        settle()
        val card = cards.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(main.getString(tab.list[3].titleResId), card.findViewById<TextView>(R.id.knowledgeTextView).text.toString())
        assertNotNull(card.findViewById<ImageView>(R.id.knowledgeImageView).drawable)
        card.performClick()
        val intent = next()
        // The card's KnowledgeData extra must equal the repository entry.
        assertEquals(tab.list[3], intent.getParcelableExtra<KnowledgeData>("EXTRA_KNOWLEDGE_LOCAL_DATA"))
        val detail = Robolectric.buildActivity(KnowledgeDetailActivity::class.java, intent).setup().get()
        assertEquals(1, paragraphs(detail))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.removeAdLayout).visibility)
        detail.findViewById<View>(R.id.unlockKnowledgeTextView).performClick()
        assertEquals(RemoveAdsActivity2::class.java.name, next().component!!.className)
        HBUserInfoManager.loginAsStandIn("weixin", "测试用户")
        becomeMember()
        // A new detail screen built from the same intent, after logging in as a member, shows the
        // whole article and hides removeAdLayout.
        val whole = Robolectric.buildActivity(KnowledgeDetailActivity::class.java, intent).setup().get()
        assertEquals(main.getString(tab.list[3].contentResId).split("\n").size, paragraphs(whole))
        assertEquals(View.GONE, whole.findViewById<View>(R.id.removeAdLayout).visibility)
        // Login is global, so it is cleared again here; a failed assertion above skips this step.
        HBUserInfoManager.logout()
    }

    @Test
    fun recordTabStripShowsFiveArticlesThatOpenDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("TAB_RECORD")
        settle()
        val strip = main.findViewById<RecyclerView>(R.id.recommendKnowledgeRecyclerView)
        assertEquals(5, strip.adapter!!.itemCount)
        val card = strip.findViewHolderForAdapterPosition(0)!!.itemView
        val title = card.findViewById<TextView>(R.id.knowledgeTextView).text.toString()
        card.performClick()
        val data = next().getParcelableExtra<KnowledgeData>("EXTRA_KNOWLEDGE_LOCAL_DATA")!!
        assertEquals(main.getString(data.titleResId), title)
        // The clicked article must occur exactly once in the repository's full list.
        assertEquals(1, ContentRepository.getKnowledgeList().count { it == data })
    }
}
