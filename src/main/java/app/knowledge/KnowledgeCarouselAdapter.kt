/*
 * Adapts KnowledgeData items into cards whose width is fixed from the screen width rather than the
 * layout. onBindViewHolder hands off to onBindCard, which fills in the image, title and lock badge
 * and attaches a click handler. The handler opens KnowledgeDetailActivity with the tapped item,
 * using the context passed to the constructor. Unlike KnowledgeCardAdapter, this adapter handles
 * clicks itself instead of exposing a listener.
 */
package app.knowledge

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.knowledge.KnowledgeData
import com.torbedor.aihealth.modules.knowledge.KnowledgeDetailActivity

/**
 * 轮播适配器，用于知识卡片的轮播展示
 */
class KnowledgeCarouselAdapter(
    val context: android.content.Context,
    private val knowledgeItems: List<KnowledgeData>
) : 
    androidx.recyclerview.widget.RecyclerView.Adapter<KnowledgeCarouselAdapter.CarouselViewHolder>() {

    class CarouselViewHolder(itemView: View) : 
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.knowledgeImageView)
        val vipLayout: View = itemView.findViewById<View>(R.id.userVIPLayout)
        val titleView: android.widget.TextView = itemView.findViewById<android.widget.TextView>(R.id.knowledgeTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val layoutInflater = android.view.LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_knowledge_card, parent, false)
        
        // 设置每个卡片的宽度为屏幕宽度的80%
        val screenWidth = com.simplelife.cnframework.utils.HBDisplayUtil.screenWidth(com.simplelife.cnframework.HBApplication.context)
        // Example: a 1080 px screen gives 864 px; toInt drops any fraction.
        val cardWidth = (screenWidth * 0.8).toInt() // 80%屏宽
        
        // Inflating with the parent and attachToRoot false gives the view layoutParams from that
        // parent, so the width can be set before the holder is returned.
        view.layoutParams.width = cardWidth
        
        return CarouselViewHolder(view)
    }

    /**
     * Passes the whole item under the EXTRA_KNOWLEDGE_LOCAL_DATA extra, the same key the
     * fragment's card listener uses.
     */
    private fun onOpenDetail(item: KnowledgeData, view: View) {
        // 打开知识库详情
        context.startActivity(com.simplelife.cnframework.common
            .SingleTopIntent(context, KnowledgeDetailActivity::class.java)
            .putExtra("EXTRA_KNOWLEDGE_LOCAL_DATA", item))

    }

    private fun onBindCard(holder: CarouselViewHolder, position: Int) {
        val item = knowledgeItems[position]
        // 根据知识项的锁定状态显示或隐藏VIP标识
        if (item.lock) {
            holder.vipLayout.visibility = android.view.View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE in KnowledgeCardAdapter, so an unlocked card gives up the
            // badge's space.
            holder.vipLayout.visibility = android.view.View.GONE
        }
        
        // 设置图片
        holder.imageView.setImageResource(item.imageResId)
        
        // 设置标题
        holder.titleView.text = context.getString(item.titleResId)
        
        // 添加点击事件
        holder.itemView.setOnClickListener {
            onOpenDetail(item, it)
        }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        onBindCard(holder, position)
    }

    override fun getItemCount(): Int = knowledgeItems.size

}
