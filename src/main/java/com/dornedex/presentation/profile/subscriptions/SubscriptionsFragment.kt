/*
 * Shows the user's subscriptions as a paged grid with loading, empty and error states, and reports
 * the results of item actions. restoreState sets up the list, toolbar, empty state and refresh
 * controls. observeData then links the view model: paged data feeds the adapter, the adapter's
 * load states go back to the view model, and viewState switches the view flipper and stops the
 * refresh spinner. Three cart-related results become snackbars. A fragment result from the delete
 * confirmation removes the selected product's subscription. Analytics are logged in restoreState
 * and onDestroyView.
 */
package com.dornedex.presentation.profile.subscriptions

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.maps.ViewClickListener
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.databinding.FragmentSubscriptionsBinding
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.profile.subscriptions.adapter.SubscriptionsAdapter
import com.dornedex.presentation.views.catalog.GridSpacingItemDecoration

class SubscriptionsFragment : SubscriptionsFragmentBase(R.layout.fragment_subscriptions) {

    companion object {}

    override val binding: FragmentSubscriptionsBinding by viewBinding(SubscriptionsBindingFactory())

    override fun shouldShowBottomNav(): Boolean = true
    override val destinationId: Int = R.id.subscriptionsFragment
    internal val args: SubscriptionsFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the view model and its loaded pages outlive this fragment's view, and
     * any fragment of the activity asking for this type gets the same instance.
     */
    val viewModel: SubscriptionsViewModel by activityViewModels()
    internal val mainViewModel: MainActivityViewModel by activityViewModels()
    val adapter: SubscriptionsAdapter by lazy { androidx.navigation.V(this, 12)() as SubscriptionsAdapter }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerSubscriptionsList.adapter = adapter
            recyclerSubscriptionsList.addItemDecoration(GridSpacingItemDecoration())
            toolbarSubscriptions.setNavigationOnClickListener(ViewClickListener(this@SubscriptionsFragment, 10))
            viewFlipperSubscriptionsList.setEmptyState(getString(R.string.subscriptions_empty_title), getString(R.string.subscriptions_empty_message), getString(R.string.back_to_profile))
            // The empty state's button, labelled back to profile, asks the view model to navigate.
            viewFlipperSubscriptionsList.setEmptyMethod { viewModel.navigateWith() }
            swipeRefreshLayout.setupRefresh { androidx.navigation.compose.F(this@SubscriptionsFragment, 11)() }
            viewFlipperSubscriptionsList.setRetryMethod { androidx.navigation.compose.F(this@SubscriptionsFragment, 11)() }
        }
        viewModel.viewAnalytic()
    }

    override fun initViews() {

    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Each paged data set is handed straight to the adapter. The adapter's load states come
        // back to the view model at the end of this method.
        viewModel.pagedSubscriptions.observeFlowLatest(adapter::submitData)
        viewModel.viewState.observeFlow {
            when (it) {
                is Resource.Idle -> Unit
                is Resource.Loading<*> -> {
                    // The loading state shows only over an empty list, so a refresh keeps the
                    // existing items on screen.
                    if (adapter.itemCount <= 0) {
                        binding.viewFlipperSubscriptionsList.setStateLoading(true)
                    }
                }
                is Resource.Success<*> -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On success the adapter's current item count picks the state: for example,
                    // zero items after a load shows the empty message with its button.
                    if (adapter.itemCount > 0) {
                        binding.viewFlipperSubscriptionsList.setStateData()
                    } else {
                        binding.viewFlipperSubscriptionsList.setStateEmpty()
                    }
                }
                is Resource.Failure<*> -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.viewFlipperSubscriptionsList.setStateError(it.error)
                }
            }
        }
        // Plain add-to-cart results also log analytics. Preorder and offline shipment results only
        // show a snackbar through showCartResult.
        viewModel.productData.observeLiveData(AddToCartResultHandler(this@SubscriptionsFragment, viewModel))
        viewModel.cartItemsData.observeLiveData(::showCartResult)
        viewModel.shipmentData.observeLiveData(::showCartResult)
        adapter.loadStateFlow.observeFlowLatest {
            viewModel.applyLoadState(it)
        }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, not its view, so it is detached from the
        // RecyclerView before the view goes away.
        binding.recyclerSubscriptionsList.adapter = null
        super.onDestroyView()
        // Runs on every view destruction, so it repeats each time the user leaves and comes back.
        viewModel.addListProductToAnalytics()
    }

    override fun setupBeforeCreate() {
        // Listens for the delete confirmation's answer. A missing key, or a value that is not a
        // DialogResult, gives null. Only CONFIRMED removes the subscription.
        setFragmentResultListener("subscribe_delete_confirm_request_key") { _, bundle ->
            val result = if (bundle.containsKey("subscribe_delete_confirm_value")) {
                // API 33 added the typed getSerializable. Older versions use the untyped call with
                // a safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("subscribe_delete_confirm_value", DialogResult::class.java)
                } else {
                    bundle.getSerializable("subscribe_delete_confirm_value") as? DialogResult
                }
            } else {
                null
            }

            if (result == DialogResult.CONFIRMED) {
                // Nothing happens when the view model has no selected product.
                viewModel.selectedProduct?.let {
                    viewModel.subscriptionsDelegate.updateSubscription(
                        barcode = it.selectedSize.barcode,
                        isAdd = false
                    )
                }
            }
        }
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_subscribe)
    }

    /** A preorder or a click-and-collect add: the cart's answer as a snackbar. */
    private fun showCartResult(result: Resource<*>) {
        if (result is Resource.Success) showSnackbar(-1, getString(R.string.add_to_cart_success_msg))
        if (result is Resource.Failure) showSnackbar(-1, result.error.message)
    }
}
