/*
 * Shows a bottom sheet listing a story's products and routes what happens to them. Products load
 * in onSetup through RetryProductsAction and return through the products LiveData, which drives
 * both the flipper state and the adapter, and the same action serves as the flipper's retry.
 * Product events from the view model show a cart message or navigate to auth or recipient screens
 * on the sheet's bottom navigation stack. Dismissal tells the paused story to resume, and
 * destroying the view sends the shown-products analytic.
 */
package com.dornedex.presentation.stories.products

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.databinding.FragmentStoriesBottomProductsBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.CatalogFilterSupplier
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.productcard.screen.FragmentResultDispatcher
import com.dornedex.presentation.productcard.screen.ProductCardNavigator
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.ActionGlobalRecipientFragment
import com.dornedex.presentation.shoppingcart.CartViewModel
import com.dornedex.presentation.stories.products.adapter.ProductsAdapter

class StoriesProductsBottomFragment :
        StoriesProductsBaseSheet(R.layout.fragment_stories_bottom_products) {

    val viewModel: StoriesProductsBottomViewModel by viewModels()
    val binding: FragmentStoriesBottomProductsBinding by viewBinding(FragmentStoriesBottomProductsBinding::bind)
    val activityViewModel: MainActivityViewModel by activityViewModels()

    private val cartViewModel: CartViewModel by activityViewModels()
    val args: StoriesProductsBottomFragmentArgs by navArgs()

    /**
     * Built by CatalogFilterSupplier and cast to ProductsAdapter, so any other result type throws
     * ClassCastException on first use in initViews.
     */
    val productsAdapter: ProductsAdapter by lazy { CatalogFilterSupplier(this, 13)() as ProductsAdapter }

    override val destinationId = R.id.storiesProductsBottomFragment

    override fun onSetup() {
        RetryProductsAction(this).invoke()
        // Results posted under this key are handled by FragmentResultDispatcher for this fragment.
        setFragmentResultListener("select_size_request_key", FragmentResultDispatcher(this, 2))
    }

    override fun setupObservers() {
        observeNavigationCommands(viewModel)
        observeLiveData(viewModel.products) {
            // One result updates both the loading or error state and the list contents.
            binding.secondaryFlipper.setStateFromResult(it)
            productsAdapter.submitList(it.data)
        }
        observeLiveData(viewModel.wishlistDelegate.addToWishListEvent, WishlistResponseHandler(viewModel))
        observeFlow(viewModel.productsEventsFlow) { event ->
            when (event) {
                ProductActionType.ADD_TO_CART -> {
                    showMessage(-1, getString(R.string.cart_added))
                    // After the message, the activity-scoped cart view model's actions value is
                    // reset to null.
                    cartViewModel.mutableActions.postValue(null)
                }

                ProductActionType.AUTH -> {
                    // The AUTH event opens the phone auth flow with the cart launch strategy on
                    // the current bottom stack.
                    viewModel.navigate(ProductCardNavigator.authNavigation(args.bottomNavigationStack, PhoneLaunchStrategy.AUTH_CART))
                }

                ProductActionType.ADDRESS -> {
                    // The ADDRESS event opens the recipient screen on the same bottom stack.
                    viewModel.navigate(NavigationCommand.ToCommand(ActionGlobalRecipientFragment(args.bottomNavigationStack, false, false)))
                }

                else -> Unit
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = productsAdapter
        binding.textViewTitle.text = args.title ?: getString(R.string.products_on_photo)

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
        // The retry button reruns the same load that onSetup starts.
        binding.secondaryFlipper.setRetryMethod(RetryProductsAction(this))

    }

    override fun onDismiss(dialog: DialogInterface) {
        // However the sheet goes (back, outside tap, close button, navigation), the story paused
        // for it resumes.
        setFragmentResult("resume_stories_request", bundleOf())
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Runs each time the view is destroyed, so a recreated sheet reports the shown products
        // again.
        viewModel.showProductsAnalytic(args.storyId, args.position)

        super.onDestroyView()
    }
}
