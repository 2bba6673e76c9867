/*
 * Shows the delivery options for an order passed in navigation arguments and lets the user choose
 * country, city and a delivery row before continuing. initViews hands the order to the view model
 * and starts loading, observeData draws each delivery result into the list, banner and continue
 * button, and restoreState wires the clicks. The country and city dialogs report back through
 * fragment result listeners, which setupBeforeCreate registers.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentDeliveryTypeBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.order.deliverytype.adapter.DeliveryInfoAdapter

class DeliveryTypeFragment :
    HiltDeliveryTypeFragment(R.layout.fragment_delivery_type) {

    internal val navArgs by navArgs<DeliveryTypeFragmentArgs>()

    internal val viewModel by viewModels<DeliveryTypeViewModel>()
    internal val activityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * The adapter is created once and lives as long as the fragment, longer than its view, so
     * onDestroyView detaches it from the RecyclerView.
     */
    internal val deliveryAdapter by lazy {
        DeliveryInfoAdapter(DeliveryInfoSelectedHandler(this)) { androidx.navigation.compose.w(this, 13)(it) }
    }
    override val binding: FragmentDeliveryTypeBinding by viewBinding(FragmentDeliveryTypeBinding::bind)

    override val destinationId: Int
        get() = R.id.deliveryTypeFragment

    /**
     * A null errorText falls back to the cannot_deliver_order string, so restoreState's call with
     * null still shows that default text.
     */
    fun showError(errorText: String?) {
        binding.stateViewFlipper.showRefreshPage(null, errorText ?: getString(R.string.cannot_deliver_order), 0, null)
    }

    override fun initViews() = with(viewModel) {
        val orderInfoParam = navArgs.orderInfo
        // isPreorder is checked first, so an order flagged both preorder and offline shipment is
        // reported as "preorder".
        screenSource = when {
            orderInfoParam.isPreorder -> "preorder"
            orderInfoParam.isOfflineShipment -> "cnclight"
            else -> "order"
        }
        orderInfo = orderInfoParam
        getShoppingCartInfo()
        // The selected delivery id comes from the activity-scoped view model, so it is shared
        // beyond this fragment.
        getDeliveryTypes(activityViewModel.selectedDeliveryId)
    }

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Detaching before super lets the RecyclerView drop its adapter while the binding is still
        // usable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() = with(viewModel) {
        observeNavigationCommands(viewModel)
        deliveryTypes.observeFlow { resource ->
            binding.stateViewFlipper.setStateFromResult(resource)
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Idle -> Unit
                is Resource.Failure -> logCheckoutError(resource.error.statusCode, resource.error.message)
                is Resource.Success -> {
                    val data = resource.data
                    val deliveryInfoList = data.items
                    val message = data.message
                    deliveryAdapter.submitList(deliveryInfoList)
                    binding.recyclerView.adapter = deliveryAdapter
                    // The banner appears only for a preorder with a non-blank message, though the
                    // text is set in every case.
                    val isVisible = message.isNotBlank() && navArgs.orderInfo.isPreorder
                    binding.imageViewBackground.isVisible = isVisible
                    binding.textViewDevelopMessage.isVisible = isVisible
                    binding.textViewDevelopMessage.text = message
                    // Continue is enabled for exactly one row or for any selected row; three rows
                    // with none selected leave it disabled.
                    binding.buttonContinue.isEnabled = deliveryInfoList.size == 1 ||
                        deliveryInfoList.any { it.isSelected }
                    // An empty list with a non-blank message shows it as an error and logs it with
                    // code 200, while a blank message leaves only the flipper state. A single row
                    // sets selectedPosition to 0, and other sizes leave it unchanged.
                    when (deliveryInfoList.size) {
                        0 -> if (message.isNotBlank()) {
                            showError(message)
                            logCheckoutError(200, message)
                        }

                        1 -> activityViewModel.selectedPosition = 0
                    }
                }
            }
        }

        countryFlow.observeFlow { result ->
            binding.editTextCountry.setText(result.country.title.ifBlank { getString(R.string.not_set_city) })
        }

        cityFlow.observeFlow { result ->
            binding.editTextCity.setText(result.city.title.ifBlank { getString(R.string.not_set_city) })
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            editTextCountry.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToCommand(ActionDeliveryTypeFragmentToCountriesDialogFragment(viewModel.countryFlow.value)))
            }
            editTextCity.setOnClickListener {
                // The city dialog gets the current city id and the iso code of the country
                // currently held in countryFlow.
                viewModel.navigate(NavigationCommand.ToCommand(ActionDeliveryTypeFragmentToCitiesDialogFragment(viewModel.cityFlow.value.city.id, viewModel.countryFlow.value.country.iso)))
            }
            setBackPressCallback { findNavController().navigateUp() }
            showError(errorText = null)
            // The progress bar is fixed at 50 on this screen.
            progressBar.progress = 50
            buttonContinue.setOnClickListener {
                // Continue acts as a click on the chosen row (the only row when there is one).
                val items = deliveryAdapter.currentList
                (items.firstOrNull { it.isSelected } ?: items.singleOrNull())?.let { deliveryAdapter.click(it, items.indexOf(it)) }
            }
            viewModel.viewAnalytic()
        }
    }

    override fun setupBeforeCreate() {
        // These request keys must match the keys the dialogs use when they post their results, or
        // the handlers never fire.
        setFragmentResultListener("select_country_request_code", CountryResultHandler(this))
        setFragmentResultListener("select_city_request_code", CityResultHandler(this))
    }
}
