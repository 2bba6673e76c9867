/*
 * Bundles many small callbacks behind one function object. Each instance captures one receiver and
 * a case number, and invoke uses that number to cast the receiver and the argument to the types
 * one private handler expects, then calls it. The handlers write analytics item parameters, return
 * updated state copies, render UI state and Resource results into fragments, deliver fragment
 * results, navigate and track list clicks. Nothing is kept between calls except the two
 * constructor values.
 */
package com.dornedex.data.model.analytics.product

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult

import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.giftcard.GiftCardInfoUiState
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.data.model.product.stock.ProductStockUiState
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.data.model.stories.Stories
import com.dornedex.databinding.VideoPlayerBinding
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.ActionGlobalCountriesDialogFragment
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.contacts.support.SupportPickerDialogFragment
import com.dornedex.presentation.landing.adapter.product.LandingProductAdapter
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.faq.detail.ActionFaqDetailFragmentToSelf
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneFragment
import com.dornedex.presentation.stories.StoriesFragment
import com.dornedex.presentation.stories.all.AllProductsFragment
import com.dornedex.presentation.wishlist.WishListFragment

/**
 * Shared callback: [caseIndex] selects which handler runs, [receiver] is the captured object
 * and the invoke argument is the callback value.
 */
class ProductAnalyticsAction(
    private val receiver: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Writes one Firebase "items" bundle for the captured product. The category comes from its ga
     * field and the price from discountPrice. The brand is a fixed string, and no quantity or list
     * fields are added.
     */
    private fun addItemParams(item: ProductFullInfoAnalytic, builder: ParametersBuilder) {
        builder.param(
            "items", bundleOf(
                "item_id" to item.article,
                "item_name" to item.itemName,
                "item_category" to item.ga.category,
                "item_variant" to item.itemVariant,
                "item_brand" to "12Storeez",
                "price" to item.discountPrice
            )
        )
    }

    private fun toggleStock(stock: Filter.FilterStock, stockFilter: Filter.FilterStock): Filter.FilterStock {
        // Returns a copy of the argument filter whose selection is the inverse of the captured
        // filter's flag. For example, a captured isSelected = true yields a copy with isSelected =
        // false, whatever the argument's own flag was.
        return stockFilter.copy(isSelected = !stock.isSelected)
    }

    private fun renderGiftCardState(
        self: GiftCardFragment,
        uiState: GiftCardInfoUiState,
    ) {
        // This version's screen shows the designs in their list only, with no large design image.
        with(self.binding.textInputLayoutCustomSum) {
            // The custom-sum field is hidden only for the INTEGER sum type and shown for every
            // other type.
            isVisible = when (uiState.selectedSumType) {
                SumType.INTEGER -> false
                else -> true
            }
            // Text is set only when OTHER is selected and otherSum is non-null; a null sum leaves
            // whatever the field already holds.
            if (uiState.selectedSumType == SumType.OTHER && uiState.otherSum != null) {
                with(self.binding.editTextCustomSum) {
                    setTextIfChanged(uiState.otherSum.toString())
                }
            }
        }
        with(self) {
            // Both adapters get fresh lists on every emitted state, so the shown designs and sums
            // follow the latest state.
            designsAdapter.submitList(uiState.designs)
            costAdapter.submitList(uiState.availableSums)
        }
    }

    private fun renderBuyFormResult(self: GiftCardBuyFormFragment, result: Resource<List<String>>) {
        self.run {
            // Two passes split the states. The first shows content only on Success, and the second
            // shows the error view only on Failure. Loading and Idle change nothing, so the
            // flipper keeps its previous screen.
            when (result) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> viewBinding.stateViewFlipper.setStateContent()
                is Resource.Idle -> Unit
            }
            // The error state gets null, so no error detail from the Failure reaches the view.
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Failure -> viewBinding.stateViewFlipper.setStateError(null)
                is Resource.Success, is Resource.Idle -> Unit
            }
        }
    }

    /**
     * Returns a copy of the order state with only the timezone replaced by the captured zone; the
     * passed state is left as it was.
     */
    private fun applyTimeZone(zone: TimeZone, giftcardOrdersUiState: GiftCardOrderUiState): GiftCardOrderUiState {
        return giftcardOrdersUiState.copy(
            timezone = zone,
        )
    }

    /**
     * The drawable itself is not used; only the visibility of the progress indicator and the poster
     * changes.
     */
    private fun showLoadedPhoto(self: VideoPlayerBinding, resource: Drawable) {
        self.progressIndicator.isVisible = false
        self.posterImage.isVisible = true
    }

    private fun pickContact(item: ContactValue, self: SupportPickerDialogFragment) {
        self.run {
            // The result key depends on where the picker was opened from, so the profile caller
            // and the other caller each listen on their own key.
            val resultKey = if (args.fromProfile) {
                "contact_picked_profile_request"
            } else {
                "contact_picked_request"
            }
            // The result carries the contact type from the dialog arguments and the picked value.
            // It is set before dismiss runs.
            setFragmentResult(
                resultKey, bundleOf(
                    "contact_picked_type" to args.contact.contactType,
                    "contact_picked_value" to item
                )
            )
            dismiss()
        }
    }

    private fun onLandingProductClick(product: ProductShort, landingProductAdapter: LandingProductAdapter) {
        // Forwards the clicked product to the adapter's own listener, so whoever set that listener
        // decides what a click does.
        landingProductAdapter.itemClickListener.invoke(product)
    }

    private fun submitPaymentTypes(
        list: List<Nothing>,
        paymentFragment: PaymentFragment,
    ) {
        // Replaces the adapter's whole list with the emitted one.
        paymentFragment.paymentAdapter.submitList(list)
    }

    private fun selectCity(
        city: ProductCity,
        productStockUiState: ProductStockUiState,
    ): ProductStockUiState {
        // Returns a copy of the stock state with the captured city selected; every other field is
        // kept.
        return productStockUiState.copy(
            selectedCity = city,
        )
    }

    private fun showQrOnboarding(showQrOnboarding: Boolean, self: ProfileFragment) {
        with(self.binding) {
            // The onboarding group's visibility follows the emitted flag: true shows it, false
            // hides it.
            viewGroupQrOnboarding.isVisible = showQrOnboarding
        }
    }

    private fun openQuestion(item: QAItem, self: FaqDetailFragment) {
        val viewModel = self.viewModel
        // Builds a navigation from the FAQ detail screen to itself. It keeps the current bottom
        // navigation stack and parent category and sets categoryId to the clicked item's id, so a
        // nested question opens as a new detail screen.
        val action = self.args.run {
            ActionFaqDetailFragmentToSelf(
                bottomNavigationStack = bottomNavigationStack,
                categoryId = item.id,
                parentCategoryId = parentCategoryId,
            )
        }
        // Navigation is sent through the view model as a command instead of being done by the
        // fragment itself.
        viewModel.navigate(NavigationCommand.ToCommand(action))
    }

    private fun setButtonEnabled(self: AboutMeFragment, enabled: Boolean) {
        // The save button's enabled flag mirrors the emitted Boolean.
        self.binding.buttonSave.isEnabled = enabled
    }

    private fun openCountries(it: View, self: ChangePhoneFragment) {
        val viewModel = self.viewModel
        // The currently selected country is passed as the dialog argument.
        // This version's screen keeps no selected country; the dialog opens without one.
        val action = ActionGlobalCountriesDialogFragment(
            country = null
        )
        // Opening the countries dialog is also routed as a navigation command through the view
        // model.
        viewModel.navigate(NavigationCommand.ToCommand(action))
    }

    private fun renderStories(
        self: StoriesFragment,
        result: Resource<Stories>,
    ) {
        // This version's stories screen has no state flipper or title; the Success branch fills
        // the pages and the progress bar.
        self.run {
            // Only Success does anything; Loading, Failure and Idle leave the stories screen
            // unchanged.
            when (result) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> {
                    val story: Stories = result.data
                    val items = story.content
                    // The pages are submitted before the progress view is set up, so the adapter
                    // and the progress segments use the same list.
                    storiesAdapter.submitList(items)
                    binding.storiesProgressView.apply {
                        // The segment count equals the page count: 5 pages give 5 segments, each
                        // lasting 10000 ms (10 s).
                        setStoriesCount(items.size)
                        setStoryDuration(10000L)
                        // The fragment itself receives the progress view's events.
                        setStoriesListener(self)

                        // Progress starts from the fragment's current position instead of from the
                        // first story.
                        playProgress(self.currentPosition)
                    }
                }
                is Resource.Idle -> Unit
            }
        }
    }

    private fun trackHistoryProductClick(product: ProductShort, self: AllProductsFragment) {
        // The toolbar title is read at click time and used as the list title when the analytics
        // list name is formatted.
        val listTitle = self.binding.toolbarStoryAllProducts.title.toString()
        self.storyViewModel.apply {
            // The list name is built from the HISTORY list type, the view model's categories and
            // the toolbar title, then logged together with the product article.
            val listName = sharedAnalyticsRepository.formatListTitle(
                resourcesRepository,
                ListProductStatic.HISTORY,
                categories,
                listTitle
            )
            sharedAnalyticsRepository.trackListType(
                product.article,
                ListProductStatic.HISTORY,
                listName,
            )
            // The clicked product is added to the view model's shownProductIds after the analytics
            // call.
            shownProductIds.add(product)
        }
    }

    private fun trackWishListProductClick(product: ProductShort, wishListFragment: WishListFragment) {
        wishListFragment.viewModel.run {
            // Wish-list clicks use the WISHLIST_DEFAULT type and a null category argument, and
            // pass no title, unlike the history handler.
            val listName = sharedAnalyticsRepository.formatListTitle(
                resourcesRepository,
                ListProductStatic.WISHLIST_DEFAULT,
                null
            )
            sharedAnalyticsRepository.trackListType(
                product.article,
                ListProductStatic.WISHLIST_DEFAULT,
                listName,
            )
            // The clicked product is added to the view model's selectedProducts after tracking.
            selectedProducts.add(product)
        }
    }

    /**
     * The casts to generic Resource and List types cannot check their element types at runtime, so
     * a wrong payload for those cases fails only when its contents are used. The plain casts fail
     * at once with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // caseIndex must match the receiver and argument types of its branch. Any index outside
        // 0..15, including negative ones, falls to the wish-list handler. Argument order differs
        // per handler, so each branch passes receiver and p1 in that handler's own order.
        return when (caseIndex) {
            0 -> addItemParams(receiver as ProductFullInfoAnalytic, p1 as ParametersBuilder)
            // Cases 1, 4 and 9 return a new state copy as invoke's result; every other case
            // returns Unit.
            1 -> toggleStock(receiver as Filter.FilterStock, p1 as Filter.FilterStock)
            2 -> renderGiftCardState(receiver as GiftCardFragment, p1 as GiftCardInfoUiState)
            3 -> renderBuyFormResult(receiver as GiftCardBuyFormFragment, p1 as Resource<List<String>>)
            4 -> applyTimeZone(receiver as TimeZone, p1 as GiftCardOrderUiState)
            5 -> showLoadedPhoto(receiver as VideoPlayerBinding, p1 as Drawable)
            6 -> pickContact(p1 as ContactValue, receiver as SupportPickerDialogFragment)
            7 -> onLandingProductClick(p1 as ProductShort, receiver as LandingProductAdapter)
            8 -> submitPaymentTypes(p1 as List<Nothing>, receiver as PaymentFragment)
            9 -> selectCity(receiver as ProductCity, p1 as ProductStockUiState)
            10 -> showQrOnboarding(p1 as Boolean, receiver as ProfileFragment)
            11 -> openQuestion(p1 as QAItem, receiver as FaqDetailFragment)
            12 -> setButtonEnabled(receiver as AboutMeFragment, p1 as Boolean)
            13 -> openCountries(p1 as View, receiver as ChangePhoneFragment)
            14 -> renderStories(receiver as StoriesFragment, p1 as Resource<Stories>)
            15 -> trackHistoryProductClick(p1 as ProductShort, receiver as AllProductsFragment)
            else -> trackWishListProductClick(p1 as ProductShort, receiver as WishListFragment)
        }
    }

}
