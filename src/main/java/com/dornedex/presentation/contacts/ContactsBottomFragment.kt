/*
 * Shows the contacts bottom sheet, backed by its own ContactsBottomViewModel. Setup registers a
 * listener for results under the "contact_picked_request" key and asks the model to load contacts.
 * The observers then follow navigation commands and redraw the messenger button from each
 * ContactUiState. View setup makes the sheet expand when shown, wires the close, call and
 * messenger buttons, and reports a view to analytics.
 */
package com.dornedex.presentation.contacts

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactUiState
import com.dornedex.data.remote.refreshtoken.ArgumentDispatcher
import com.dornedex.maps.ViewClickListener
import com.dornedex.databinding.FragmentBottomContactsBinding
import com.dornedex.extensions.expandOnShow

class ContactsBottomFragment : ContactsBaseBottomSheet(R.layout.fragment_bottom_contacts) {

    /**
     * Returns the companion constant, so other code can refer to this destination without an
     * instance.
     */
    override val destinationId: Int = DESTINATION_ID

    override fun onSetup() {
        setFragmentResultListener("contact_picked_request", ArgumentDispatcher(this, 1))
        viewModel.getContacts()
    }

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands(this)
            observe<ContactUiState>({
                // The button is hidden whenever no messenger is selected, so the default title set
                // on the next line only ever lands on a hidden button.
                binding.buttonMessenger.isVisible = it.selectMessengerValue != null
                binding.buttonMessenger.text = it.selectMessengerValue?.description ?: getString(R.string.contact_write_button_title_default)
            }, uiState)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonCall.setOnClickListener(ViewClickListener(this, 1))
        binding.buttonMessenger.setOnClickListener { viewModel.writeToMessenger() }
        viewModel.viewAnalytic()
    }

    override fun onPostCreate() {
        previousDeeplink = getString(R.string.deep_link_static_contacts)
    }

    /**
     * viewModels scopes the model to this fragment and creates it lazily on first access, so each
     * sheet instance gets its own model.
     */
    val viewModel by viewModels<ContactsBottomViewModel>()

    private val binding by viewBinding(FragmentBottomContactsBinding::bind)

    companion object {
        val DESTINATION_ID = R.id.contactsFragment
    }

}
