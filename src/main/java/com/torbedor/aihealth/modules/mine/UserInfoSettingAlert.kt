/*
 * Edits gender, name and age in a dialog and writes them to UserSettingData only on save. Each
 * value is drafted in a private copy; the gender rows change it directly, while name and age open
 * NameInputSheet and AgePickerSheet, whose listeners update both the draft and its label. Save
 * copies all three drafts back, then runs action and closes; cancel closes and drops the drafts.
 */
package com.torbedor.aihealth.modules.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.UserInfoSettingDialogBinding
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.mine.data.UserSettingData
import com.simplelife.cnframework.HBAlertDialog

class UserInfoSettingAlert(context: Context, private val action: () -> Unit) : HBAlertDialog(context) {

    private lateinit var binding: UserInfoSettingDialogBinding

    /**
     * Drafts are read when the dialog object is constructed, while the labels below read
     * UserSettingData in onCreate, so a change made between construction and showing appears in
     * the labels but not the drafts.
     */
    private var gender: Int = UserSettingData.gender
    private var name: String = UserSettingData.name
    private var age: Int = UserSettingData.age

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserInfoSettingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.maleLayout.setOnClickListener { onMaleClick(it) }
        binding.femaleLayout.setOnClickListener { onFemaleClick(it) }

        if (UserSettingData.gender == UserSettingData.Gender.MALE) {
            // Only MALE reaches this branch; any other stored value shows female as selected,
            // though the draft keeps that value until a gender is tapped.
            binding.maleImageView.setImageResource(R.drawable.ic_male_selected)
            binding.maleTextView.alpha = 1f
            binding.femaleImageView.setImageResource(R.drawable.ic_female_unselected)
            binding.femaleTextView.alpha = 0.5f
        } else {
            binding.femaleImageView.setImageResource(R.drawable.ic_female_selected)
            binding.femaleTextView.alpha = 1f
            binding.maleImageView.setImageResource(R.drawable.ic_male_unselected)
            binding.maleTextView.alpha = 0.5f
        }

        binding.userNameTextView.text = UserSettingData.name
        binding.ageTextView.text = UserSettingData.age.toString()

        binding.userNameLayout.setOnClickListener { onNameClick(it) }
        binding.userAgeLayout.setOnClickListener { onAgeClick(it) }

        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.saveButton.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * Changes only the draft and icons; UserSettingData keeps its old gender until save.
     */
    private fun onMaleClick(view: View) {
        gender = UserSettingData.Gender.MALE
        binding.maleImageView.setImageResource(R.drawable.ic_male_selected)
        binding.maleTextView.alpha = 1f
        binding.femaleImageView.setImageResource(R.drawable.ic_female_unselected)
        binding.femaleTextView.alpha = 0.5f
    }

    private fun onFemaleClick(view: View) {
        gender = UserSettingData.Gender.FEMALE
        binding.femaleImageView.setImageResource(R.drawable.ic_female_selected)
        binding.femaleTextView.alpha = 1f
        binding.maleImageView.setImageResource(R.drawable.ic_male_unselected)
        binding.maleTextView.alpha = 0.5f
    }

    private fun onNameClick(view: View) {
        // A new sheet is made on each tap, and its listener runs only after the sheet accepts a
        // non-blank name, so closing the sheet any other way leaves the draft unchanged.
        NameInputSheet(context) { newName ->
            binding.userNameTextView.text = newName
            name = newName
        }.show()
    }

    private fun onAgeClick(view: View) {
        AgePickerSheet(context) { newAge ->
            binding.ageTextView.text = newAge.toString()
            age = newAge
        }.show()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * All three drafts are written, even unedited ones, which rewrite the values read at
     * construction; action runs after the writes, so it sees the saved values.
     */
    private fun onConfirmClick(view: View) {
        UserSettingData.gender = gender
        UserSettingData.name = name
        UserSettingData.age = age
        action.invoke()
        dismiss()
    }
}
