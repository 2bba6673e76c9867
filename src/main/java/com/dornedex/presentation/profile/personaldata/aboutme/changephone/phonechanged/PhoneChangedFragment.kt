/*
 * Shows the confirmation screen after a phone number is saved. The title depends on whether the
 * user had a phone number before, read from the navigation arguments, and the back button pops
 * this destination. initViews and observeData are empty, so all view setup happens in
 * restoreState.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.phonechanged

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentPhoneChangedBinding

class PhoneChangedFragment : PhoneChangedFragmentBase(R.layout.fragment_phone_changed) {

    private val args: PhoneChangedFragmentArgs by navArgs()

    val cancelable = true

    override val binding: FragmentPhoneChangedBinding by viewBinding(FragmentPhoneChangedBinding::bind)

    override val destinationId: Int = R.id.phoneChangedFragment

    override fun initViews() {
    }

    override fun observeData() {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            textViewTitle.setText(
                if (args.hadPreviousPhone) {
                    R.string.change_phone_success
                } else {
                    R.string.add_phone_success
                }
            )

            buttonBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
