package com.dornedex.presentation.profile.stores.store

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentBottomStoreBinding
import com.dornedex.extensions.resetBottomSheetHeight

/**
 * Bottom sheet showing one store's details, loaded by args.storeId and reloaded by the retry
 * action.
 */
class StoreBottomFragment : StoreBottomFragmentBase(R.layout.fragment_bottom_store) {

    companion object

    private val vm: StoreBottomViewModel by viewModels()
    private val args: StoreBottomFragmentArgs by navArgs()

    override val destinationId: Int = R.id.storeBottomFragment

    private val binding: FragmentBottomStoreBinding by viewBinding(FragmentBottomStoreBinding::bind)

    override fun onSetup() {
        vm.init(args.storeId)
    }

    override fun setupObservers() = with(vm) {
        observeNavigationCommands()
        store.observe(::onStoreLoaded)
        isLoading.observe(::onLoadingChanged)
    }

    override fun onPreCreate() {
        // Set before the view is created so the sheet opens fully expanded rather than peeking.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initViews(savedInstanceState: Bundle?) = with(binding) {
        // fullscreen defaults to true, so the sheet height is reset unless a caller passes false.
        if (args.fullscreen) {
            resetBottomSheetHeight()
        }
        toolbar.apply {
            // An arrow marks fullscreen mode and a close icon marks the sheet; both run the same
            // back handling.
            setNavigationIcon(if (args.fullscreen) R.drawable.ic_arrow_navigation else R.drawable.ic_close_24)
            setNavigationOnClickListener { handleBackPress() }
        }
        // Retry repeats the same load as onSetup, with the same store id.
        rootView.setRetryMethod { vm.init(args.storeId) }
    }

    override fun onPostCreate() {
        // The deep link is built from the store id, so returning to this link reopens this store.
        previousDeeplink = getString(R.string.deep_link_store_template, args.storeId)
    }

    private fun onStoreLoaded(resource: Resource<Store>): Unit = with(binding) {
        with(resource) {
            onSuccess {
                imageViewStore.loadMe(storeImageUrl, R.drawable.store_placeholder)
                textViewHours.text = getString(R.string.string_two_line_template, openingHours, homeDelivery)
                textViewAddress.text = getString(R.string.string_two_line_template, address, addressDescription)
                textViewPhone.text = getString(R.string.string_two_line_template, phone, phone2)
                textViewStoreName.text = name
                textViewHowToGoDescription.text = directions
                textViewReview.text = getString(
                    R.string.text_view_review_store_template,
                    rateDto.rating.roundToDecimals(1),
                    rateDto.feedbacksCount,
                    rateDto.ratingsCount
                )
            }
            // Error and progress are handled for every resource state; only listeners that need
            // the loaded store wait for data.
            showError()
            showProgress()
            // The click handlers below read data, so they are attached only once a store is
            // present.
            if (data == null) return
            textViewReview.setOnClickDebounceListener {
                moveTo(
                    ActionStoreBottomFragmentToRateStoreFragment(
                        data.name,
                        args.storeId,
                        args.bottomNavigationStack
                    )
                )
            }
            textViewPhone.setOnClickDebounceListener {
                handlePhoneAction(data.phone, data.phone2)
            }
            groupHowToGo.setOnClickDebounceListener { handleMapAction(data) }
            textViewAddress.setOnClickDebounceListener { handleMapAction(data) }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Keeps the rating screen from opening while a load is still running.
        binding.textViewReview.isEnabled = !isLoading
    }

    private fun handleMapAction(store: Store) {
        binding.rootView.openMap(
            com.dornedex.data.model.Map(
                store.name,
                store.latitude ?: 0.0,
                store.longitude ?: 0.0
            )
        )
    }

    private fun handlePhoneAction(phone: String?, phone2: String?) {
        // With two numbers the user picks one; otherwise phone is dialled, or phone2 when phone is
        // null.
        if (!phone.isNullOrEmpty() && !phone2.isNullOrEmpty())
            binding.rootView.openDialog(phone, phone2)
        else binding.rootView.makeCall(phone ?: phone2)
    }
}
