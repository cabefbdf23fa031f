/*
 * Shows a fixed list of KnowledgeData as cards, each with an image, a title string resource and a
 * VIP badge. Taps go to an optional listener together with the bound position. The listener can be
 * set at any time, because each click reads the field when it fires.
 */
package com.torbedor.aihealth.modules.knowledge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torbedor.aihealth.R
import com.simplelife.cnframework.common.OnItemClickListener

class KnowledgeCardAdapter(private val data: List<KnowledgeData>) : RecyclerView.Adapter<KnowledgeCardAdapter.ViewHolder>() {
    /**
     * Null means taps are silently ignored; replacing it also affects rows that are already bound.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge_card2, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        with(holder){
            // The lambda captures the position from this bind, so the reported index is the one
            // the card was last bound with.
            itemView.setOnClickListener {
                if(position != RecyclerView.NO_POSITION){
                    onItemClickListener?.onClick(it, position)
                }
            }
            imageView.setImageResource(currentItem.imageResId)
            textView.setText(currentItem.titleResId)
            // INVISIBLE keeps the badge's space in the layout, so locked and unlocked cards keep
            // the same arrangement.
            vipLayout.visibility = if(currentItem.lock) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.knowledgeImageView)
        val textView: TextView = itemView.findViewById(R.id.knowledgeTextView)
        val vipLayout: View = itemView.findViewById(R.id.userVIPLayout)
    }
}
