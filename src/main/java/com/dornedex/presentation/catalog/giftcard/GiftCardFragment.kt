package com.dornedex.presentation.catalog.giftcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.dornedex.R
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.databinding.FragmentGiftCardBinding
import com.dornedex.extensions.addOffsetDecoration
import com.dornedex.extensions.setFocusListener
import com.dornedex.extensions.setOnDoneAction
import com.dornedex.presentation.catalog.giftcard.adapter.GiftCardDesignAdapter
import com.dornedex.presentation.catalog.giftcard.adapter.GiftCardSumAdapter
import com.dornedex.presentation.catalog.giftcard.adapter.ProductAdapter

class GiftCardFragment : GiftCardBaseFragment(R.layout.fragment_gift_card) {

    val viewModel: GiftCardViewModel by viewModels()

    private val navArgs by navArgs<GiftCardFragmentArgs>()

    /**
     * A single lazy instance makes the watcher removed in onPause the same object added in
     * onResume.
     */
    private val sumTextWatcher by lazy { SumTextWatcher(this) }

    val productsAdapter by lazy { ProductAdapter(fragment = this) }
    private val costAdapter by lazy { GiftCardSumAdapter(this) }

    private val designsAdapter by lazy { GiftCardDesignAdapter(this) }

    override val binding: FragmentGiftCardBinding by viewBinding(FragmentGiftCardBinding::bind)

    private val navigationId: Int = R.id.giftCardFragment

    override fun setupBeforeCreate() {
        // Registered before creation so a successful sign-in result runs the pending deeplink.
        setFragmentResultListener(
            "on_auth_success_request_key",
            ::executePendingDeeplink
        )
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_gift_certificate)
    }

    override fun getDestinationId(): Int = navigationId

    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {
        viewModel.apply {
            getGiftCardInfo()
            getRecentWatchedProduct()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

        setFocusListener(binding.constraintLayout)

        // Retry reloads only the gift card info, not the recently watched products.
        binding.stateViewFlipperSecond.setRetryMethod { viewModel.getGiftCardInfo() }

        binding.imageViewNavigationIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.imageViewShareIcon.setOnClickListener {
            val shareIntentText = viewModel.getShareText()
            startActivity(createShareIntent(shareIntentText, Utils.getShortUrl(navArgs.data)))
        }

        binding.recyclerViewDesigns.apply {
            adapter = designsAdapter
            addOffsetDecoration(R.dimen.margin_4, R.dimen.margin_4, null)
        }

        binding.recyclerViewCost.apply {
            adapter = costAdapter
            // Flexbox lets the sum options wrap onto several rows.
            layoutManager = FlexboxLayoutManager(this@GiftCardFragment.context)
        }

        // Non-numeric or overflowing input reaches validation as null.
        binding.editTextCustomSum.setOnDoneAction { viewModel.validateCustomSum(binding.editTextCustomSum.text?.toString()?.toIntOrNull()) }

        binding.recyclerViewProducts.apply {
            adapter = productsAdapter
            addOffsetDecoration(R.dimen.margin_4, R.dimen.margin_4, R.dimen.margin_16)
        }

        binding.buttonAddCart.setOnClickListener {
            viewModel.addProductToCart()
        }

        viewModel.viewAnalytic()
    }

    override fun observeData() {

        observeNavigationCommands(viewModel)

        observe(viewModel.giftCardInfo, ::handleGiftCardInfoState)

        observe(viewModel.recentProducts, ::handleRecentProductsData)

        observe(viewModel.errorMessage, ::showError)

        observe(viewModel.giftCardState, ::updatePriceView)

        observe(viewModel.sumValid, ::updateValidationStatus)

        observe(viewModel.message, ::handleMessage)

        viewModel.wishlistEventDelegate.let {
            observe(it.addToWishListResult, ::updateProductInWishListState)
            observe(it.removeFromWishListResult, ::updateProductInWishListState)
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching while paused keeps restored or programmatic text changes from switching the
        // selection to SumType.OTHER.
        binding.editTextCustomSum.removeTextChangedListener(sumTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Attached only here, after view state restoration, and removed in onPause, so repeated
        // resumes never stack listeners.
        binding.editTextCustomSum.addTextChangedListener(sumTextWatcher)
    }

    private class SumTextWatcher(private val fragment: GiftCardFragment) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Typing a custom sum switches the selection to SumType.OTHER
        override fun afterTextChanged(s: Editable?) {
            // Any earlier validation error is cleared before the new text is checked.
            fragment.binding.textInputLayoutCustomSum.isErrorEnabled = false
            s?.let {
                with(fragment.viewModel) {

                    val text = it.toString()

                    val currentState = mutableGiftCardState.value

                    // Empty text or digits outside the Int range parse to null here, so validation
                    // sees null rather than a stale sum.
                    validateCustomSum(text.toIntOrNull())

                    // A null parse also clears selectedSum and customSum, so an emptied field
                    // leaves no sum selected.
                    val newState = currentState?.copy(
                        selectedSumType = SumType.OTHER,
                        selectedSum = text.toIntOrNull(),
                        customSum = text.toIntOrNull()
                    )

                    // If no state has been loaded yet, nothing is written and the typed text is
                    // not kept in state.
                    newState?.let { mutableGiftCardState.value = it }
                }
            }
        }
    }
}
