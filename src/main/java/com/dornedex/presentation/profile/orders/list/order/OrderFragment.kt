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
import com.dornedex.data.model.payment.OrderPaymentMethod
import com.dornedex.data.payment.PaymentIntentFactory
import com.dornedex.databinding.FragmentOrderBinding
import com.dornedex.extensions.AppUtils
import com.dornedex.extensions.FormatExtKt
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.updateValue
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

class OrderFragment : OrderFragmentBase(R.layout.fragment_order) {

    @Inject
    lateinit var evtaTiaCheckout: PaymentIntentFactory

    @Inject
    lateinit var phoneNumberUtils: PhoneNumberFormatUtils

    private val navArgs: OrderFragmentArgs by navArgs()
    /**
     * This uses the default pattern and locale. It is lazy, so it is built on the first bind.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat() }

    lateinit var paymentMethodType: PaymentMethodType

    private val isFromCheckout by lazy { navArgs.isFromCheckout }
    private val viewModel: OrderViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val adapterOrder by lazy { OrderAdapter(OrderClickListener()) }
    private val summaryAdapter by lazy { SummaryAdapter() }

    private val backgroundColor by lazy {
        AppUtils.themeColor(R.attr.colorSecondary, requireContext())
    }

    private val accentColor by lazy {
        AppUtils.themeColor(R.attr.colorPrimary, requireContext())
    }

    private val isPaymentFlow by lazy { navArgs.isFromCheckout }
    private val orderId by lazy { navArgs.orderId }

    private val dolyameObserver: DolyameObserver by lazy { DolyameResultObserver(this) }

    // Receives the EvtaTia tokenization result
    private val evtaTiaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled results are ignored. So is a RESULT_OK that carries no data intent,
                // and no payment is created then.
                result.data?.let { data ->
                    val tokenizationResult = Checkout.createTokenizationResult(data)
                    // This is the only assignment of the lateinit paymentMethodType. Reading it
                    // before a successful tokenization throws
                    // UninitializedPropertyAccessException.
                    paymentMethodType = tokenizationResult.paymentMethodType
                    viewModel.createPayment(tokenizationResult.paymentToken, paymentMethodType)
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

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Dolyame observer is tied to the fragment lifecycle, not the view lifecycle. It is
        // added here, before the fragment reaches STARTED, and removed in onDestroy.
        lifecycle.addObserver(dolyameObserver)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(dolyameObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapters are lazy fragment properties and outlive the view. Detaching them lets the
        // destroyed RecyclerViews be released. restoreState reattaches them to the new view.
        binding.recyclerViewProducts.adapter = null
        binding.recyclerViewSummary.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            observeFlow(orderState) { state ->
                binding.apply {
                    stateViewFlipperOrder.setStateFromResult(state.orderResult)
                    layoutOrder.isVisible = state.orderResult is Resource.Success

                    when (state.orderResult) {
                        is Resource.Success -> {
                            val order = state.orderResult.data
                            when (state.orderRenderState) {
                                OrderRenderState.INIT -> {
                                    adapterOrder.submitList(order.products)
                                    bindOrder(order)
                                }

                                OrderRenderState.UPDATE -> {
                                    adapterOrder.submitList(order.products)
                                    bindOrder(order)
                                    // Only UPDATE tells listeners of "update_orders_request" that
                                    // this order changed. INIT binds silently, and REFRESH leaves
                                    // the current binding untouched.
                                    setFragmentResult(
                                        "update_orders_request", bundleOf()
                                    )
                                }

                                OrderRenderState.REFRESH -> {
                                }
                            }
                            // Automatic payment launches only once per checkout. isPaymentShown is
                            // set right after dispatch, so later Success emissions skip this
                            // block. Those emissions include the UPDATE re-render and
                            // re-collection after a configuration change.
                            if (isFromCheckout && !state.isPaymentShown) {
                                // INVOICE is paid through the view model and RETURN_URL opens the
                                // payment URL. Every other type starts EvtaTia tokenization, and
                                // evtaTiaLauncher handles the result.
                                when (order.payment.typeName) {
                                    OrderPaymentMethod.INVOICE -> viewModel.payOrder(order)
                                    OrderPaymentMethod.RETURN_URL ->
                                        viewModel.openRedirectUrl(order.payment.paymentUrl)

                                    else -> {
                                        val intentPayment =
                                            evtaTiaCheckout.createTokenizeIntent(order)
                                        evtaTiaLauncher.launch(intentPayment)
                                    }
                                }

                                viewModel.mutableOrderState.updateValue { it.copy(isPaymentShown = true) }
                            }
                        }

                        is Resource.Failure -> {}
                        is Resource.Loading -> {}
                        Resource.Idle -> {}
                    }

                    // A successful cancel passes the current bottom navigation stack on to the
                    // order-cancelled screen.
                    when (state.cancelOrderResult) {
                        is Resource.Success -> viewModel.navigate(
                            NavigationCommand.To(
                                viewModel.router.orderCancelledDirections(navArgs.bottomNavigationStack),
                            )
                        )

                        is Resource.Failure -> {}
                        is Resource.Loading -> {}
                        Resource.Idle -> {}
                    }

                    // These overrides run after setStateFromResult, so cancel loading and cancel
                    // errors take precedence over the order result state. Moving them above would
                    // let the order state win.
                    if (state.cancelOrderResult is Resource.Loading) {
                        stateViewFlipperOrder.setStateLoading(true)
                    }
                    if (state.cancelOrderResult is Resource.Failure) {
                        stateViewFlipperOrder.showError()
                    }
                }
            }
            observeLiveData(paymentResultLive) {}
            observeLiveData(yookassaStatusLive) {}
            observeLiveData(podeliStatusLive) {}
            observeLiveData(dolyameDelegate.paymentResult) { }
            // Unlike the checkout path above, this path neither reads nor sets isPaymentShown.
            // Every Success emission from refreshFlow starts a payment.
            observeFlow(refreshFlow) { resource ->
                when (resource) {
                    is Resource.Idle -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val order = resource.data

                        when (order.payment.typeName) {
                            OrderPaymentMethod.INVOICE -> viewModel.payOrder(order)
                            OrderPaymentMethod.RETURN_URL -> viewModel.openRedirectUrl(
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
        // The deep link embeds the order id from the navigation arguments.
        deepLink = getString(R.string.deep_link_template_order, navArgs.orderId)
    }

    override fun setupBeforeCreate() {
        // These keys must match the ones the child screens send. Registering here, before view
        // creation, lets results delivered while the view was gone still reach the view model.
        setFragmentResultListener("is_contact_us_selected") { _, _ -> viewModel.onContactUsSelected() }
        setFragmentResultListener("success_return_request_key") { _, _ -> viewModel.reloadOrder() }
        setFragmentResultListener("payment_web_view_request_key") { _, bundle ->
            viewModel.onPaymentWebViewResult(bundle)
        }
        setFragmentResultListener("change_payment_request_key") { _, bundle ->
            viewModel.onPaymentChanged(bundle)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            // Back navigation goes through the view model so it shares the command pipeline with
            // other navigation.
            toolbar.setNavigationOnClickListener { viewModel.navigate(NavigationCommand.Back()) }
            // Retry reloads the order and does not reinitialise the screen.
            stateViewFlipperOrder.setRetryMethod { viewModel.reloadOrder() }
            recyclerViewProducts.adapter = adapterOrder
            recyclerViewSummary.adapter = summaryAdapter
        }

        viewModel.viewAnalytic()
    }

    override fun initViews() {
        // Starting with INIT makes the first successful load do a full bind without sending the
        // update result.
        viewModel.init(orderId, isPaymentFlow, isFromCheckout, OrderRenderState.INIT)
    }

    private fun bindOrder(order: Order) {
        with(binding) {
            toolbar.title = order.number
            toolbar.subtitle = dateFormat.format(order.date.timeInMillis)
            // The copy button appears only when there is non-blank text to copy.
            buttonCopy.isVisible = order.copyInfo.text.isNotBlank()
            buttonCopy.setOnClickListener {
                OrderItemClickListener(this@OrderFragment).onCopyButtonClick(order.copyInfo.text)
            }
            textViewStatus.text = order.status
            // This shows the number of entries in products.
            textViewCounter.text = order.products.size.toString()
            // The recipient block has three lines: last name then first name, the formatted phone,
            // and the email.
            textViewRecipientInfo.text = with(order.recipient) {
                buildSpannedString {
                    appendLine(getString(R.string.first_second_name_with_space, lastName, firstName))
                    appendLine(phoneNumberUtils.format(phone))
                    append(email)
                }
            }
            textViewAddress.text = order.deliveryAddress
            // The delimiter, the title and the value are shown or hidden together, based on
            // whether a payment type title exists.
            delimiterDetails.isVisible = order.payment.typeTitle.isNotBlank()
            textViewPaymentMethodTitle.isVisible = order.payment.typeTitle.isNotBlank()
            textViewPaymentMethod.isVisible = order.payment.typeTitle.isNotBlank()
            textViewPaymentMethod.text = order.payment.typeTitle
            summaryAdapter.submitList(order.summaryBlocks)
            // The total label changes only for paid orders. Otherwise it keeps its layout text.
            if (order.payment.isPayed) {
                textViewTotalPay.text = getString(R.string.order_paid)
            }
            textViewTotalPayValue.text = order.totalPrice.formatted
            textViewBonusesEarnValue.text = order.bonusesEarned.toString()

            binding.apply {

                buttonCancel.setOnClickListener {
                    viewModel.cancelOrder()
                }

                buttonOrder.setOnClickListener {
                    viewModel.openPayment()
                }

                buttonRefund.setOnClickListener {
                    viewModel.returnFromOrder()
                }

                textViewRefundInfo.setOnClickListener {
                    viewModel.navigate(
                        NavigationCommand.To(OrderFragmentDirections.actionOrderToRefundAnnouncement()),
                    )
                }

                buttonRateOrder.setOnClickListener {
                    viewModel.navigate(
                        NavigationCommand.To(OrderFragmentDirections.actionOrderToCreateReview(order.id)),
                    )
                }

                // Message handlers only ever make views visible here and never hide them again. A
                // rebind keeps anything an earlier bind showed.
                order.messages.forEach { message ->
                    when (message.type) {

                        OrderStatusType.NOT_PAYABLE -> {}

                        OrderStatusType.CANCELLABLE -> {
                            groupCancel.isVisible = true
                            textViewCancelMessage.text = message.text
                            buttonCancel.text = message.action
                        }

                        OrderStatusType.PAYABLE -> {
                            buttonOrder.isVisible = true
                            textViewPaymentPolicy.isVisible = true
                            val policyText = SpannableStringBuilder().apply {
                                appendLine(getString(R.string.privacy_policy_payment, message.action))
                                // A non-breaking space keeps the first link on the same line as
                                // the preceding word.
                                append('\u00a0')
                                append(
                                    FormatExtKt.clickableText(
                                        string = getString(R.string.public_offer_terms),
                                        context = requireContext(),
                                        color = AppUtils.themeColor(R.attr.colorSecondary, context),
                                        action = {
                                            viewModel.navigate(
                                                NavigationCommand.To(
                                                    OrderFragmentDirections.actionOrderScreenToPublicOffer()
                                                )
                                            )
                                        },
                                    )
                                )
                                // The comma and the following non-breaking space keep the second
                                // link attached to the comma.
                                append(",\u00a0")
                                append(
                                    FormatExtKt.clickableText(
                                        string = getString(R.string.privacy_policy),
                                        context = requireContext(),
                                        color = AppUtils.themeColor(R.attr.colorSecondary, context),
                                        action = {
                                            viewModel.navigate(
                                                NavigationCommand.To(
                                                    OrderFragmentDirections.actionOrderScreenToPrivacyPolicy()
                                                )
                                            )
                                        },
                                    )
                                )
                            }
                            with(textViewPaymentPolicy) {
                                // ClickableSpan only reacts to taps when the TextView uses
                                // LinkMovementMethod.
                                movementMethod = LinkMovementMethod.getInstance()
                                // Auto-linking is turned off so the TextView does not re-scan the
                                // text and replace the custom clickable spans.
                                autoLinkMask = 0
                                // The text is stored as SPANNABLE so the spans stay live and can
                                // be clicked.
                                setText(policyText, TextView.BufferType.SPANNABLE)
                            }
                            // Payable orders get the accent tint on the status badge. RETURNED and
                            // REVIEW use colorSecondary.
                            textViewStatus.backgroundTintList = colorStateListOf(accentColor)
                        }

                        OrderStatusType.RETURNED -> {
                            textViewPaymentPolicy.isVisible = false
                            textViewRefundMessage.isVisible = true
                            groupRefund.isVisible = true
                            textViewRefundMessage.text = message.text
                            buttonRefund.text = message.action
                            textViewStatus.backgroundTintList = colorStateListOf(backgroundColor)
                        }

                        OrderStatusType.REVIEW -> {
                            textViewPaymentPolicy.isVisible = false
                            // The review button is shown only for orders that are not online. Its
                            // label comes from the message action.
                            buttonRateOrder.isVisible = !order.isOnline
                            buttonRateOrder.text = message.action
                            textViewStatus.backgroundTintList = colorStateListOf(backgroundColor)
                        }

                    }
                }
            }
        }
    }

    override val binding: FragmentOrderBinding by viewBinding(FragmentOrderBinding::bind)

    companion object

}
