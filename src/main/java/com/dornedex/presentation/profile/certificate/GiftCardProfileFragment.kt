/*
 * Shows the profile's gift cards: it asks the nav-graph-scoped view model to load, then renders
 * the view model's two LiveData streams. orderResult moves the view flipper between loading and
 * content, and giftCardItems fills the adapter. The empty action, the retry action and the
 * add-card fragment result all rerun the same load, and the get-card button opens the gift card
 * graph.
 */
package com.dornedex.presentation.profile.certificate

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.decorator.DecoratorTypeView
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.databinding.FragmentGiftCardProfileBinding
import com.dornedex.extensions.addTypeDivider
import com.dornedex.extensions.setFocusListener
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.profile.certificate.adapter.GiftCardItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardProfileFragment : HiltGiftCardProfileFragment(R.layout.fragment_gift_card_profile) {

    override val destinationId: Int = R.id.giftCardProfileFragment

    // ViewModels and Arguments
    val viewModel: GiftCardProfileViewModel by hiltNavGraphViewModels(R.id.giftCardProfileFragment)
    val args: GiftCardProfileFragmentArgs by navArgs()

    // Recycler View item adapters
    val lazyAdapter = lazy { GiftCardItemAdapter(viewModel::onCardClick, viewModel::onAddClick) }

    // View Bindings
    override val binding: FragmentGiftCardProfileBinding by viewBinding(FragmentGiftCardProfileBinding::bind)

    override fun initViews() {
        // Each call reruns the ping and card load.
        viewModel.init()
    }

    override fun shouldShowBottomNav(): Boolean = false

    // Initialising View elements
    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            setFocusListener()
            toolbarGiftCardProfile.setNavigationOnClickListener { viewModel.navigateWith() }
            stateViewFlipper.setEmptyMethod { viewModel.init() }
            stateViewFlipper.setRetryMethod { viewModel.init() }
            with(recyclerViewGiftCardList) {
                // Reading value builds the adapter here rather than at construction, since
                // building it evaluates viewModel for the bound method references.
                adapter = lazyAdapter.value
                val marginTop = this@GiftCardProfileFragment.resources
                    .getDimensionPixelOffset(com.dornedex.R.dimen.margin_8)
                // Item_list_header rows, which the view model uses for the not-active section
                // header, get marginTop in the divider.
                addTypeDivider(
                    drawableRes = com.dornedex.R.drawable.view_recycler_divider_vertical_margins,
                    decoratorTypeViews = listOf(
                        DecoratorTypeView(
                            type = com.dornedex.R.layout.item_list_header,
                            marginTop = marginTop
                        )
                    )
                )
            }
            buttonGetGiftCard.setOnClickListener {
                // Passes on the stack name from this screen's arguments, so the gift card graph
                // keeps the same bottom navigation context.
                findNavController().navigate(ActionGlobalToGiftCardGraph(args.bottomNavigationStack))
            }
        }
    }

    // Observing view model and other data
    override fun observeData() = with(viewModel) {
        observeNavigationCommands(this)
        // In success, only Loading and Success change the flipper; any other Resource state is
        // ignored.
        orderResult.observeLiveData { orderResult -> success(orderResult) }
        giftCardItems.observeLiveData { cardList -> showCardList(cardList) }
    }

    // Reloads the cards once a gift card has been added
    override fun setupBeforeCreate() {
        // Registered before creation, so a result sent under this key by the add-card screen
        // triggers a full reload.
        setFragmentResultListener("add_gift_card_request_key") { _, _ ->
            viewModel.init()
        }
    }

    private fun success(orderResult: Resource<GiftCardPingError>) = when (orderResult) {
        is Resource.Loading -> binding.stateViewFlipper.showLoading()
        is Resource.Success -> binding.stateViewFlipper.showContent()
        else -> {}
    }

    private fun showCardList(cardList: List<GiftCardItem>) {
        lazyAdapter.value.submitList(cardList)
        // The view model posts the list before the load block returns, so the flipper can still
        // show loading; content is shown here directly.
        binding.stateViewFlipper.showContent()
    }

    companion object
}
