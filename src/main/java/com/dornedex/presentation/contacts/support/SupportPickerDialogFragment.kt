/*
 * Shows one contact item's values as a dialog list and returns the tapped value to the caller as a
 * fragment result. Navigation args supply the contact and the fromProfile flag. initViews fills
 * the adapter from them, and each row click comes back through onSelectContact, which picks the
 * result key, sends the contact type with the chosen value, then dismisses the dialog.
 */
package com.dornedex.presentation.contacts.support

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.databinding.FragmentBottomSupportSelectionBinding
import com.dornedex.extensions.expandOnShow
import com.dornedex.presentation.contacts.support.adapter.SupportPickerAdapter

class SupportPickerDialogFragment :
    SupportPickerBaseFragment(R.layout.fragment_bottom_support_selection) {

    override val destinationId: Int = R.id.supportPickerDialogFragment

    private val binding: FragmentBottomSupportSelectionBinding by viewBinding(FragmentBottomSupportSelectionBinding::bind)
    val args by navArgs<SupportPickerDialogFragmentArgs>()

    override fun setupObservers() {

    }

    override fun onSetup() {
    }

    private val adapter by lazy { SupportPickerAdapter(::onSelectContact) }

    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()
        binding.recyclerViewContact.let {
            it.adapter = adapter
            adapter.submitList(args.contact.values)
        }
    }

    fun onSelectContact(item: ContactValue) {
        // A listener must be registered under the key that matches fromProfile, because a listener
        // on the other key never receives this result.
        val resultKey = if (args.fromProfile) "contact_picked_profile_request" else "contact_picked_request"
        setFragmentResult(resultKey, bundleOf("contact_picked_type" to args.contact.contactType, "contact_picked_value" to item))
        dismiss()
    }
}
