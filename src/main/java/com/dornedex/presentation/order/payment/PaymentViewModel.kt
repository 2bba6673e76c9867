/*
 * Drives the payment step of checkout. Construction rebuilds the checkout arguments from the
 * SavedStateHandle into checkoutState, which later decides orderKind, the order's address and the
 * targets of the change buttons. Screen events turn into NavigationCommand values or
 * launchLoadData calls whose results land in the LiveData fields the screen observes. Cart
 * reloads, points, promocode and certificate selection share usedPoints, promocodeDelegate and the
 * certificate list state. An order has to be created through onPayClick before getOrderId, the
 * result screens and Podeli polling have an id other than 0 to work with.
 */
package com.dornedex.presentation.order.payment

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.data.model.dialog.ConfirmationButtonType
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import kotlinx.coroutines.launch
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navOptions
import com.dornedex.ActionGlobalOrderInfoFragment
import com.dornedex.R
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.giftcard.GiftCardFilterTypeList
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.profile.GiftCardActiveListUiState
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderInfo
import com.dornedex.data.model.order.OrderPaymentStatusType
import com.dornedex.data.model.payment.PaymentSaveInfo
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentState
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.PaymentAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PaymentViewModel(
    savedStateHandle: SavedStateHandle,
    val destinations: FaqLinkBuilder,
    internal val cartRepository: CartRepository,
    internal val profileRepository: ProfileRepository,
    private val sessionRepository: SessionRepository,
    internal val paymentRepository: CheckoutRepository,
    internal val firebaseAnalyticsManager: AnalyticsTracker,
    internal val appMetricaRepository: AnalyticsEventLogger,
    internal val sharedAnalyticsRepository: ListAnalytics,
    internal val paymentAnalyticsRepository: PaymentAnalytics,
    internal val resourcesRepository: ResourcesRepository,
    internal val deliveryRepository: CartRepository2,
    internal val giftCardRepository: GiftCardRepository,
    internal val dolyameViewModelDelegateIml: DolyameViewModelDelegateImpl,
) : BaseViewModel() {

    /**
     * Set once in init. Every required argument is present and non-null here, optional flags
     * default to false, and pickupPoint and delivery may be null.
     */
    internal val checkoutState: PaymentFragmentArgs

    /**
     * Properties and init blocks run in declaration order, and orderKind below reads
     * checkoutState, so this block has to stay above every property that uses it. Any missing or
     * null required argument stops construction with an exception.
     */
    init {
        // A required key must exist, and its value must not be null. Either case throws
        // IllegalArgumentException with its own message.
        if (!savedStateHandle.contains("bottomNavigationStack")) {
            throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
        }
        val bottomNavigationStack = savedStateHandle.get<String>("bottomNavigationStack")
            ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("address")) {
            throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
        }
        // The type check runs before the read and throws UnsupportedOperationException if Address
        // implements neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(Address::class.java) &&
            !Serializable::class.java.isAssignableFrom(Address::class.java)
        ) {
            throw UnsupportedOperationException(
                Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val address = savedStateHandle.get<Address>("address")
            ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("deliveryInfo")) {
            throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)
        ) {
            throw UnsupportedOperationException(
                DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val deliveryInfo = savedStateHandle.get<DeliveryInfo>("deliveryInfo")
            ?: throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("firstName")) {
            throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
        }
        val firstName = savedStateHandle.get<String>("firstName")
            ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("lastName")) {
            throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
        }
        val lastName = savedStateHandle.get<String>("lastName")
            ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        val email = savedStateHandle.get<String>("email")
            ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        // Optional flag: an absent key gives false, but a key that is present with a null value
        // throws instead of falling back to false.
        val isPreorder: Boolean = if (savedStateHandle.contains("isPreorder")) {
            savedStateHandle.get<Boolean>("isPreorder")
                ?: throw IllegalArgumentException("Argument \"isPreorder\" of type boolean does not support null values")
        } else {
            false
        }
        val isOfflineShipment: Boolean = if (savedStateHandle.contains("isOfflineShipment")) {
            savedStateHandle.get<Boolean>("isOfflineShipment")
                ?: throw IllegalArgumentException("Argument \"isOfflineShipment\" of type boolean does not support null values")
        } else {
            false
        }
        val cartChanged: Boolean = if (savedStateHandle.contains("cartChanged")) {
            savedStateHandle.get<Boolean>("cartChanged")
                ?: throw IllegalArgumentException("Argument \"cartChanged\" of type boolean does not support null values")
        } else {
            false
        }
        // Unlike the flags, a present key holding null is accepted and yields a null pickupPoint.
        val pickupPoint: PointInfo? = if (savedStateHandle.contains("pickupPoint")) {
            if (!Parcelable::class.java.isAssignableFrom(PointInfo::class.java) &&
                !Serializable::class.java.isAssignableFrom(PointInfo::class.java)
            ) {
                throw UnsupportedOperationException(
                    PointInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<PointInfo>("pickupPoint")
        } else {
            null
        }
        // Stays null when the key is absent, or when it is present but holds null.
        var delivery: DeliveryRequest? = null
        if (savedStateHandle.contains("delivery")) {
            if (!Parcelable::class.java.isAssignableFrom(DeliveryRequest::class.java) &&
                !Serializable::class.java.isAssignableFrom(DeliveryRequest::class.java)
            ) {
                throw UnsupportedOperationException(
                    DeliveryRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            delivery = savedStateHandle.get<DeliveryRequest>("delivery")
        }
        // Arguments are positional, so their order must match the PaymentFragmentArgs constructor.
        checkoutState = PaymentFragmentArgs(
            bottomNavigationStack,
            address,
            deliveryInfo,
            firstName,
            lastName,
            email,
            isPreorder,
            isOfflineShipment,
            cartChanged,
            pickupPoint,
            delivery
        )
    }

    /**
     * Both names point to one object, so the screen can also write the list through paymentTypes.
     */
    private val _paymentTypes = MutableLiveData<List<PaymentType>>()
    val paymentTypes: MutableLiveData<List<PaymentType>> = _paymentTypes
    private val _selectedPaymentType = MutableLiveData<PaymentType?>()
    val selectedPaymentType: MutableLiveData<PaymentType?> = _selectedPaymentType

    private val _cart = MutableLiveData<Resource<Cart>>()
    val cart: MutableLiveData<Resource<Cart>> = _cart

    private val _profile = MutableLiveData<Resource<Profile>>()
    val profile: MutableLiveData<Resource<Profile>> = _profile

    /**
     * Filled by onPayClick. getOrderId, pollPodeliPaymentStatus and retryPayment read its current
     * value.
     */
    private val _order = SingleLiveEvent<Resource<Order>>()
    val order: SingleLiveEvent<Resource<Order>> = _order

    private val _paymentStatus = SingleLiveEvent<Resource<YookassaPaymentInfo>>()
    val paymentStatus: SingleLiveEvent<Resource<YookassaPaymentInfo>> = _paymentStatus

    private val _orderPaymentStatusDetails = SingleLiveEvent<Resource<PaymentState>>()
    val paymentDetails = _orderPaymentStatusDetails

    private val _bepaidPaymentPathUrl = SingleLiveEvent<Resource<PaymentSaveInfo>>()
    val paymentCheck = _bepaidPaymentPathUrl

    private val _giftCardProfileState = MutableLiveData<GiftCardActiveListUiState>()
    val giftCardProfile = _giftCardProfileState

    private val _giftCardPingState = MutableLiveData<Resource<GiftCardPingError>>()
    val giftCardOrder = _giftCardPingState

    /**
     * Nothing in this class writes to it; podeliPayment exposes the same object.
     */
    private val _podeliPaymentStatus = SingleLiveEvent<Resource<YookassaPaymentStatus>>()
    val podeliPayment = _podeliPaymentStatus

    /**
     * podeliStatus is this same object, so pollPodeliPaymentStatus reads its own last result back
     * from it to count attempts.
     */
    private val _podeliPaymentStatusDetails = SingleLiveEvent<Resource<PodeliPaymentStatus>>()
    val podeliStatus = _podeliPaymentStatusDetails

    /**
     * Set to true when the provider's web page returns; loadPreorderStateIfNeeded then stops going
     * further.
     */
    private val _canRetryPreorderCheckout = SingleLiveEvent<Boolean>()
    val canRetry = _canRetryPreorderCheckout

    // Kind of checkout: a preorder, an offline shipment or a regular order
    val orderKind: String = if (checkoutState.isPreorder) {
        "preorder"
    } else if (checkoutState.isOfflineShipment) {
        "cnclight"
    } else {
        "order"
    }

    /**
     * Cleared by the first loadShoppingCart and never set back, so initialized stays true for the
     * rest of this instance.
     */
    var isFirstLoad: Boolean = true

    /** The cart id of the last cart load (0 for the current cart); the purchase event reports it. */
    var lastOrderId: Long = 0L

    var lastClickTime: Long = 0L

    /**
     * Only the selection flag changes: a card is ticked when its id is a key in selectedCards, and
     * the Long values are not read. For example, keys {"A"} over cards A and B tick A and untick
     * B. Without an existing state, nothing is posted.
     */
    fun applySelectedGiftCards(selectedCards: LinkedHashMap<String, Long>) {
        val currentState = _giftCardProfileState.value ?: return
        // postValue applies later on the main thread, so a read of value right after this call may
        // still return the old list.
        _giftCardProfileState.postValue(currentState.run {
            val mapUpdatedList = activeGiftCardList.map {
                GiftCardProfileInfo(
                    it.id,
                    it.number,
                    it.imageUrl,
                    it.imagePreviewUrl,
                    it.statusText,
                    it.isBlocked,
                    it.isActive,
                    it.currentAmount,
                    it.totalAmount,
                    it.activationDate,
                    it.expirationDate,
                    it.expireDateText,
                    it.transactionList,
                    selectedCards.containsKey(it.id)
                )
            }
            // Keeps isOnlinePayment, isListVisible and isErrorMessageVisible from the current
            // state. Only the per-card selection flag changes.
            copy(activeGiftCardList = mapUpdatedList)
        })
    }

    /**
     * Only YANDEX and SPB load and show certificates; any other type hides the block through the
     * same method. The selection is set with .value, so callers must be on the main thread.
     */
    fun selectPaymentType(paymentType: PaymentType) {
        val shouldRequestGiftCardsOrder =
            paymentType.slug == PaymentSlug.YANDEX || paymentType.slug == PaymentSlug.SPB
        updateGiftCardList(shouldRequestGiftCardsOrder)
        _selectedPaymentType.value = paymentType
        // A type without a link publishes an empty string, not null.
        paymentUrl.value = paymentType.paymentUrl.orEmpty()
    }

    /** A type picked on the screen becomes the selected one, and the list marks it. */
    fun onPaymentTypeClick(paymentType: PaymentType) {
        selectPaymentType(paymentType)
        // The current list, or an empty one when none has loaded yet, is passed on after the
        // selection has been set.
        launchCoroutine { updatePaymentTypes(this@PaymentViewModel, paymentTypes.value.orEmpty()) }
    }

    /** The certificate load of the last online type; a later offline choice cancels it. */
    private var giftCardLoad: Job? = null

    /**
     * Preorders ("preorder") and offline shipments ("cnclight") never show certificates, so for
     * them this returns without loading, hiding or cancelling anything.
     */
    fun updateGiftCardList(loadGiftCards: Boolean) {
        if (orderKind != "order") return
        if (loadGiftCards) {
            // The job is kept so that a later call with false can cancel it. The ping result
            // becomes the block's value, which goes to giftCardOrder.
            giftCardLoad = launchLoadData(_giftCardPingState) {
                val pingResponse = giftCardRepository.pingGiftCardScreen(GiftCardPingScreenType.CART)
                // An empty errorText means the screen may show certificates. Any text shows the
                // error message with an empty list instead.
                if (pingResponse.errorText.isEmpty()) {
                    // Cards are served unticked: those the cart already takes stay ticked as shown.
                    val activeCards = giftCardRepository.getGiftCards(GiftCardFilterTypeList.ACTIVE).active.map { card ->
                        card.copy(isSelected = _giftCardProfileState.value?.activeGiftCardList.orEmpty().any { it.id == card.id && it.isSelected })
                    }
                    // The list is shown only when at least one active card came back. With none,
                    // the state is still posted, with the list hidden and no error.
                    val hasActive = activeCards.isNotEmpty()
                    _giftCardProfileState.postValue(
                        GiftCardActiveListUiState(
                            isOnlinePayment = true,
                            isListVisible = hasActive,
                            isErrorMessageVisible = false,
                            activeGiftCardList = activeCards
                        )
                    )
                } else {
                    _giftCardProfileState.postValue(
                        GiftCardActiveListUiState(
                            isOnlinePayment = true,
                            isListVisible = false,
                            isErrorMessageVisible = true,
                            activeGiftCardList = emptyList()
                        )
                    )
                }
                pingResponse
            }
        } else {
            // Hiding only clears isOnlinePayment, so the loaded cards and their selection survive a
            // switch back. With no state yet, nothing is posted. A load still running would show
            // the block again when it ends, so it is cancelled.
            giftCardLoad?.cancel()
            _giftCardProfileState.value?.let {
                _giftCardProfileState.postValue(it.copy(isOnlinePayment = false))
            }
        }
    }

    /**
     * Returns 0 while no order has been created, or when the order resource holds no data.
     */
    fun getOrderId(): Long = _order.value?.getData()?.id ?: 0

    /**
     * The three result screens differ only in the status passed. Popping up to the dashboard,
     * which itself is kept, clears the checkout screens, so back from the result screen leads to
     * the dashboard.
     */
    fun openOrderFailure(bottomNavigationStack: String) {
        val openFinalFragment = ActionGlobalOrderInfoFragment(
            bottomNavigationStack,
            getOrderId(),
            OrderPaymentStatusType.ORDER_FAIL
        )
        val navOptions = navOptions {
            launchSingleTop = false
            popUpTo(R.id.dashboardFragment) {
                inclusive = false
            }
        }
        navigate(NavigationCommand.ToCommand(openFinalFragment, navOptions))
    }

    /**
     * Same back stack handling as openOrderFailure, with the pending status.
     */
    fun openOrderPending(bottomNavigationStack: String) {
        val openFinalFragment = ActionGlobalOrderInfoFragment(
            bottomNavigationStack,
            getOrderId(),
            OrderPaymentStatusType.ORDER_PENDING
        )
        val navOptions = navOptions {
            launchSingleTop = false
            popUpTo(R.id.dashboardFragment) {
                inclusive = false
            }
        }
        navigate(NavigationCommand.ToCommand(openFinalFragment, navOptions))
    }

    /**
     * Same back stack handling as openOrderFailure, with the success status.
     */
    fun openOrderSuccess(bottomNavigationStack: String) {
        val openFinalFragment = ActionGlobalOrderInfoFragment(
            bottomNavigationStack,
            getOrderId(),
            OrderPaymentStatusType.ORDER_SUCCESS
        )
        val navOptions = navOptions {
            launchSingleTop = false
            popUpTo(R.id.dashboardFragment) {
                inclusive = false
            }
        }
        navigate(NavigationCommand.ToCommand(openFinalFragment, navOptions))
    }

    /**
     * Without a created order, or without a payment system type on its payment, nothing is
     * requested and the status stays unchanged.
     */
    fun pollPodeliPaymentStatus() {
        val paymentSystemType = order.value?.getData()?.payment?.paymentSystemType ?: return
        // The counter comes from the last status result still held in podeliStatus (read before
        // the load replaces it with Loading), so it persists between calls. With no earlier result
        // it starts at 0, which makes the first request go out without waiting.
        val delayTime = podeliStatus.value?.getData()?.responseCounter ?: 0
        // Trace: counter 0 leads to no wait, attempts 1 and no stop. Counter 1 waits 5 s and gives
        // attempts 2. Counter 2 waits and gives attempts 3, which sets
        // shouldStopSendStatusRequest.
        launchLoadData(_podeliPaymentStatusDetails) {
            // Repeated requests wait before asking again; polling stops after the third response
            if (delayTime > 0) {
                delay(5000L)
            }
            // The order id is read after the wait, from whatever order is held at that moment.
            paymentRepository.payOrderWithSystem(getOrderId(), paymentSystemType, getOrderId())
                .run {
                    // The stop flag is set here, but this method does not check it itself, so a
                    // caller that keeps polling would keep counting past 3.
                    val attempts = delayTime + 1
                    copy(
                        responseCounter = attempts,
                        shouldStopSendStatusRequest = attempts >= 3
                    )
                }
        }
    }

    /**
     * isFirstLoad is cleared before the load starts, so initialized reports true even while the
     * first load is still running or if it fails.
     */
    fun loadShoppingCart(promocode: String? = null, cartId: Long? = null) {
        isFirstLoad = false
        launchLoadData(_cart) {
            // From the loaded cart, the payment types and the promocode state are refreshed. The
            // code counts as applied only when the cart returns a non-empty one, so a rejected
            // code comes back as "" and shows as not applied.
            PaymentViewModelGetShoppingCart(this, cartId, promocode).invoke().also { cart ->
                updatePaymentTypes(this, cart.paymentType)
                promocodeDelegate.state.value = PromocodeState(cart.promocode, cart.promocode.isNotEmpty(), cart.summary.discountPromo)
            }
        }
    }

    fun loadPreorderStateIfNeeded() {
        // Once the web page result has set canRetry, this call does nothing.
        if (_canRetryPreorderCheckout.value == true) return
        navigateWith()
    }

    fun logCheckoutError(errorCode: Int, error: String) {
        // Started on viewModelScope directly rather than through launchCoroutine.
        viewModelScope.launch(block = PaymentViewModelLogCheckoutError(this, errorCode, error))
    }

    /**
     * The address is always taken from checkoutState, not from a parameter, so only the recipient
     * fields and flags can change here.
     */
    fun submitOrder(
        bottomNavigationStack: String,
        firstName: String,
        lastName: String,
        email: String,
        isPreorder: Boolean,
        isOfflineShipment: Boolean
    ) {
        val orderInfo =
            OrderInfo(email, firstName, lastName, isPreorder, isOfflineShipment, checkoutState.address)
        val action = ActionPaymentFragmentToDeliveryTypeFragment(
            bottomNavigationStack,
            orderInfo
        )
        navigate(NavigationCommand.ToCommand(action))
    }

    /** True once the first cart load has started; returning to the screen then refreshes. */
    val initialized: Boolean get() = !isFirstLoad

    /** The selected type's payment link, empty when it has none. */
    val paymentUrl = MutableLiveData<String>()

    /**
     * Holds the promocode shown on the screen. Reloads for points and certificates pass its code
     * on, so a discount survives them.
     */
    val promocodeDelegate = PromocodeDelegate()

    /** The points last chosen for the cart (the switch's off keeps them). */
    var usedPoints: Long = 0L

    /**
     * The loader's result is cast to Profile? before it is wrapped into the profile resource.
     */
    fun getProfileData() {
        launchLoadData(_profile) { PaymentViewModelGetProfileData(this).invoke() as Profile? }
    }

    /** The cart is loaded again with [maxPoints] points spent on it, then the certificates. */
    fun updateGiftCardList(maxPoints: Long) {
        // Stored first, so usedPoints holds the new amount even while the reload is still running.
        usedPoints = maxPoints
        // The current promocode is passed on, so changing points does not drop an applied code.
        loadShoppingCart(promocodeDelegate.state.value?.code, maxPoints)
        val slug = selectedPaymentType.value?.slug
        // With no type selected, slug is null and the certificate block is hidden.
        updateGiftCardList(slug == PaymentSlug.YANDEX || slug == PaymentSlug.SPB)
    }

    /**
     * False when no cart is loaded, when bonuses is null or when the available points are 0 or
     * less.
     */
    fun hasPoints(): Boolean = (cart.value?.getData()?.bonuses?.available ?: 0) > 0

    fun onCartChanged() {
        // The delivery id comes from the screen's arguments, not from the loaded cart.
        launchCoroutine { checkChangeDeliveryTypes(checkoutState.deliveryInfo.id) }
    }

    fun onChangeOrderClick() = navigate(NavigationCommand.ToCommand(ActionPaymentFragmentToCartFragment()))

    /**
     * Recipient editing receives the original stack and flags, so the kind of checkout is kept.
     */
    fun onChangeRecipientClick() = with(checkoutState) {
        navigate(NavigationCommand.ToCommand(
            ActionPaymentFragmentToRecipientFragment(bottomNavigationStack, isPreorder, isOfflineShipment)
        ))
    }

    /**
     * Goes through submitOrder with the values that opened this screen, so any change of delivery
     * starts from the original recipient.
     */
    fun onChangeDeliveryClick() = with(checkoutState) {
        submitOrder(bottomNavigationStack, firstName, lastName, email, isPreorder, isOfflineShipment)
    }

    fun onAddGiftCardClick() =
        navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_paymentFragment_to_addGiftCardBottomFragment)))

    /** On, the cart takes the points last chosen on the bar again; off takes none but keeps that choice. */
    fun onPointsSwitchChanged(isChecked: Boolean) = usedPoints.let { chosen ->
        updateGiftCardList(if (isChecked) chosen else 0L)
        // updateGiftCardList(Long) overwrote usedPoints with the amount passed, so it is restored
        // here. With 300 chosen, switching off reloads with 0 and then puts 300 back, and
        // switching on again reloads with 300.
        usedPoints = chosen
    }

    fun showPointsInfo() {
        // Without a loaded cart or without bonuses, no dialog opens.
        val bonuses = cart.value?.getData()?.bonuses ?: return
        navigate(NavigationCommand.ToCommand(ActionPaymentFragmentToInformationBottomDialogFragment(
            DialogContent(resourcesRepository.getString(R.string.payment_method), bonuses.message,
                ConfirmationButtonType.DEFAULT, null, null, "", "")
        )))
    }

    /** Creates the order with the selected payment type; the screen then starts its payment. */
    fun onPayClick() {
        // Without a selected type, no order is created and order keeps its previous value.
        val paymentType = selectedPaymentType.value ?: return
        launchLoadData(_order) { createOrder(paymentType, null) }
    }

    /** Hands the created order to the screen again, so its payment step starts once more. */
    fun retryPayment() {
        // Sets the same resource again without a new request. Without an order, nothing happens.
        // setValue requires the main thread.
        _order.value?.let { _order.setValue(it) }
    }

    /** A selected card is taken off the cart, another one is put on. */
    fun updateSelectedGiftCardInCart(item: GiftCardProfileInfo) {
        launchLoadData(_cart) {
            // The package-level function of the same name is called by its full path, so the call
            // cannot be taken as this member.
            com.dornedex.presentation.order.payment.updateSelectedGiftCardInCart(this@PaymentViewModel) {
                // The click toggles the card: one already selected is removed from the cart, any
                // other is added to it, in both cases for the current orderKind.
                if (item.isSelected) giftCardRepository.deleteGiftCard(item.id, orderKind)
                else giftCardRepository.updateGiftCard(item.id, orderKind)
            }
        }
    }

    fun applyPromocode(code: String) = loadShoppingCart(promocode = code)

    /**
     * An empty code, not the default null, is passed to the cart load.
     */
    fun removePromocode() = loadShoppingCart(promocode = "")

    fun viewAnalytic() {
        // The same-named package-level function is called with this view model; inside the lambda,
        // this refers to the coroutine scope, so the qualified form is needed.
        launchCoroutine { viewAnalytic(this@PaymentViewModel) }
    }

    fun onGiftCardActivityResult(result: ActivityResult) {
        // Only a successful return reloads the cart, with the current promocode. A cancelled
        // return leaves the cart as it is.
        if (result.resultCode == Activity.RESULT_OK) loadShoppingCart(promocode = promocodeDelegate.state.value?.code)
    }

    /** Back from the provider's web page, the Podeli payment's status is asked for (as PaymentRefreshListener does). */
    fun onPaymentWebViewResult(bundle: Bundle) {
        // Set before polling, so loadPreorderStateIfNeeded stops going further from here on, even
        // if the poll returns early because no order exists.
        canRetry.setValue(true)
        pollPodeliPaymentStatus()
    }
}
