/*
 * Binds a fixed list of KnowledgeData to cards, each sized to 80% of the screen width, showing an
 * image, a title and a lock badge. Tapping a card opens KnowledgeDetailActivity with that item
 * attached as an extra.
 */
package com.torbedor.aihealth.modules.knowledge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil

class KnowledgeRecommendAdapter(val context: Context, private val knowledgeList: List<KnowledgeData>): RecyclerView.Adapter<KnowledgeRecommendAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge_card, parent, false)
        // The width comes from the screen rather than the parent and is truncated by toInt; for
        // example, a 1080 px screen gives 864 px and a 1001 px screen gives 800 px.
        itemView.layoutParams.width = (HBDisplayUtil.screenWidth(HBApplication.context) * 0.8).toInt()
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return knowledgeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val knowledgeData = knowledgeList[position]
        // GONE rather than INVISIBLE, so cards that are not locked reserve no space for the badge.
        holder.vipLayout.visibility = if (knowledgeData.lock) View.VISIBLE else View.GONE
        holder.image.setImageResource(knowledgeData.imageResId)
        holder.textView.text = context.getString(knowledgeData.titleResId)

        holder.itemView.setOnClickListener {
            onCardClick(knowledgeData, it)
        }
    }

    private fun onCardClick(knowledgeData: KnowledgeData, view: View) {
        // Uses the same extra key as KnowledgeFragment, so the detail screen receives its data the
        // same way from both lists; the intent is started from the context passed to the
        // constructor.
        context.startActivity(SingleTopIntent(context, KnowledgeDetailActivity::class.java).putExtra("EXTRA_KNOWLEDGE_LOCAL_DATA", knowledgeData))
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val image: ImageView = itemView.findViewById(R.id.knowledgeImageView)
        val vipLayout: View = itemView.findViewById(R.id.userVIPLayout)
        val textView: TextView = itemView.findViewById(R.id.knowledgeTextView)
    }
}
