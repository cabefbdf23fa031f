/*
 * Shows one knowledge article passed in the intent as a KnowledgeData: a header image, a title,
 * and the body split into one list row per line. When the article is locked and the user is a
 * normal user, only the first line is shown, along with an unlock banner and a link that both open
 * the remove-ads screen. The view is built in onResume rather than onCreate, so coming back from
 * that screen checks the lock again and shows the full text once the user no longer counts as
 * normal.
 */
package com.torbedor.aihealth.modules.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityKnowledgeDetailBinding
import com.simplelife.cnframework.user.HBUserInfoManager
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.removead.RemoveAdsActivity2

class KnowledgeDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityKnowledgeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKnowledgeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The banner and the text link open the same screen with the same source tag.
        binding.removeAdLayout.setOnClickListener { RemoveAdsActivity2.start2(this, "unlock_knowledge") }
        binding.unlockKnowledgeTextView.setOnClickListener { RemoveAdsActivity2.start2(this, "unlock_knowledge") }
    }

    override fun onResume() {
        super.onResume()
        // Without the extra, the activity finishes. finish() returns Unit, so it can serve as the
        // return value.
        val data = intent.getParcelableExtra<KnowledgeData>("EXTRA_KNOWLEDGE_LOCAL_DATA") ?: return finish()
        // Content is locked only when the article is flagged and the user is a normal user.
        val locked = data.lock && HBUserInfoManager.isNormalUser()
        // Each line of the content string becomes one row. For example, "A\nB\nC" gives three
        // rows, or only "A" when locked. An empty string still gives one empty row.
        val paragraphs = getString(data.contentResId).split("\n").let { if (locked) it.take(1) else it }
        binding.headerCoverImageView.setImageResource(data.imageResId)
        binding.toolbar.title = getString(data.titleResId)
        binding.removeAdLayout.visibility = if (locked) View.VISIBLE else View.GONE
        // The link follows the banner's visibility, so both appear or hide together.
        binding.unlockKnowledgeTextView.visibility = binding.removeAdLayout.visibility
        binding.knowledgeDetailRecycler.layoutManager = LinearLayoutManager(this)
        // A new adapter is set on each resume, so the list always shows the paragraphs computed
        // above.
        binding.knowledgeDetailRecycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge_content, parent, false)
            ) {}

            // Assumes the root view of item_knowledge_content is a TextView; any other root makes
            // this cast throw.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = paragraphs[position]
            }

            override fun getItemCount() = paragraphs.size
        }
    }
}
