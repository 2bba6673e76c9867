package com.dornedex.presentation.profile.orders.list.order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.ui.OrderRenderState
import com.dornedex.data.model.order.ui.OrderUiState
import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.GiftCardRepository2
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.ActionGlobalPaymentWebViewFragment
import com.dornedex.R
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One order: loads it by id, cancels it, and pays or changes its payment.
 */
class OrderViewModel(
    val application: Application,
    val mapper: OrderMapper,
    val orderRepository: GiftCardRepository2,
    val sessionRepository: SessionRepository,
    val paymentRepository: CheckoutRepository,
    val resourceRepository: ResourcesRepository,
    val dolyameDelegate: DolyameViewModelDelegateImpl,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val sharedAnalyticsRepository: ListAnalytics,
) : BaseViewModel() {

    val renderStateFlow = MutableStateFlow(OrderUiState())
    val orderState: StateFlow<OrderUiState> = renderStateFlow.asStateFlow()

    val paymentResult = SingleLiveEvent<Resource<YookassaPaymentInfo>>()
    val yookassaStatus = MutableLiveData<Resource<YookassaPaymentStatus>>()
    val podeliStatus = MutableLiveData<Resource<PodeliPaymentStatus>>()

    var paymentSystemType: PaymentSystemType? = null
        private set
    private var orderId = 0L

    fun getCurrentOrder(): Order? = (renderStateFlow.value.orderResult as? Resource.Success)?.data

    fun getOrderId(): Long = getCurrentOrder()?.id ?: orderId

    /** Loads the order; without forceReload the loaded one with the same id is reused. */
    suspend fun getOrderResult(orderId: Long, forceReload: Boolean): Resource<Order> {
        this.orderId = orderId
        getCurrentOrder()?.takeIf { !forceReload && it.id == orderId }?.let { return Resource.Success(it) }
        return try {
            val order = orderRepository.getGiftCardList(orderId)
            paymentSystemType = order.payment.paymentSystemType
            Resource.Success(order)
        } catch (e: Exception) {
            Resource.error(e)
        }
    }

    fun init(orderId: Long, forceReload: Boolean, withAnimation: Boolean, renderState: OrderRenderState) {
        viewModelScope.launch { initBody(orderId, forceReload, withAnimation, renderState) }
    }

    fun reloadOrder() = init(getOrderId(), true, false, OrderRenderState.UPDATE)

    fun cancelOrder() {
        renderStateFlow.value = renderStateFlow.value.copy(cancelOrderResult = Resource.loading())
        viewModelScope.launch { cancelOrderBody() }
    }

    /** Loads the order again for payment; the screen pays it from refreshFlow. */
    fun openPayment() {
        refreshFlow.launchLoadDataFlow { refreshOrderForPaymentBody(getOrderId()) as Order }
    }

    /** The order loaded again for payment; the screen starts its payment on each Success. */
    val refreshFlow = MutableSharedFlow<Resource<Order>>(extraBufferCapacity = 1)

    /** Podeli pays on its own web page. */
    fun openRedirectUrl(url: String) = navigate(NavigationCommand.ToCommand(ActionGlobalPaymentWebViewFragment(url)))

    /** The payment page closed: the Podeli status is asked for. */
    fun onPaymentWebViewResult(bundle: Bundle) {
        paymentSystemType?.let { launchLoadData(podeliStatus, getPodeliPaymentStatus(it)) }
    }

    /** The kassa confirmation page closed: the payment status is asked for. */
    fun onConfirmationResult(resultCode: Int) {
        launchLoadData(yookassaStatus, getYookassaPaymentStatus())
    }

    fun onContactUsSelected() = navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.contactsFragment)))

    fun returnFromOrder(bottomNavigationStack: String, online: Boolean) =
        navigate(NavigationCommand.ToCommand(OrderToReturnSelectionAction(bottomNavigationStack, getOrderId(), online)))

    fun openPublicOffer() = openFaqDetail(PUBLIC_OFFER_FAQ_ID)

    fun openPrivacyPolicy() = openFaqDetail(PRIVACY_POLICY_FAQ_ID)

    fun openFaqDetail(id: Int) = navigate(NavigationCommand.DeepLinkCommand(NavDeepLinkRequest(
        Uri.parse(resourceRepository.getFormattedString(R.string.deep_link_template_faq_detail, 11, id)), null, null), null))

    fun payOrder(order: Order) {
        val system = order.payment.paymentSystemType
        paymentSystemType = system
        if (system != null) {
            launchLoadData(podeliStatus, getPodeliPaymentStatus(system))
        } else {
            dolyameDelegate.getDolyamePurchase(order)
        }
    }

    /** Confirms a tokenised payment, then polls its status. */
    fun createPayment(paymentToken: String) {
        viewModelScope.launch {
            paymentResult.setValue(runCatching { Resource.Success(createYookassaPaymentBody(paymentToken) as YookassaPaymentInfo) }
                .getOrElse { Resource.error(it) })
            launchLoadData(yookassaStatus, getYookassaPaymentStatus())
        }
    }

    /** The payment was changed on the change-payment screen: the order is loaded again. */
    fun onPaymentChanged(bundle: Bundle) = reloadOrder()

    /** The last status is read here, before the load puts Loading in its place. */
    fun getYookassaPaymentStatus(): suspend () -> YookassaPaymentStatus = yookassaStatus.value?.data.let { { getYookassaPaymentStatusBody(it) } }

    fun getPodeliPaymentStatus(paymentSystem: PaymentSystemType): suspend () -> PodeliPaymentStatus =
        { getPodeliPaymentStatusBody(paymentSystem) }

    fun viewAnalytic() {
        viewModelScope.launch { viewAnalyticBody() }
    }

    private companion object {
        /** The FAQ articles the other screens fall back to when the settings carry no id. */
        const val PUBLIC_OFFER_FAQ_ID = 40
        const val PRIVACY_POLICY_FAQ_ID = 77
    }
}
