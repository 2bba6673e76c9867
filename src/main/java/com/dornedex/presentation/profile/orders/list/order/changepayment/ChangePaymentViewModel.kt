/*
 * Drives the change-payment screen for one order, whose id comes from the saved state. Payment
 * types sit in a state flow the user selects from, and proceeding sends the chosen type id to the
 * repository. The outcome goes out as one-shot events through a shared flow: first a loading
 * value, then an error or the updated order. For the PODELI slug, a second repository call fetches
 * the redirect payment URL, which replaces the order's own before success is emitted.
 */
package com.dornedex.presentation.profile.orders.list.order.changepayment

import androidx.lifecycle.SavedStateHandle
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class ChangePaymentViewModel(
    savedStateHandle: SavedStateHandle,
    private val paymentRepository: CheckoutRepository,
    private val sessionRepository: SessionStorage,
    val destinations: ChangePaymentDestinations,
) : BaseViewModel() {

    private val args = ChangePaymentArgs.fromSavedStateHandle(savedStateHandle)

    val paymentTypesState = MutableStateFlow<Resource<List<PaymentType>>>(Resource.loading())
    val paymentTypesFlow = paymentTypesState.asStateFlow()

    /**
     * Reduces the list to its selected entry, so a loaded list with nothing selected gives
     * Success(null).
     */
    val mappedPaymentTypes = paymentTypesState.map { res ->
        when (res) {
            is Resource.Loading -> Resource.Loading(res.isLoading)
            is Resource.Failure -> Resource.error(res.throwable)
            is Resource.Success -> Resource.Success(res.data.firstOrNull { it.isSelected })
            is Resource.Idle -> Resource.Idle
        }
    }

    /**
     * With one buffered slot and DROP_OLDEST, tryEmit never fails, but a slow collector can miss
     * the loading event once the result follows it.
     */
    private val eventChannel = MutableSharedFlow<Resource<PaymentType>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow = eventChannel.asSharedFlow()

    /** Marks [type] as the one selected in the loaded list. */
    fun selectPaymentType(type: PaymentType) {
        // Does nothing until a list has loaded; otherwise every entry with that id is selected and
        // all others are cleared.
        val types = paymentTypesState.value.getData() ?: return
        paymentTypesState.value = Resource.Success(types.map { it.copy(isSelected = it.id == type.id) })
    }

    /** The offer and the policy open as FAQ pages; the policy falls back to page 77 as on the profile. */
    fun openPublicOffer() {
        // Without a configured publicOffer id, nothing is opened.
        navigate(destinations.faqDetailDestination(sessionRepository.settings?.themes?.publicOffer ?: return))
    }

    fun openPrivacyPolicy() = navigate(destinations.faqDetailDestination(sessionRepository.settings?.themes?.privacyPolicy ?: 77))

    fun proceedToPayment() {
        // Returns with no event when nothing is loaded or nothing is selected.
        val selectedType = paymentTypesFlow.value.getData()?.firstOrNull { it.isSelected } ?: return
        val typeId = selectedType.id

        launchCoroutine {
            eventChannel.tryEmit(Resource.loading())
            val orderWithPayUrl = paymentRepository.setProductQuantity(args.orderId, typeId)
            if (orderWithPayUrl == null) {
                eventChannel.tryEmit(Resource.error())
                return@launchCoroutine
            }

            if (orderWithPayUrl.slug != PaymentSlug.PODELI) {
                eventChannel.tryEmit(Resource.Success(orderWithPayUrl))
                return@launchCoroutine
            }

            val redirectLink = paymentRepository.payOrder(args.orderId, PaymentSystemType.PODELI)
            eventChannel.tryEmit(Resource.Success(orderWithPayUrl.copy(paymentUrl = redirectLink.paymentUrl)))
        }
    }

    /**
     * Returns the options without storing them, so paymentTypesState is not updated here.
     */
    suspend fun loadPaymentMethods(): List<PaymentType> = paymentRepository.getPaymentOptions(args.orderId)
}
