/*
 * Shows the user's saved delivery addresses in a bottom sheet. Its view model is scoped to the
 * delivery-address navigation graph, so it is shared with the other screens in that graph. Address
 * lists emitted by the view model are submitted straight to the adapter. A successful event
 * reloads the saved addresses so that the list stays current.
 */
package com.dornedex.presentation.order.address.saved

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.presentation.auth.restore.RestoreClickHandler
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentSavedAddressesBinding
import com.dornedex.extensions.expandOnShow
import com.dornedex.presentation.order.address.enter.DeliveryAddressViewModel
import com.dornedex.presentation.order.address.saved.adapter.SavedAddressAdapter
import com.dornedex.presentation.catalog.filters.CatalogFilterSupplier

class SavedAddressesBottomFragment :
    SavedAddressesHiltBottomSheet(R.layout.fragment_saved_addresses) {

    override val destinationId = R.id.savedAddressesBottomFragment
    /**
     * Scoping to the graph keeps one instance while that graph is on the back stack, so state
     * survives the sheet being dismissed and reopened.
     */
    val viewModel: DeliveryAddressViewModel by hiltNavGraphViewModels(R.id.deliveryAddressFragment)

    /**
     * Because it is lazy, the supplier runs once on first use. The cast throws if the supplier
     * returns any other adapter type.
     */
    private val addressesAdapter: SavedAddressAdapter by lazy { CatalogFilterSupplier(this, 1)() as SavedAddressAdapter }
    private val binding: FragmentSavedAddressesBinding by viewBinding(FragmentSavedAddressesBinding::bind)

    override fun onSetup() = Unit

    override fun setupObservers() = with(viewModel) {
        // Each emission replaces the whole list, and the adapter diffs it against the old one.
        observeFlow({ addressesAdapter.submitList(it) }, addresses)
        // Only Success leads to a reload. Loading, Failure and Idle are ignored here.
        observeFlow({
            when (it) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> loadSavedAddresses()
                is Resource.Idle -> Unit
            }
        }, events)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()

        with(binding) {
            imageViewClose.setOnClickListener(RestoreClickHandler(this@SavedAddressesBottomFragment, 3))
            // The binding is only available after the view exists, so the adapter is attached here
            // and not at construction time.
            recyclerViewAddresses.adapter = addressesAdapter
            // This listener only closes the sheet and does not call the view model.
            textViewNewAddress.setOnClickListener {
                dismiss()
            }
        }
    }
}
