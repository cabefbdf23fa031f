/*
 * Lists the AI doctors from AIDoctorRepository in a RecyclerView. Tapping a row opens
 * AIConsultChatActivity with that doctor in the intent. The adapter is an inner class so its click
 * handler can start activities from this screen.
 */
package com.torbedor.aihealth.modules.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AiConsultDoctorBinding
import app.binding.ItemAiDoctorSelector2Binding
import app.chat.db.AIDoctorRepository
import com.torbedor.aihealth.BaseActivity
import com.simplelife.cnframework.common.SingleTopIntent
import statusbar.StatusBarUtils

class AIConsultDoctorActivity : BaseActivity() {

    private lateinit var binding: AiConsultDoctorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiConsultDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps content below it.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.doctorRecyclerView.adapter = DoctorAdapter()
    }

    private inner class DoctorAdapter :
        RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder>() {

        /**
         * The doctor list is loaded once when the adapter is created and is not refreshed
         * afterwards.
         */
        private val doctors = AIDoctorRepository.loadDoctors()

        inner class DoctorViewHolder(val binding: ItemAiDoctorSelector2Binding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
            val binding = ItemAiDoctorSelector2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DoctorViewHolder(binding)
        }

        override fun getItemCount() = doctors.size

        override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
            // position indexes the same list that getItemCount measures, so it stays in range.
            val doctor = doctors[position]
            with(holder.binding) {
                doctorNameTextView.setText(doctor.showName)
                doctorDescTextView.setText(doctor.desc)
                doctorImageView.setImageResource(doctor.avatarRes)
                iconImageView.setImageResource(doctor.iconRes)
                rootLayout.setOnClickListener {
                    // The doctor object is passed under the key EXTRA_DOCTOR_TYPE, which the chat
                    // screen must read with the same key; putExtra accepting it means it is
                    // Serializable or Parcelable.
                    startActivity(
                        SingleTopIntent(
                            this@AIConsultDoctorActivity,
                            AIConsultChatActivity::class.java
                        )
                            .putExtra("EXTRA_DOCTOR_TYPE", doctor)
                    )
                }
            }
        }
    }
}
