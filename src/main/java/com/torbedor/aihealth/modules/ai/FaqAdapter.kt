/*
 * Shows the frequently asked questions from a string-array resource as a list and hands the text
 * of the tapped question to the listener.
 */
package com.torbedor.aihealth.modules.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemAiDoctorQuestionBinding

import com.torbedor.aihealth.R

class FaqAdapter(
    val context: Context,
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * The array is read once, at construction, so the list size and contents stay fixed for the
     * life of the adapter.
     */
    private val questions: Array<String> =
        context.resources.getStringArray(R.array.often_ask_question_list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemAiDoctorQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.questionTextView.text = question
        holder.binding.rootLayout.setOnClickListener {
            // The listener gets the question text itself, not its index.
            listener.invoke(question)
        }
    }

    class FaqViewHolder(val binding: ItemAiDoctorQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
