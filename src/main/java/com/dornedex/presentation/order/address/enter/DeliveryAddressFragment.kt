/*
 * Wires the courier address screen to DeliveryAddressViewModel in both directions. The view
 * model's addressStateFlow is drawn into the fields and the date list by render, and its events go
 * through one DeliveryResultHandler. The user's input goes back the other way: apartment and index
 * edits become setSelectedAddress calls, a tap on the address field submits the current street and
 * house, and the address search answers through the "full_address_request_key" fragment result.
 * The state is read at the moment of each click or keystroke, not captured when the listeners are
 * set.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.address.DeliveryAddressUiState
import com.dornedex.databinding.FragmentDeliveryAddressBinding
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.catalog.giftcard.MultiActionClickListener
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.order.address.enter.adapter.DeliveryIntervalAdapter

/**
 * Courier address entry: the address comes from the address search, apartment and index are typed
 * here, a delivery date is picked, and saving goes on to payment.
 */
class DeliveryAddressFragment : DeliveryAddressHiltFragment(R.layout.fragment_delivery_address) {

    /**
     * Holds isPreorder, which lazyDependency reads on its first access.
     */
    internal val navArgs by navArgs<DeliveryAddressFragmentArgs>()

    /** Kept in the destination's entry, which the intervals sheet shares. */
    val deliveryAddressViewModel: DeliveryAddressViewModel by hiltNavGraphViewModels(R.id.deliveryAddressFragment)

    internal val activityViewModel: MainActivityViewModel by activityViewModels()

    /** The mode the delivery is saved for; only "preorder" marks a preorder. */
    internal val lazyDependency = lazy { if (navArgs.isPreorder) "preorder" else "order" }

    /**
     * Built on first use in restoreState. A tapped date goes to onDeliveryDateClicked, and the
     * whole list is replaced on every render.
     */
    private val deliveryDateAdapter by lazy {
        DeliveryIntervalAdapter { deliveryAddressViewModel.onDeliveryDateClicked(it) }
    }

    override val binding: FragmentDeliveryAddressBinding by viewBinding(FragmentDeliveryAddressBinding::bind)

    /**
     * The same id scopes deliveryAddressViewModel, so the view model lives as long as this
     * destination's back stack entry.
     */
    override val destinationId: Int = R.id.deliveryAddressFragment

    override fun initViews() {
        with(deliveryAddressViewModel) {
            init()
            loadSavedAddresses()
            viewAnalytic()
        }
    }

    /**
     * One DeliveryResultHandler is made per call and reused for every event. It holds both this
     * fragment and the view model.
     */
    override fun observeData() {
        observeNavigationCommands(deliveryAddressViewModel)
        deliveryAddressViewModel.addressStateFlow.observeFlow { render(it) }
        val resultHandler = DeliveryResultHandler(this, deliveryAddressViewModel)
        deliveryAddressViewModel.events.observeFlow { resultHandler(it) }
    }

    /**
     * Draws a whole state. The watchers in restoreState only push text that differs from the
     * state, so a render that writes back the text just typed does not start another update.
     */
    private fun render(state: DeliveryAddressUiState) = with(binding) {
        editTextAddress.setTextIfChanged(state.address.address)
        editTextApartment.setTextIfChanged(state.address.apartment)
        editTextIndex.setTextIfChanged(state.address.index)
        inputLayoutAddress.error = state.validationHouseError
        inputLayoutApartment.error = state.validationApartmentError
        inputLayoutIndex.error = state.validationIndexError
        // An empty list hides the dates. The adapter still gets the empty list, so old dates are
        // not kept.
        recyclerViewDeliveryDates.isVisible = state.deliveryDates.isNotEmpty()
        deliveryDateAdapter.submitList(state.deliveryDates)
        // The interval field shows only once a date is picked. With no interval chosen the title
        // is null and the field gets empty text.
        inputLayoutInterval.isVisible = state.selectedDeliveryDate != null
        editTextInterval.setTextIfChanged(state.selectedDeliveryTimeInterval?.title.orEmpty())
        buttonSave.isEnabled = state.isEnableButton
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { deliveryAddressViewModel.navigateWith() }
            recyclerViewDeliveryDates.adapter = deliveryDateAdapter
            editTextInterval.setOnClickListener(MultiActionClickListener(this@DeliveryAddressFragment, 3))
            // A tap submits again the street and house held in the state. The third argument is
            // true only for a non-blank street, so an empty or blank street passes false.
            editTextAddress.setOnClickListener {
                val address = deliveryAddressViewModel.addressStateFlow.value.address
                deliveryAddressViewModel.submitAddress(address.street, address.house, address.street.isNotBlank())
            }
            // Each edit copies the current address with the new apartment. The comparison drops
            // calls where the text already equals the state, which is the case when render has
            // just written it.
            editTextApartment.doAfterTextChanged { text ->
                with(deliveryAddressViewModel) {
                    val address = addressStateFlow.value.address
                    if (address.apartment != text.toString()) setSelectedAddress(address.copy(apartment = text.toString()))
                }
            }
            // Same rule as the apartment field, applied to the index.
            editTextIndex.doAfterTextChanged { text ->
                with(deliveryAddressViewModel) {
                    val address = addressStateFlow.value.address
                    if (address.index != text.toString()) setSelectedAddress(address.copy(index = text.toString()))
                }
            }
            buttonSave.setOnClickListener(SaveDeliveryClickListener(this@DeliveryAddressFragment))
        }
    }

    /**
     * The listener is tied to this fragment's lifecycle. A result sent while the screen is stopped
     * is held and delivered once it is started again, and the bundle goes to the view model
     * unchanged.
     */
    override fun setupBeforeCreate() {
        setFragmentResultListener("full_address_request_key") { _, bundle ->
            deliveryAddressViewModel.onAddressResult(bundle)
        }
    }

    companion object
}
