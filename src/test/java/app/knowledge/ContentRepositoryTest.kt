/*
 * Checks the knowledge content: four tabs of 33, 22, 10 and 10 articles, 75 in total. Every
 * article must have a non-blank title, content of at least two lines and a drawable.
 */
package app.knowledge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    @Test
    fun everyArticleResolves() {
        val ctx = RuntimeEnvironment.getApplication()
        val tabs = ContentRepository.getKnowledgeTabs()
        assertEquals(listOf(33, 22, 10, 10), tabs.map { it.list.size })
        val all = ContentRepository.getKnowledgeList()
        assertEquals(75, all.size)
        for (k in all) {
            assertTrue(ctx.getString(k.titleResId).isNotBlank())
            assertTrue(ctx.getString(k.contentResId).split("\n").size >= 2)
            assertTrue(ctx.getDrawable(k.imageResId) != null)
        }
        // Shuffling the returned list and comparing it with fresh calls shows that
        // getKnowledgeList builds a new list on every call and that the list follows tab order.
        all.shuffle()
        assertNotSame(all, ContentRepository.getKnowledgeList())
        assertEquals(ContentRepository.getKnowledgeList(), tabs.flatMap { it.list })
    }
}
