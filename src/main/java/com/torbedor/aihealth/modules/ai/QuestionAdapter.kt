/*
 * Shows the question strings from a string-array resource as tappable rows and hands the tapped
 * string to the callback given at construction. The resource is read once, so the list stays the
 * same for the adapter's life.
 */
package com.torbedor.aihealth.modules.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import app.binding.ItemAiDoctorQuestionBinding

class QuestionAdapter(val context: Context, private val listener: (String) -> Unit): RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {
    private val questions: Array<String>

    init {
        questions = context.resources.getStringArray(R.array.often_ask_question_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAiDoctorQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.questionTextView.text = question
        // The click lambda captures this row's string, so rebinding a recycled holder replaces it
        // with the new position's text.
        holder.binding.rootLayout.setOnClickListener {
            listener(question)
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    class ViewHolder(val binding: ItemAiDoctorQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
