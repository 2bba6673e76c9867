package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.binding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentDeliveryTypeBinding
import com.dornedex.extensions.animateProgress
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.order.deliverytype.adapter.DeliveryInfoAdapter

class DeliveryTypeFragment :
    HiltDeliveryTypeFragment<FragmentDeliveryTypeBinding>(layoutResId = R.layout.fragment_delivery_type) {

    private val navArgs by navArgs<DeliveryTypeFragmentArgs>()

    internal val viewModel by viewModels<DeliveryTypeViewModel>()
    internal val activityViewModel by activityViewModels<MainActivityViewModel>()

    internal val deliveryAdapter by lazy {
        DeliveryInfoAdapter(
            deliveryClickListener = this,
        )
    }
    override val binding: FragmentDeliveryTypeBinding by viewBinding(FragmentDeliveryTypeBinding::bind)

    override val rootViewId: Int
        get() = R.id.deliveryTypeFragment

    fun showError(errorText: String?) {
        binding.stateViewFlipper.setErrorState(
            message = errorText ?: getString(R.string.cannot_deliver_order),
        )
    }

    override fun initViews() = with(viewModel) {
        val cityId = activityViewModel.selectedCityId
        val orderInfoParam = navArgs.orderInfo
        // Preorder is checked first, so an order that is both preorder and offline shipment counts
        // as "preorder".
        pageType = when {
            orderInfoParam.isPreorder -> "preorder"
            orderInfoParam.isOfflineShipment -> "cnclight"
            else -> "order"
        }
        orderInfo = orderInfoParam
        getShoppingCartInfo(mode = "order")
        loadDeliveryTypes(cityId)
    }

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, not the view. Detaching it here stops the old
        // RecyclerView from holding it, and a new one is attached again on the next success.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() = with(viewModel) {
        observeNavigationCommands(viewModel)
        observeFlow(stateFlow) { resource ->
            binding.stateViewFlipper.setStateFromResult(resource)
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Idle -> Unit
                is Resource.Failure -> logCheckoutError(
                    code = resource.error.code,
                    error = resource.error.message,
                )
                is Resource.Success -> {
                    val data = resource.data
                    val deliveryInfoList = data.items
                    val message = data.message
                    deliveryAdapter.submitList(deliveryInfoList)
                    binding.recyclerView.adapter = deliveryAdapter
                    // The message banner appears only for preorders.
                    val isVisible = message.isNotBlank() && navArgs.orderInfo.isPreorder
                    binding.imageViewBackground.isVisible = isVisible
                    binding.textViewDevelopMessage.isVisible = isVisible
                    binding.textViewDevelopMessage.text = message
                    binding.buttonContinue.isEnabled = deliveryInfoList.size == 1 ||
                        deliveryInfoList.any { it.isSelected }
                    when (deliveryInfoList.size) {
                        // An empty list with a blank message shows nothing extra. A non-blank
                        // message is shown as the error and logged with code 200, since the
                        // request itself succeeded.
                        0 -> if (message.isNotBlank()) {
                            showError(message)
                            logCheckoutError(code = 200, error = message)
                        }

                        // Stored on the activity-wide view model so the chosen index outlives this
                        // screen.
                        1 -> activityViewModel.selectedDeliveryIndex = 0
                    }
                }
            }
        }

        observeFlow(selectedCountryFlow) { result ->
            binding.editTextCountry.setText(result.country.name.ifBlank { getString(R.string.not_set_city) })
        }

        observeFlow(selectedCityFlow) { result ->
            binding.editTextCity.setText(result.city.name.ifBlank { getString(R.string.not_set_city) })
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                navigateUp()
            }

            editTextCountry.setOnClickListener {
                viewModel.onCountryClick()
            }
            editTextCity.setOnClickListener {
                viewModel.onCityClick()
            }
            setBackPressCallback { navigateUp() }
            // Null makes the error text fall back to cannot_deliver_order.
            showError(errorText = null)
            // Duration 0 sets the bar straight to 50 with no animation.
            progressBar.animateProgress(
                targetProgress = 50,
                duration = 0,
            )
            buttonContinue.setOnClickListener { viewModel.onContinueClick() }
            viewModel.viewAnalytic()
        }
    }

    /**
     * These keys must match the ones the country and city pickers send their results under.
     */
    override fun setupBeforeCreate() {
        setFragmentResultListener("select_country_request_code") { _, result ->
            viewModel.onCountrySelected(result)
        }
        setFragmentResultListener("select_city_request_code") { _, result ->
            viewModel.onCitySelected(result)
        }
    }
}
