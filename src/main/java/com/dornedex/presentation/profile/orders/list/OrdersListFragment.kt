/*
 * Shows one type of the user's orders as a paged list and lets the user pay for an order from it.
 * Paging load states feed the base loading flow, which decides between the list and an empty
 * state. Payment starts from the view model's events or from fragment results sent back by the
 * payment page and the change-payment screen. It then goes through Dolyame, a web payment page or
 * the kassa checkout, and a kassa payment is followed by repeated status requests until a final
 * status comes back. Fragment results from the parent also refresh the list or open the contacts
 * screen.
 */
package com.dornedex.presentation.profile.orders.list

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.ActionGlobalOrderFragment
import com.dornedex.ActionGlobalPaymentWebViewFragment
import android.content.Intent
import androidx.paging.CombinedLoadStates
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.base.onSuccess
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentStatusType
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.presentation.base.BaseViewModel.Companion.applyLoadState
import com.dornedex.presentation.profile.orders.OrdersType
import ru.tinkoff.dolyame.sdk.DolyameSdk
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.data.model.decorator.DecoratorTypeView
import com.dornedex.data.payment.PaymentIntentFactory
import com.dornedex.databinding.FragmentOrdersListBinding
import com.dornedex.extensions.addTypeDivider
import com.dornedex.extensions.isPagingEmpty
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.orders.OrdersViewModel
import com.dornedex.presentation.profile.orders.list.adapter.OrderAdapter
import com.dornedex.presentation.views.StateViewFlipper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.tinkoff.dolyame.sdk.DolyameObserver
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

class OrdersListFragment : OrdersListFragmentBase(R.layout.fragment_orders_list) {

    /**
     * Each item click passes bottomNavigationStack and whether ordersType is ONLINE to the order
     * screen, together with the clicked item.
     */
    val navArgs: OrdersListFragmentArgs by navArgs()
    val viewModel: OrdersListViewModel by viewModels()
    /**
     * Scoped to the navigation graph with id R.id.ordersFragment, so destinations inside that
     * graph share this instance instead of getting their own.
     */
    val ordersViewModel: OrdersViewModel by hiltNavGraphViewModels(R.id.ordersFragment)
    /**
     * Lazy and owned by the fragment, so it outlives each view; restoreState attaches it to every
     * new RecyclerView. The trailing lambda records each viewed product in
     * viewModel.viewedProducts.
     */
    val adapter by lazy {
        OrderAdapter({
            viewModel.navigate(NavigationCommand.ToCommand(ActionGlobalOrderFragment(
                navArgs.bottomNavigationStack, it, navArgs.ordersType == OrdersType.ONLINE
            )))
        }, OrderClickListener(this), ProductClickListener(this)) { viewModel.viewedProducts.add(it) }
    }
    /**
     * Launches the tokenize intent built in paymentDelegate. Like webViewLauncher, it is
     * registered in a property initializer because AndroidX requires registration before the
     * fragment reaches CREATED.
     */
    val contactsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            EvtaTiaCheckoutResultCallback(this),
        )
    /**
     * The result code is ignored: any return from the confirmation screen triggers a status
     * request.
     */
    private val webViewLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { viewModel.getYookassaPaymentStatus() }
    /**
     * The factory is used as the lazy initializer and runs once, on first access in onCreate.
     */
    val dolyameObserver: DolyameObserver by lazy(DolyameObserverFactory(this))
    /**
     * Read in showEvtatiaView for a non-blank confirmation URL; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paymentMethodType: PaymentMethodType
    @Inject
    lateinit var paymentManager: PaymentIntentFactory
    override fun shouldShowBottomNav(): Boolean = true
    override val binding: FragmentOrdersListBinding by viewBinding(FragmentOrdersListBinding::bind)
    override val destinationId: Int = R.id.ordersFragment

    override fun initViews() {
        viewModel.ordersTypeState.value = navArgs.ordersType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Adding the observer here also creates it through the lazy delegate; onDestroy removes
        // it, so it never outlives this fragment's lifecycle.
        lifecycle.addObserver(dolyameObserver)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(dolyameObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewModel.listViewAnalytic()
        // Releases the fragment-scoped adapter from the dying view before the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun applyInsets() = Unit

    override fun observeData() {
        viewModel.apply {
            observeNavigationCommands(viewModel)
            // Runs in the view lifecycle scope and is cancelled when the view is destroyed;
            // collectLatest drops a state that is still being applied when a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { loadState ->
                    loadingState.applyLoadState(loadState)
                }
            }
            ordersPagingFlow.observeFlowLatest {
                // A new PagingData ends any swipe refresh in progress, whether the user or the
                // code started it.
                binding.swipeRefreshLayout.isRefreshing = false
                adapter.submitData(it)
            }
            loadingFlow.observeFlow {
                binding.emptyStateFlipper.setStateFromResult(it)
                when (it) {
                    is Resource.Loading -> return@observeFlow
                    is Resource.Success -> {
                        // The empty state is shown only when the adapter has no items and append
                        // reports the end of pagination, so a first page that is still loading
                        // does not count as empty. The cast assumes the success payload is a
                        // CombinedLoadStates and throws on any other type.
                        if (adapter.isPagingEmpty() && (it.data as CombinedLoadStates).append.endOfPaginationReached) {
                            binding.emptyStateFlipper.setEmptyState(
                                getString(R.string.no_orders_yet),
                                getString(R.string.no_orders_description),
                                getString(R.string.shopping_cart_empty_subtitle),
                            )
                            binding.emptyStateFlipper.setState(StateViewFlipper.State.EMPTY)
                        }
                    }

                    is Resource.Failure -> return@observeFlow
                    is Resource.Idle -> Unit
                }
            }
            dolyameDelegate.purchase.observeLiveData(::onDolyameStatusChanged)
            paymentLiveData.observeLiveData(::showEvtatiaView)
            yookassaStatusLiveData.observeLiveData(::setYookassaStatus)
            podeliStatusLiveData.observeLiveData(ResultStateObserver(this@OrdersListFragment))
            orderLiveData.observeLiveData {
                it.onSuccess {
                    // savePaymentStatus(true) runs only when paymentDelegate actually starts a
                    // payment, not when it returns early to reload the order.
                    paymentDelegate(true) {
                        viewModel.savePaymentStatus(true)
                    }
                }
            }
            // Loading and Failure are ignored. A Success whose payment type is neither case below
            // is republished to orderLiveData, and the observer above then runs paymentDelegate.
            viewModel.events.observeFlow {
                when (it) {
                    is Resource.Loading -> return@observeFlow
                    is Resource.Failure -> return@observeFlow
                    is Resource.Success -> {
                        // Ordinal 3 is paid through Dolyame, ordinal 4 opens the payment page
                        when (it.data.payment.typeName.ordinal) {
                            // The branches depend on the declaration order of the payment type's
                            // enum, so reordering its constants changes which path runs.
                            3 -> {
                                viewModel.dolyameDelegate.getDolyamePurchase(it.data)
                            }

                            4 -> {
                                viewModel.navigate(
                                    NavigationCommand.ToCommand(
                                        ActionGlobalPaymentWebViewFragment(
                                            it.data.payment.paymentUrl,
                                        ),
                                    ),
                                )
                            }

                            else -> viewModel.orderLiveData.setValue(it)
                        }
                    }

                    is Resource.Idle -> Unit
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            adapter = this@OrdersListFragment.adapter
            addTypeDivider(
                R.drawable.view_recycler_divider_default,
                listOf(
                    DecoratorTypeView(
                        type = -1,
                        marginStart = resources.getDimensionPixelOffset(R.dimen.margin_8),
                        marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_8),
                    ),
                ),
            )
        }
        binding.swipeRefreshLayout.apply {
            setupRefresh {
                adapter.refresh()
            }
        }
        binding.emptyStateFlipper.apply {
            setEmptyMethod {
                // The empty-state button sends CLEAR under CATALOG_FILTER_REQUEST to whoever
                // listens for that key.
                setFragmentResult(
                    CATALOG_FILTER_REQUEST,
                    bundleOf(
                        CatalogFilterReceiver.EXTRA_ACTION_TYPE to
                            CatalogFilterReceiver.ActionType.CLEAR,
                    ),
                )
            }
            setRetryMethod { adapter.refresh() }
        }
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_orders)
    }

    override fun setupBeforeCreate() {
        // Registered through the parent, so it listens on the parent's fragment manager and
        // follows the parent's lifecycle; nothing is registered when there is no parent.
        parentFragment?.setFragmentResultListener(
            "update_orders_request",
        ) { _, bundle ->
            (bundle.getSerializable(UpdateOrdersReceiver.EXTRA_UPDATE_ORDERS)
                as? UpdateOrdersReceiver.ActionType)
                ?.takeIf { it == UpdateOrdersReceiver.ActionType.UPDATE }
                ?.let {
                    // Only the UPDATE action refreshes; a missing value, a value of another type
                    // or any other action is ignored.
                    adapter.refresh()
                }
        }

        parentFragment?.setFragmentResultListener(
            "is_contact_us_selected",
        ) { _, bundle ->
            val result =
                if (bundle.containsKey("extra_is_contact_us_selected")) {
                    // API 33 and later use the typed getSerializable overload; older versions use
                    // the untyped call with a safe cast, so a value of the wrong type becomes
                    // null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("extra_is_contact_us_selected", DialogResult::class.java)
                    } else {
                        bundle.getSerializable("extra_is_contact_us_selected") as? DialogResult
                    }
                } else {
                    null
                }
            // A missing key, a value of the wrong type or any result other than CONFIRMED leaves
            // navigation unchanged.
            if (result == DialogResult.CONFIRMED) {
                // Navigates through the shared orders view model rather than this fragment's own.
                ordersViewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionOnlyNavDirections(R.id.action_ordersFragment_to_contactsFragment),
                    ),
                )
            }
        }

        // The payment page's answer polls the Podeli status; the change-payment screen's answer
        // reloads the order and pays it again.
        parentFragment?.setFragmentResultListener("payment_web_view_request_key", PaymentStatusListener(this))
        parentFragment?.setFragmentResultListener("change_payment_request_key", PaymentChangeListener(this))
    }

    /** Pays the order loaded for payment: Dolyame, Podeli's payment page or the kassa checkout. */
    private fun paymentDelegate(pay: Boolean, onStarted: () -> Unit = {}) {
        // With pay false, neither a payment nor onStarted runs.
        if (!pay) return
        // If no order is loaded yet, the method asks the view model to reload it by orderId when
        // one is set and returns Unit either way. For example, orderData without data and orderId
        // 12 calls refreshOrderForPayment(12) and skips onStarted.
        val order = viewModel.orderData.value?.getData()
            ?: return viewModel.orderId?.let(viewModel::refreshOrderForPayment) ?: Unit
        when (order.payment.typeName) {
            PaymentSlug.DOLYAME -> viewModel.dolyameDelegate.getDolyamePurchase(order)
            PaymentSlug.PODELI -> viewModel.navigate(
                NavigationCommand.ToCommand(ActionGlobalPaymentWebViewFragment(order.payment.paymentUrl))
            )
            else -> contactsLauncher.launch(paymentManager.createTokenizeIntent(order))
        }
        // Reached only after one of the three launches, whichever branch ran.
        onStarted()
    }

    private fun onDolyameStatusChanged(result: Resource<DolyamePurchase>) {
        // Only Success opens Dolyame, and Failure shows its throwable's message; Loading and other
        // states do nothing.
        result.onSuccess { DolyameSdk.openDolyame(requireContext(), dolyameObserver, it) }
        if (result is Resource.Failure) showSnackbar(-1, result.throwable.message)
    }

    /** A created kassa payment is confirmed on the kassa page when it asks for it, else its status is polled. */
    fun showEvtatiaView(result: Resource<YookassaPaymentInfo>) {
        result.onSuccess { info ->
            val url = info.confirmation.confirmationUrl
            // A blank confirmation URL means no confirmation step is needed, so the status is
            // requested at once.
            if (url.isBlank()) viewModel.getYookassaPaymentStatus()
            else webViewLauncher.launch(paymentManager.createConfirmationIntent(url, paymentMethodType))
        }
        // Failure shows a fixed checkout error instead of the throwable's message.
        if (result is Resource.Failure) showSnackbar(-1, getString(R.string.checkout_error_message))
    }

    private fun setYookassaStatus(result: Resource<YookassaPaymentStatus>) {
        result.onSuccess { status ->
            when (status.status) {
                // Each pending or waiting response sends another status request, forming a polling
                // loop that ends only when a response sets shouldStopSendStatusRequest or has a
                // final status. Failure and Loading results stop it silently.
                PaymentStatusType.PENDING, PaymentStatusType.WAITING_FOR_CAPTURE ->
                    if (!status.shouldStopSendStatusRequest) viewModel.getYookassaPaymentStatus()
                // A successful payment reloads the list so the order's new state shows up.
                PaymentStatusType.SUCCEEDED -> adapter.refresh()
                PaymentStatusType.CANCELED -> showSnackbar(-1, getString(R.string.checkout_error_message))
            }
        }
    }
}
