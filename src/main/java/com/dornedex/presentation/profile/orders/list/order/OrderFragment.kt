/*
 * Shows one order's details and runs its payment. Each emission of the view model's orderState
 * switches the state flipper, fills the product and summary lists and the order fields through
 * bindOrder, and, when the screen was opened from checkout, starts the payment once and sets
 * isPaymentShown so later emissions skip it. Payment takes one of three routes by the payment
 * slug: Dolyame through the view model, Podeli through a redirect URL, and any other type through
 * an EvtaTia tokenization activity. The tokenization result becomes a payment, and that payment's
 * confirmation URL can open a second activity. Fragment results from other screens are passed back
 * to the view model, mostly to reload the order.
 */
package com.dornedex.presentation.profile.orders.list.order

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderStatusType
import com.dornedex.data.model.order.ui.OrderRenderState
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.payment.PaymentIntentFactory
import com.dornedex.databinding.FragmentOrderBinding
import com.dornedex.extensions.clickableText
import com.dornedex.extensions.themeColor
import com.dornedex.extensions.colorStateListOf
import com.dornedex.presentation.profile.orders.list.UpdateOrdersReceiver
import kotlinx.coroutines.flow.update
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.profile.orders.list.order.adapter.order.OrderAdapter
import com.dornedex.presentation.profile.orders.list.order.adapter.summary.SummaryAdapter
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import java.text.SimpleDateFormat
import javax.inject.Inject
import ru.tinkoff.dolyame.sdk.DolyameObserver
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * The layout is handed to OrderFragmentBase, and the overrides below are hooks that
 * OrderFragmentBase calls in its own order.
 */
class OrderFragment : OrderFragmentBase(R.layout.fragment_order) {

    /**
     * Builds both the tokenization intent and the confirmation intent that the two launchers
     * start.
     */
    @Inject
    lateinit var evtaTiaCheckout: PaymentIntentFactory

    /**
     * Used only in bindOrder, to format the recipient's phone line.
     */
    @Inject
    lateinit var phoneNumberUtils: PhoneNumberFormatUtils

    val navArgs: OrderFragmentArgs by navArgs()
    /**
     * With no pattern, SimpleDateFormat uses the default pattern and locale of the device for the
     * toolbar subtitle.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat() }

    /**
     * Set from the tokenization result and read when the confirmation intent is built. Because it
     * is lateinit, reading it before any tokenization result has arrived throws.
     */
    lateinit var paymentMethodType: PaymentMethodType

    /**
     * A non-zero paymentOrderId means the screen was opened from checkout. Zero means no payment
     * is started on its own when the order loads.
     */
    private val isFromCheckout by lazy { navArgs.paymentOrderId != 0L }
    val viewModel: OrderViewModel by viewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Lazy so that the adapter is created once per fragment and survives view recreation.
     * onDestroyView detaches it and restoreState reattaches it.
     */
    private val adapterOrder by lazy { OrderAdapter(OrderItemClickListener(this)) }
    private val summaryAdapter by lazy { SummaryAdapter() }

    /**
     * themeColor may return null, and the fallback 0 is a fully transparent color int. This tint
     * is applied to the status for the RETURNED and BUTTON_CAN_BE_MARKED actions.
     */
    private val backgroundColor by lazy {
        themeColor(R.attr.colorSecondary, requireContext()) ?: 0
    }

    /**
     * Tint applied to the status when the order has a PAYABLE action.
     */
    private val accentColor by lazy {
        themeColor(R.attr.colorPrimary, requireContext()) ?: 0
    }

    /**
     * Passed to viewModel.init as the isPaymentFlow flag.
     */
    private val isPaymentFlow by lazy { navArgs.paymentOrderId != 0L }
    private val orderId by lazy { navArgs.orderId }

    /**
     * The observer is built lazily on its first use, which is addObserver in onCreate. It
     * registers with the activity's result registry under the key "OrderFragment".
     */
    val dolyameObserver: DolyameObserver by lazy {
        // Whatever Dolyame answers, the order is loaded again to show its new state.
        DolyameObserver(requireActivity().activityResultRegistry, "OrderFragment") { viewModel.reloadOrder() }
    }

    // Receives the EvtaTia tokenization result
    private val evtaTiaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A null data intent is ignored, as is any result code other than RESULT_OK, so
                // nothing is created when the user backs out.
                result.data?.let { data ->
                    val tokenizationResult = Checkout.createTokenizationResult(data)
                    // Kept so that the confirmation intent built later in paymentResult uses the
                    // same method.
                    paymentMethodType = tokenizationResult.paymentMethodType
                    // The view model turns the token into a payment, and the outcome comes back
                    // through paymentResult.
                    viewModel.createPayment(tokenizationResult.paymentToken)
                }
            }
        }

    // Receives the payment confirmation result
    private val confirmationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onConfirmationResult(result.resultCode)
        }

    private val dateFormatPlaceholder = Unit

    override val destinationId: Int = R.id.orderFragment

    /**
     * The bottom navigation is hidden while this screen is shown.
     */
    override fun shouldShowBottomNav(): Boolean = false

    /**
     * The observer is added before super.onCreate, so it receives the fragment's ON_CREATE event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(dolyameObserver)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removed again so the observer gets no events after the fragment is destroyed.
        lifecycle.removeObserver(dolyameObserver)
        super.onDestroy()
    }

    /**
     * The adapters live as long as the fragment, so detaching them lets the destroyed
     * RecyclerViews be released.
     */
    override fun onDestroyView() {
        binding.recyclerViewProducts.adapter = null
        binding.recyclerViewSummary.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        with(viewModel) {
            // Navigation commands issued by the view model, such as the cancel-success route
            // below, are carried out here.
            observeNavigationCommands(this)
            orderState.observeFlow { state ->
                binding.apply {
                    // The flipper follows orderResult for loading, error and content, and the
                    // order layout is visible only on Success.
                    stateViewFlipperOrder.setStateFromResult(state.orderResult)
                    layoutOrder.isVisible = state.orderResult is Resource.Success

                    when (state.orderResult) {
                        is Resource.Success -> {
                            val order = state.orderResult.data
                            // INIT and UPDATE both rebind the whole order. UPDATE also posts a
                            // result under "update_orders_request" so that a listener for that key
                            // can refresh its orders.
                            when (state.orderRenderState) {
                                OrderRenderState.INIT -> {
                                    adapterOrder.submitList(order._items)
                                    bindOrder(order)
                                }

                                OrderRenderState.UPDATE -> {
                                    adapterOrder.submitList(order._items)
                                    bindOrder(order)
                                    setFragmentResult(
                                        "update_orders_request",
                                        bundleOf(UpdateOrdersReceiver.EXTRA_UPDATE_ORDERS to UpdateOrdersReceiver.ActionType.UPDATE)
                                    )
                                }

                                // For these render states the views are left exactly as the last
                                // bind made them.
                                OrderRenderState.REFRESH, OrderRenderState.CANCEL -> {
                                }
                            }
                            // As an example, a screen opened with paymentOrderId 57 launches the
                            // payment on its first Success and flips isPaymentShown to true, so a
                            // later Success, such as one after a reload, does not launch it again.
                            if (isFromCheckout && !state.isPaymentShown) {
                                // INVOICE is paid through the view model and RETURN_URL opens the
                                // payment URL. Every other type starts EvtaTia tokenization, and
                                // evtaTiaLauncher handles the result.
                                when (order.payment.typeName) {
                                    PaymentSlug.DOLYAME -> viewModel.payOrder(order)
                                    PaymentSlug.PODELI ->
                                        viewModel.openRedirectUrl(order.payment.paymentUrl)

                                    else -> {
                                        val intentPayment =
                                            evtaTiaCheckout.createTokenizeIntent(order)
                                        evtaTiaLauncher.launch(intentPayment)
                                    }
                                }

                                // update applies the copy atomically to the current render state,
                                // changing only isPaymentShown.
                                viewModel.renderStateFlow.update { it.copy(isPaymentShown = true) }
                            }
                        }

                        is Resource.Failure -> {}
                        is Resource.Loading -> {}
                        Resource.Idle -> {}
                    }

                    // Once the cancellation succeeds, the app navigates to the success screen and
                    // carries the bottom navigation stack forward.
                    when (state.cancelOrderResult) {
                        is Resource.Success -> viewModel.navigate(
                            NavigationCommand.ToCommand(
                                OrderToSuccessCancelAction(navArgs.bottomNavigationStack),
                            )
                        )

                        is Resource.Failure -> {}
                        is Resource.Loading -> {}
                        Resource.Idle -> {}
                    }

                    // These checks run after setStateFromResult, so during a cancellation they
                    // override the flipper state that orderResult set for this emission.
                    if (state.cancelOrderResult is Resource.Loading) {
                        stateViewFlipperOrder.setStateLoading(true)
                    }
                    if (state.cancelOrderResult is Resource.Failure) {
                        stateViewFlipperOrder.showError()
                    }
                }
            }
            paymentResult.observeLiveData { result ->
                // A payment that asks for confirmation opens the kassa confirmation page.
                val url = result.getData()?.confirmation?.confirmationUrl
                // A null or blank URL means the payment needs no confirmation step, and nothing is
                // launched.
                if (!url.isNullOrBlank()) {
                    // paymentMethodType comes from the earlier tokenization result in
                    // evtaTiaLauncher.
                    confirmationLauncher.launch(evtaTiaCheckout.createConfirmationIntent(url, paymentMethodType))
                }
            }
            // Each observer wraps this fragment and reacts to the status of its own payment
            // provider.
            yookassaStatus.observeLiveData(OrderStatusObserver(this@OrderFragment))
            podeliStatus.observeLiveData(PodeliPaymentObserver(this@OrderFragment))
            dolyameDelegate.purchase.observeLiveData(DolyameResultObserver(this@OrderFragment))
            // Uses the same slug dispatch as the checkout path but without the isPaymentShown
            // guard, so every Success emitted here starts a payment.
            refreshFlow.observeFlow { resource ->
                when (resource) {
                    is Resource.Idle -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val order = resource.data

                        when (order.payment.typeName) {
                            PaymentSlug.DOLYAME -> viewModel.payOrder(order)
                            PaymentSlug.PODELI -> viewModel.openRedirectUrl(
                                order.payment.paymentUrl
                            )

                            else -> {
                                val intentPayment = evtaTiaCheckout.createTokenizeIntent(order)
                                evtaTiaLauncher.launch(intentPayment)
                            }
                        }
                    }

                    is Resource.Failure -> {}
                }
            }
        }
    }

    override fun setupAfterCreate() {
        // The deep link for this screen is built from the order id in the navigation args.
        previousDeeplink = getString(R.string.deep_link_template_order, navArgs.orderId)
    }

    override fun setupBeforeCreate() {
        // These listeners are set up before creation so that results posted by other screens are
        // not missed.
        setFragmentResultListener("is_contact_us_selected") { _, _ -> viewModel.onContactUsSelected() }
        setFragmentResultListener("success_return_request_key") { _, _ -> viewModel.reloadOrder() }
        // The result bundle is forwarded to the view model without being read here.
        setFragmentResultListener("payment_web_view_request_key") { _, bundle ->
            viewModel.onPaymentWebViewResult(bundle)
        }
        setFragmentResultListener("change_payment_request_key") { _, bundle ->
            viewModel.onPaymentChanged(bundle)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Runs for each new view, so the click listeners and adapters are attached to the current
        // binding.
        binding.apply {
            toolbar.setNavigationOnClickListener { viewModel.navigate(NavigationCommand.BackCommand()) }
            stateViewFlipperOrder.setRetryMethod { viewModel.reloadOrder() }
            recyclerViewProducts.adapter = adapterOrder
            recyclerViewSummary.adapter = summaryAdapter
        }

        viewModel.viewAnalytic()
    }

    override fun initViews() {
        // Starts loading with the INIT render state, which makes the first Success both fill the
        // list and bind the order.
        viewModel.init(orderId, isPaymentFlow, isFromCheckout, OrderRenderState.INIT)
    }

    /**
     * Called on the INIT and UPDATE render states, and refills every field from the given order.
     */
    private fun bindOrder(order: Order) {
        with(binding) {
            toolbar.title = order.title
            // The subtitle shows the start of the order's expiration date in the default date
            // format.
            toolbar.subtitle = dateFormat.format(order.expirationDate.start)
            // The copy button appears only when the track number holds something other than
            // whitespace.
            buttonCopy.isVisible = order.trackNumber.trackNumber.isNotBlank()
            buttonCopy.setOnClickListener {
                OrderItemClickListener(this@OrderFragment).onCopyButtonClick(order.trackNumber.trackNumber)
            }
            textViewStatus.text = order.statusMessage
            // The counter shows how many entries _items has.
            textViewCounter.text = order._items.size.toString()
            textViewRecipientInfo.text = with(order.recipient) {
                buildSpannedString {
                    // The last name is passed before the first name into the format string.
                    appendLine(getString(R.string.first_second_name_with_space, lastName, firstName))
                    appendLine(phoneNumberUtils.format(phone))
                    append(email)
                }
            }
            textViewAddress.text = order.delivery
            // The divider, the title and the value all share one condition: the payment type title
            // must not be blank.
            delimiterDetails.isVisible = order.payment.typeTitle.isNotBlank()
            textViewPaymentMethodTitle.isVisible = order.payment.typeTitle.isNotBlank()
            textViewPaymentMethod.isVisible = order.payment.typeTitle.isNotBlank()
            textViewPaymentMethod.text = order.payment.typeTitle
            summaryAdapter.submitList(order.summaryBlockList)
            // Unpaid orders keep whatever total label the layout already shows.
            if (order.payment.isPayed) {
                textViewTotalPay.text = getString(R.string.order_paid)
            }
            textViewTotalPayValue.text = order.summary.totalPayable
            textViewBonusesEarnValue.text = order.bonuses.toString()

            binding.apply {

                buttonCancel.setOnClickListener {
                    viewModel.cancelOrder()
                }

                buttonOrder.setOnClickListener {
                    viewModel.openPayment()
                }

                buttonRefund.setOnClickListener {
                    viewModel.returnFromOrder(navArgs.bottomNavigationStack, navArgs.online)
                }

                textViewRefundInfo.setOnClickListener {
                    viewModel.returnFromOrder(navArgs.bottomNavigationStack, navArgs.online)
                }

                buttonRateOrder.setOnClickListener {
                    viewModel.navigate(
                        NavigationCommand.ToCommand(OrderToRateOrderGraphAction(order.id)),
                    )
                }

                // Each action shows its own group. Later actions override earlier ones, so a list
                // with PAYABLE and then RETURNED ends with the status tinted backgroundColor.
                order.actions.forEach { message ->
                    when (message.status) {

                        OrderStatusType.UNDEFINED -> {}

                        OrderStatusType.CANCELLABLE -> {
                            groupCancel.isVisible = true
                            textViewCancelMessage.text = message.message
                            buttonCancel.text = message.button
                        }

                        OrderStatusType.PAYABLE -> {
                            buttonOrder.isVisible = true
                            textViewPaymentPolicy.isVisible = true
                            // Builds the line with the button label, then the clickable public
                            // offer and privacy policy links. Non-breaking spaces keep each link
                            // next to its separator.
                            val policyText = SpannableStringBuilder().apply {
                                appendLine(getString(R.string.privacy_policy_payment, message.button))
                                append('\u00a0')
                                append(
                                    getString(R.string.public_offer_terms).clickableText(
                                        context = requireContext(),
                                        color = themeColor(R.attr.colorSecondary, context),
                                    ) { viewModel.openPublicOffer() }
                                )
                                append(",\u00a0")
                                append(
                                    getString(R.string.privacy_policy).clickableText(
                                        context = requireContext(),
                                        color = themeColor(R.attr.colorSecondary, context),
                                    ) { viewModel.openPrivacyPolicy() }
                                )
                            }
                            with(textViewPaymentPolicy) {
                                // LinkMovementMethod lets the clickable spans receive taps, and an
                                // autoLinkMask of 0 keeps auto-linking from scanning the text.
                                movementMethod = LinkMovementMethod.getInstance()
                                autoLinkMask = 0
                                setText(policyText, TextView.BufferType.SPANNABLE)
                            }
                            textViewStatus.backgroundTintList = colorStateListOf(accentColor)
                        }

                        OrderStatusType.RETURNED -> {
                            textViewPaymentPolicy.isVisible = false
                            textViewRefundMessage.isVisible = true
                            groupRefund.isVisible = true
                            textViewRefundMessage.text = message.message
                            buttonRefund.text = message.button
                            textViewStatus.backgroundTintList = colorStateListOf(backgroundColor)
                        }

                        OrderStatusType.BUTTON_CAN_BE_MARKED -> {
                            textViewPaymentPolicy.isVisible = false
                            // The rate button stays hidden when the navigation arg online is true.
                            buttonRateOrder.isVisible = !navArgs.online
                            buttonRateOrder.text = message.button
                            textViewStatus.backgroundTintList = colorStateListOf(backgroundColor)
                        }

                    }
                }
            }
        }
    }

    /**
     * The binding is created with bind() on the fragment's view, which the base class inflates
     * from fragment_order.
     */
    override val binding: FragmentOrderBinding by viewBinding(FragmentOrderBinding::bind)

    companion object

}
