/*
 * Collects the star rating and the five text fields when the send button is tapped, and hands them
 * to the fragment's view model in one sendData call.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.view.View
import com.dornedex.databinding.FragmentWriteCompanyFeedbackBinding

class SendFeedbackClickListener(
    private val binding: FragmentWriteCompanyFeedbackBinding,
    private val fragment: WriteCompanyFeedbackFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val vm = fragment.viewModel
        // Truncates the float rating, so 4.5 stars sends 4.
        val rank = binding.ratingBar.rating.toInt()
        val name = binding.fourthEdit.text.toString()
        val city = binding.thirdEdit.text.toString()
        val phone = binding.secondEdit.text.toString()
        val email = binding.firstEdit.text.toString()
        val text = binding.notesInput.text.toString()
        vm.sendData(rank, name, city, phone, email, text)
    }
}
