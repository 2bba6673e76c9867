package com.dornedex.presentation.profile.subscriptions

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.databinding.FragmentSubscriptionsBinding
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.profile.subscriptions.adapter.SubscriptionsAdapter
import com.dornedex.presentation.views.catalog.GridSpacingItemDecoration

class SubscriptionsFragment : SubscriptionsFragmentBase(R.layout.fragment_subscriptions) {

    companion object

    override val binding: FragmentSubscriptionsBinding by viewBinding(SubscriptionsBindingFactory())

    override val showBottomNav: Boolean = true
    override val destinationId: Int = R.id.subscriptionsFragment
    private val args: SubscriptionsFragmentArgs by navArgs()

    /**
     * Public so that SubscriptionItemActionHandler can reach it. It is activity-scoped, so its
     * state outlives this fragment's view.
     */
    val viewModel: SubscriptionsViewModel by activityViewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val adapter: SubscriptionsAdapter by lazy {
        SubscriptionsAdapter(SubscriptionItemActionHandler(this))
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerSubscriptionsList.adapter = adapter
            recyclerSubscriptionsList.addItemDecoration(GridSpacingItemDecoration())
            toolbarSubscriptions.setNavigationOnClickListener {
                route.back()
            }
            viewFlipperSubscriptionsList.setEmptyMethod { route.back() }
            swipeRefreshLayout.setupRefresh { viewModel.subscriptionsDelegate.submitAgain() }
            viewFlipperSubscriptionsList.setRetryMethod { viewModel.subscriptionsDelegate.submitAgain() }
        }
        viewModel.viewAnalytic()
    }

    override fun initViews() {

    }

    override fun onBindViewModel() {
        viewModel.observeNavigationCommands()
        viewModel.pagedSubscriptions.collectLatestWithLifecycle(adapter::submitData)
        viewModel.viewState.collectWithLifecycle {
            when (it) {
                is Resource.Idle -> Unit
                is Resource.Loading -> {
                    // The full-screen loader shows only while the list is empty. A refresh over
                    // existing items keeps them on screen.
                    if (adapter.itemCount <= 0) {
                        binding.viewFlipperSubscriptionsList.setStateLoading(true)
                    }
                }
                is Resource.Success -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Whether the screen shows data or the empty state depends on the adapter's
                    // item count at the moment Success arrives.
                    if (adapter.itemCount > 0) {
                        binding.viewFlipperSubscriptionsList.setStateData()
                    } else {
                        binding.viewFlipperSubscriptionsList.setStateEmpty()
                    }
                }
                is Resource.Failure -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.viewFlipperSubscriptionsList.setStateError(it.error)
                }
            }
        }
        viewModel.productData.observeResult(AddToCartResultHandler(this@SubscriptionsFragment, viewModel))
        viewModel.cartItemsData.observeResult(AddPreorderResultHandler(viewModel, this))
        viewModel.shipmentData.observeResult(AddOfflineShipmentResultHandler(viewModel, this))
        adapter.loadStateFlow.collectLatestWithLifecycle {
            viewModel.applyLoadState(it)
        }
    }

    override fun onDestroyView() {
        // The adapter is lazy and lives as long as the fragment. Detaching it here stops it from
        // holding on to the destroyed RecyclerView.
        binding.recyclerSubscriptionsList.adapter = null
        super.onDestroyView()
        viewModel.addListProductToAnalytics()
    }

    override fun setupBeforeCreate() {
        // The listener is registered before creation, so it is in place whenever the confirm
        // dialog returns a result.
        setFragmentResultListener("subscribe_delete_confirm_request_key") { _, bundle ->
            val result = if (bundle.containsKey("subscribe_delete_confirm_value")) {
                // The typed getSerializable overload exists only from API 33. Older versions use
                // the untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("subscribe_delete_confirm_value", DialogResult::class.java)
                } else {
                    bundle.getSerializable("subscribe_delete_confirm_value") as? DialogResult
                }
            } else {
                null
            }

            // A missing key or a wrong value type gives null, which never equals CONFIRM, so
            // nothing is removed.
            if (result == DialogResult.CONFIRM) {
                // Without a selected product there is nothing to remove. The list is left
                // unrefreshed.
                viewModel.selectedProduct?.let {
                    viewModel.subscriptionsDelegate.removeFromSubscribedProduct(
                        barcode = it.selectedSize.barcode,
                        refreshList = false
                    )
                }
            }
        }
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_subscribe)
    }
}
