/*
 * Binds a list of KnowledgeData to cards that show each item's image and title from resource ids,
 * plus a VIP badge when the item is locked. Clicks go through a private dispatcher to the optional
 * onItemClickListener with the bound index.
 */
package app.knowledge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.knowledge.KnowledgeData
import com.simplelife.cnframework.common.OnItemClickListener

/**
 * 知识库Tab内的内容适配器.
 */
class KnowledgeCardAdapter(val items: List<KnowledgeData>) :
    RecyclerView.Adapter<KnowledgeCardAdapter.CardViewHolder>() {

    /**
     * Optional; while null, tapping a card does nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.knowledgeImageView)
        val titleView: TextView = itemView.findViewById<TextView>(R.id.knowledgeTextView)
        val vipLayout: View = itemView.findViewById<View>(R.id.userVIPLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_knowledge_card2, parent, false)

        return CardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        // The lambda captures the position given at bind time, and onDispatchItemClick reports
        // that index into items.
        holder.itemView.setOnClickListener {
            onDispatchItemClick(position, it)
        }
        holder.imageView.setImageResource(item.imageResId)
        holder.titleView.setText(item.titleResId)
        // INVISIBLE keeps the badge's space, so unlocked cards keep the same layout as locked
        // ones.
        holder.vipLayout.visibility = if (item.lock) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int = items.size

    private fun onDispatchItemClick(position: Int, view: View) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        onItemClickListener?.onClick(view, position)
    }
}
