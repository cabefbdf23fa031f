/*
 * Builds knowledge article lists from string and drawable resources whose ids it finds by name
 * through reflection. Every getter rebuilds the four tabs. Each list getter returns the same 75
 * flattened items, in tab order.
 */
package app.knowledge

import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.knowledge.KnowledgeData
import com.torbedor.aihealth.modules.knowledge.KnowledgeTypeData

object ContentRepository {
    /**
     * Ten cover numbers for the ten heart-rate items. Item 4 reads index 3 and gets
     * img_heartrate_knowcover_6.
     */
    private val heartRateCovers = intArrayOf(1, 2, 3, 6, 8, 9, 10, 1, 2, 3)

    /**
     * Reads a static int field of the given R class. A name that does not exist throws
     * NoSuchFieldException.
     */
    private fun id(type: Class<*>, name: String) = type.getField(name).getInt(null)

    /**
     * Items are numbered from 1. The last flag is false for items 1 and 2 and true from item 3 on.
     */
    private fun items(prefix: String, count: Int, cover: (Int) -> String) = (1..count).map {
        KnowledgeData(
            id(R.string::class.java, "${prefix}_name_$it"),
            id(R.string::class.java, "${prefix}_content_$it"),
            id(R.drawable::class.java, cover(it)),
            it > 2
        )
    }

    fun getKnowledgeTabs(): List<KnowledgeTypeData> = listOf(
        KnowledgeTypeData(R.string.bloodpressure, items("knowledge", 33) { "img_bp_knowcover_$it" }),
        KnowledgeTypeData(R.string.bloodsugar, items("knowledge2", 22) { "img_bs_knowcover_$it" }),
        KnowledgeTypeData(R.string.heartrate, items("knowledge3", 10) { "img_heartrate_knowcover_${heartRateCovers[it - 1]}" }),
        KnowledgeTypeData(R.string.life, items("knowledge4", 10) { "img_drink_knowcover1" })
    )

    fun getKnowledgeTypeList() = getKnowledgeTabs()

    fun getKnowledgeList(): MutableList<KnowledgeData> = getKnowledgeTabs().flatMap { it.list }.toMutableList()

    @get:JvmName("knowledgeList")
    val knowledgeList get() = getKnowledgeList()

    fun getAll() = getKnowledgeList()

    fun getAllItems() = getKnowledgeList()

    fun getContents() = getKnowledgeList()

    fun getKnowledgeItems() = getKnowledgeList()

    fun getRecommendList() = getKnowledgeList()

    fun getRecommendations() = getKnowledgeList()
}
