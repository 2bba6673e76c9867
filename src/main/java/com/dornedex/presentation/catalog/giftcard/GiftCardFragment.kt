/*
 * Shows the gift card purchase screen: initViews starts loading card info and recent products,
 * restoreState wires the lists, buttons and custom-sum field, and observeData binds view model
 * LiveData to the views. The current selection lives in viewModel.giftCardState. Design clicks and
 * typing in the custom sum replace it with a copy, and its observer then resubmits both lists and
 * shows or hides the custom-sum field. The add-to-cart button is enabled only when the sum is
 * valid and a design is selected. The text watcher is attached only between onResume and onPause.
 */
package com.dornedex.presentation.catalog.giftcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexboxLayoutManager
import android.content.Intent
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.GiftCardDesign
import com.dornedex.data.model.giftcard.GiftCardInfoUiState
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.databinding.FragmentGiftCardBinding
import com.dornedex.extensions.addOffsetDecoration
import com.dornedex.extensions.setFocusListener
import com.dornedex.extensions.setOnDoneAction
import com.dornedex.presentation.base.DispatchingFunction1
import com.dornedex.presentation.base.adapters.ActionDispatcher
import com.dornedex.presentation.catalog.filters.CatalogFilterCallback
import com.dornedex.presentation.catalog.giftcard.adapter.GiftCardDesignAdapter
import com.dornedex.presentation.catalog.giftcard.adapter.GiftCardSumAdapter
import com.dornedex.presentation.catalog.giftcard.adapter.ProductAdapter

class GiftCardFragment : GiftCardBaseFragment(R.layout.fragment_gift_card) {

    val viewModel: GiftCardViewModel by viewModels()

    val navArgs by navArgs<GiftCardFragmentArgs>()

    /**
     * Lazy, so one instance is created and reused. onPause must remove the same object that
     * onResume added, or the old watcher would stay attached.
     */
    private val sumTextWatcher by lazy { SumTextWatcher(this) }

    val productsAdapter by lazy {
        ProductAdapter(
            onProductClick = { ActionDispatcher(this, 1)(it) },
            onLikeClick = { product -> viewModel.wishlistEventViewModelDelegateImpl.updateWishlist(!product.inWishlist, product) }
        )
    }
    val costAdapter by lazy { GiftCardSumAdapter { DispatchingFunction1(this, 2)(it) } }

    val designsAdapter by lazy { GiftCardDesignAdapter(::onDesignClick) }

    override val binding: FragmentGiftCardBinding by viewBinding(FragmentGiftCardBinding::bind)

    private val navigationId: Int = R.id.giftCardFragment

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_gift_certificate)
    }

    override val destinationId: Int = navigationId

    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {
        viewModel.apply {
            // Both loads start here, but the retry at stateViewFlipperSecond reloads only the card
            // info, not the recent products.
            loadGiftCardInfo()
            loadRecentProducts()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

        setFocusListener(binding.constraintLayout)

        binding.stateViewFlipperSecond.setRetryMethod { viewModel.loadGiftCardInfo() }

        binding.imageViewNavigationIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.imageViewShareIcon.setOnClickListener {
            val shareIntentText = viewModel.getShareText()
            // The chooser has a null title. The shared text is the view model's share text, a
            // space, then the static gift certificate deep link.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$shareIntentText ${getString(R.string.deep_link_static_gift_certificate)}"),
                    null
                )
            )
        }

        binding.recyclerViewDesigns.apply {
            adapter = designsAdapter
            addOffsetDecoration(R.dimen.margin_4, R.dimen.margin_4, null)
        }

        binding.recyclerViewCost.apply {
            adapter = costAdapter
            // Unlike the designs and products lists, this list gets a Flexbox layout manager and
            // no offset decoration.
            layoutManager = FlexboxLayoutManager(this@GiftCardFragment.context)
        }

        // Pressing done validates the typed text. Empty or non-numeric text such as "" or "12a"
        // becomes null through toIntOrNull.
        binding.editTextCustomSum.setOnDoneAction { viewModel.validateCustomSum(binding.editTextCustomSum.text?.toString()?.toIntOrNull()) }

        binding.recyclerViewProducts.apply {
            adapter = productsAdapter
            addOffsetDecoration(R.dimen.margin_4, R.dimen.margin_4, R.dimen.margin_16)
        }

        // Guests go to the phone flow first; its success result proceeds (setupBeforeCreate).
        binding.buttonAddCart.setOnClickListener(MultiActionClickListener(this, 0))

        viewModel.viewAnalytic()
    }

    override fun observeData() {

        observeNavigationCommands(viewModel)

        // A successful sign-in's result goes on to the buy form once the card's view has started, after
        // the navigation collector above (at the fragment's own start the command would find no collector).
        parentFragmentManager.setFragmentResultListener("on_auth_success_request_key", viewLifecycleOwner) { _, _ ->
            viewModel.proceedWithCertificate(navArgs.bottomNavigationStack)
        }

        viewModel.giftCardInfo.observeLiveData(GiftCardStateObserver(this, 1))

        viewModel.recentProducts.observeLiveData(GiftCardProductsObserver(this, 1))

        viewModel.errorMessage.observeLiveData { CatalogFilterCallback(this, 3)(it) }

        // The copies written by onDesignClick and SumTextWatcher arrive here and redraw both
        // lists.
        viewModel.giftCardState.observeLiveData(::updatePriceView)

        viewModel.sumValid.observeLiveData(::updateValidationStatus)

        viewModel.message.observeLiveData { showSnackbar(-1, it) }

        viewModel.wishlistEventViewModelDelegateImpl.let {
            it.addToWishListResult.observeLiveData(::updateProductInWishListState)
            it.removeFromWishListResult.observeLiveData(::updateProductInWishListState)
        }
    }

    private fun updatePriceView(state: GiftCardInfoUiState) {
        designsAdapter.submitList(state.designs)
        costAdapter.submitList(state.availableSums)
        binding.textInputLayoutCustomSum.isVisible = state.selectedSumType == SumType.OTHER
    }

    private fun updateValidationStatus(isValid: Boolean) {
        // Both conditions are required. For example, a valid sum with selectedDesign still null
        // leaves the button disabled. Only sumValid emissions re-run this check.
        binding.buttonAddCart.isEnabled = isValid && viewModel.giftCardState.value?.selectedDesign != null
    }

    /** A failed wishlist change is reported; the list itself follows the wishlist flow. */
    private fun updateProductInWishListState(result: Resource<ProductIdentity>) {
        if (result is Resource.Failure) showSnackbar(-1, result.error.message)
    }

    private fun onDesignClick(design: GiftCardDesign) {
        // Before the card info has produced a state, design clicks are ignored.
        val state = viewModel.giftCardState.value ?: return
        viewModel.giftCardState.value = state.copy(
            designs = state.designs.map { GiftCardDesign(it.id, it.smallImage, it.regularImage, it.verticalImage, it.id == design.id) },
            selectedDesign = design
        )
    }


    override fun onPause() {
        super.onPause()
        // The watcher is active only while the fragment is resumed, so text changes made while
        // paused do not reach the view model.
        binding.editTextCustomSum.removeTextChangedListener(sumTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.editTextCustomSum.addTextChangedListener(sumTextWatcher)
    }

    private class SumTextWatcher(private val fragment: GiftCardFragment) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Typing a custom sum switches the selection to SumType.OTHER
        override fun afterTextChanged(s: Editable?) {
            // Clears any earlier error on every edit. The new validation result arrives through
            // sumValid.
            fragment.binding.textInputLayoutCustomSum.isErrorEnabled = false
            s?.let {
                with(fragment.viewModel) {

                    val text = it.toString()

                    val currentState = giftCardState.value

                    // Validation runs with the same parsed value that is then stored, and runs
                    // even if no state exists yet.
                    validateCustomSum(text.toIntOrNull())

                    // selectedSum and otherSum both get the parsed number, so "1500" gives 1500
                    // for each and empty text gives null for each. With no current state, newState
                    // is null and nothing is written.
                    val newState = currentState?.copy(
                        selectedSumType = SumType.OTHER,
                        selectedSum = text.toIntOrNull(),
                        otherSum = text.toIntOrNull()
                    )

                    newState?.let { giftCardState.value = it }
                }
            }
        }
    }
}
