/*
 * Holds the state of a gift card purchase form and carries it from input to payment. Most setters
 * wrap a change in a function object or lambda and pass it to updateState. updateState applies the
 * change to the current GiftCardOrderUiState, revalidates a changed state, and posts the error
 * list and the isValid flag. Per-field error flags are derived from that list. buy() accepts only
 * a valid form, creates the order and, on success, fires openPaymentAction; createPayment and
 * getPaymentStatus then handle payment. navigateToSuccess and navigateToFailure leave the screen
 * using the created order's id.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.os.Bundle
import android.util.Patterns
import androidx.core.os.BundleCompat
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.giftcard.GiftCardSelectedData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.navOptions

import com.dornedex.ActionGlobalOrderInfoFragment
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.GiftCardOptionTitle
import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.order.GiftCardOrderError
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.order.GiftCardValidationErrorType
import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderPaymentStatusType
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.extensions.digitsToLong
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.catalog.giftcard.order.validation.GiftCardPhoneValidator

import java.util.Date

/** ViewModel оформления покупки подарочного сертификата. */
class GiftCardBuyViewModel(
    val destinations: GiftCardDestinations,
    val giftCardRepository: GiftCardRepository,
    val validator: GiftCardPhoneValidator,
    val resourceRepository: ResourcesRepository,
    val sessionRepository: SessionRepository,
    val profileRepository: ProfileRepository,
    val paymentRepository: CheckoutRepository,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    val remoteConfigRepository: SettingsStore
) : BaseViewModel() {

    /**
     * Public and writable, so a value written here directly skips the validation that updateState
     * runs; updateState ignores every change until this holds a state.
     */
    val mutableGiftCardOrder = MutableLiveData<GiftCardOrderUiState>()

    /**
     * distinctUntilChanged stops observers from seeing a state equal to the last one, as when
     * updateState writes back an unchanged order.
     */
    val giftCardOrder: LiveData<GiftCardOrderUiState> = mutableGiftCardOrder.distinctUntilChanged()

    private val mutableOrderResult = SingleLiveEvent<Resource<GiftCardPingError>>()

    val orderResult: SingleLiveEvent<Resource<GiftCardPingError>> = mutableOrderResult

    val mutableOptionTitles = MutableLiveData<List<GiftCardOptionTitle>>()

    val optionTitles: LiveData<List<GiftCardOptionTitle>> = mutableOptionTitles

    val mutableTypeOptions = MutableLiveData<List<GiftCardOptionTitle>>()

    val typeOptions: LiveData<List<GiftCardOptionTitle>> = mutableTypeOptions

    val mutablePaymentTypes = MutableLiveData<List<PaymentType>>()

    val paymentTypes: LiveData<List<PaymentType>> = mutablePaymentTypes

    val mutableTimeZones = MutableLiveData<Resource<List<TimeZone>>>()

    val timeZones: LiveData<Resource<List<TimeZone>>> = mutableTimeZones

    private val mutableValidationErrors = MutableLiveData<List<GiftCardOrderError>>()

    /**
     * Exposed as the same MutableLiveData instance rather than a read-only LiveData; errorOf maps
     * it into the per-field flags.
     */
    val validationErrors: MutableLiveData<List<GiftCardOrderError>> = mutableValidationErrors

    val mutableIsValid = MutableLiveData<Boolean>()

    val isValid: LiveData<Boolean> = mutableIsValid

    private val mutableOrderCreation = SingleLiveEvent<Resource<Order>>()

    val orderCreation: SingleLiveEvent<Resource<Order>> = mutableOrderCreation

    private val mutablePaymentStatus = SingleLiveEvent<Resource<YookassaPaymentInfo>>()

    val paymentStatus: SingleLiveEvent<Resource<YookassaPaymentInfo>> = mutablePaymentStatus

    val mutablePaymentData = SingleLiveEvent<Resource<YookassaPaymentStatus>>()

    val paymentData: SingleLiveEvent<Resource<YookassaPaymentStatus>> = mutablePaymentData

    /**
     * Gives 0 when the last creation result holds no order, for example after a Failure, whose
     * data is null.
     */
    fun getOrderId(): Long {
        return orderCreation.value?.data?.id ?: 0
    }

    fun navigateToFailure(bottomNavigationStack: String) {
        navigate(
            NavigationCommand.ToCommand(
                ActionGlobalOrderInfoFragment(
                    bottomNavigationStack,
                    this.getOrderId(),
                    OrderPaymentStatusType.ORDER_FAIL
                ),
                navOptions {
                    // Clears the back stack above giftCardFragment but keeps that screen beneath
                    // the failure info.
                    popUpTo(R.id.giftCardFragment) {
                        inclusive = false
                    }
                }
            )
        )
    }

    fun navigateToSuccess(bottomNavigationStack: String) {
        // Without a created order nothing happens: no analytics and no navigation.
        val order = orderCreation.value?.data ?: return
        // Payable total as a number; if digitsToLong yields null, the analytics still run with 0.
        val cartAmount = order.summary.totalPayable.digitsToLong() ?: 0
        // The analytics block is launched before navigating and receives this view model and the
        // amount.
        launchCoroutine(
            block = BuyGiftCardAnalytics(
                this,
                cartAmount
            )
        )
        navigate(
            NavigationCommand.ToCommand(
                ActionGlobalOrderInfoFragment(
                    bottomNavigationStack,
                    this.getOrderId(),
                    OrderPaymentStatusType.GIFT_CARD_SUCCESS
                ),
                navOptions {
                    // Pops back to dashboardFragment and keeps it, so the purchase screens leave
                    // the back stack.
                    popUpTo(R.id.dashboardFragment) {
                        inclusive = false
                    }
                }
            )
        )
    }

    /** Применяет [function] к текущему состоянию покупки, при изменении заново проверяет его и публикует. */
    fun updateState(function: (GiftCardOrderUiState) -> GiftCardOrderUiState) {
        val order = mutableGiftCardOrder.value ?: return
        val newOrder = function(order)
        // Validation and the error posts run only for a real change; an equal result is still
        // written back at the end.
        if (newOrder != order) {

            val nameRegex = validator.namePattern
            // Shadows the constructor's resourceRepository, so error texts come from the
            // validator's repository.
            val resourceRepository = validator.resourceRepository
            val errors = mutableListOf<GiftCardOrderError>()

            val recipientName = newOrder.recipientName
            // The isPhoneValid flag is what validatePhone receives as isValid.
            val phoneRegion = newOrder.isPhoneValid
            val type = newOrder.sendOptionType

            // A blank name gets the required text. A non-blank name that fails namePattern gets an
            // error with an empty message, so the field is flagged without text.
            val recipientNameError = when {
                recipientName.isBlank() -> GiftCardOrderError(
                    GiftCardValidationErrorType.RECIPIENT_NAME,
                    message = resourceRepository.getString(R.string.gift_card_required)
                )
                !nameRegex.matches(recipientName) -> GiftCardOrderError(
                    GiftCardValidationErrorType.RECIPIENT_NAME,
                    message = ""
                )
                else -> null
            }
            recipientNameError?.apply(errors::add)

            newOrder.emailForCheck?.apply {
                if (!isBlank() && !Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                    errors.add(
                        GiftCardOrderError(
                            GiftCardValidationErrorType.EMAIL_FOR_CHECK,
                            message = resourceRepository.getString(R.string.gift_card_email_error)
                        )
                    )
                }
            }

            // The recipient email, the optional SMS copy and the optional message are checked only
            // for email delivery.
            if (type == GiftCardOptionType.EMAIL) {

                // apply returns the non-null email, so the run branch fires only when the email is
                // null or blank, which gives the required error instead of the format error.
                newOrder.recipientEmail?.takeIf { !it.isBlank() }?.apply {
                    if (!Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                        errors.add(
                            GiftCardOrderError(
                                GiftCardValidationErrorType.EMAIL,
                                message = resourceRepository.getString(R.string.gift_card_email_error)
                            )
                        )
                    }
                } ?: run {
                    errors.add(
                        GiftCardOrderError(
                            GiftCardValidationErrorType.EMAIL,
                            message = resourceRepository.getString(R.string.gift_card_required)
                        )
                    )
                }

                // With the SMS copy on, additionalPhone must pass validatePhone; SetContact stores
                // the entered phone there for any delivery type other than SMS.
                if (newOrder.isSendSms) {
                    validator.validatePhone(
                        phone = newOrder.additionalPhone,
                        isValid = phoneRegion,
                        type = GiftCardValidationErrorType.ADDITIONAL_PHONE
                    )?.apply(errors::add)
                }

                if (newOrder.isSendMessage) {

                    // The sender name may be empty. A non-empty one, even whitespace, must match
                    // namePattern and is flagged with an empty message if it does not.
                    newOrder.senderName?.takeIf { it.isNotEmpty() }?.apply {
                        if (!nameRegex.matches(this)) {
                            errors.add(
                                GiftCardOrderError(
                                    GiftCardValidationErrorType.SENDER_NAME,
                                    message = ""
                                )
                            )
                        }
                    }

                    // apply returns the message itself, so null reaches the run branch and blank
                    // is caught inside; both give the same required error.
                    newOrder.certificateMessage?.apply {
                        if (isBlank()) {
                            errors.add(
                                GiftCardOrderError(
                                    GiftCardValidationErrorType.MESSAGE,
                                    message = resourceRepository.getString(R.string.gift_card_required)
                                )
                            )
                        }
                    } ?: run {
                        errors.add(
                            GiftCardOrderError(
                                GiftCardValidationErrorType.MESSAGE,
                                message = resourceRepository.getString(R.string.gift_card_required)
                            )
                        )
                    }
                }
            }

            // For SMS delivery only the recipient phone is checked, with the same isPhoneValid
            // flag.
            if (type == GiftCardOptionType.SMS) {
                validator.validatePhone(
                    phone = newOrder.recipientPhone,
                    isValid = phoneRegion,
                    type = GiftCardValidationErrorType.PHONE
                )?.apply(errors::add)
            }

            // Scheduled sending needs a date, a time and a timezone; each missing one adds its own
            // required error, so up to three errors are added here.
            if (newOrder.timeOptionType == GiftCardOptionType.SPECIFY_TIME) {
                val requiredError = resourceRepository.getString(R.string.gift_card_required)
                val date = newOrder.date
                val time = newOrder.time
                val timeZone = newOrder.timezone

                if (time.isNullOrBlank()) {
                    errors.add(GiftCardOrderError(GiftCardValidationErrorType.TIME, requiredError))
                }

                if (date == null) {
                    errors.add(GiftCardOrderError(GiftCardValidationErrorType.DATE, requiredError))
                }

                if (timeZone == null) {
                    errors.add(
                        GiftCardOrderError(
                            GiftCardValidationErrorType.TIMEZONE,
                            requiredError
                        )
                    )
                }

                // Only a complete set is parsed. A result of null gives the required text under
                // TIME. A moment one hour before the current clock gives the time error.
                if (date != null && !time.isNullOrBlank() && timeZone != null) {
                    val emptyTimeError = resourceRepository.getString(R.string.gift_card_required)
                    val timeError = resourceRepository.getString(R.string.gift_card_time_error)
                    val timeZoneTitle = timeZone.gmtTime
                    // The date's text, the time text and the zone's gmtTime are joined by spaces
                    // and must fit validator.dateFormat.
                    val dateTimeString = "$date $time $timeZoneTitle"
                    val dateValue = validator.dateFormat.parse(dateTimeString)
                    val dateValidation = when {
                        dateValue == null -> GiftCardOrderError(
                            GiftCardValidationErrorType.TIME,
                            emptyTimeError
                        )
                        // Compared with the clock at validation time, so a moment that passes
                        // later is caught only on the next change.
                        dateValue.before(Date()) -> GiftCardOrderError(
                            GiftCardValidationErrorType.TIME,
                            timeError
                        )
                        else -> null
                    }
                    dateValidation?.apply(errors::add)
                }
            }

            // postValue delivers on the main thread later, while the order below is set at once,
            // so these two values can trail the new state briefly.
            mutableValidationErrors.postValue(errors)
            mutableIsValid.postValue(errors.isEmpty())
        }
        // Written whether or not it changed; giftCardOrder's distinctUntilChanged filters out the
        // equal case.
        mutableGiftCardOrder.value = newOrder
    }

    val sendMessageStatusAction = SingleLiveEvent<Boolean>()
    val sendMessageTitleAction = SingleLiveEvent<String>()
    val openEmailAppAction = SingleLiveEvent<Unit>()
    val setRegionCodeAction = SingleLiveEvent<String>()

    /** The created order, to be paid through the checkout. */
    val openPaymentAction = SingleLiveEvent<Order>()
    /**
     * The same LiveData as isValid, under another name.
     */
    val updateViewAction: LiveData<Boolean> = isValid
    /**
     * False both when errors exist and before any validation has posted a value.
     */
    val isFormValid get() = isValid.value == true

    /** Each field's error flag follows the validation of the current state. */
    private fun errorOf(vararg types: GiftCardValidationErrorType) =
        validationErrors.map { errors -> errors.any { it.errorType in types } }
    /**
     * A flag turns true when the list holds any error of its types, and turns false once a changed
     * state validates without them.
     */
    val dateErrorAction = errorOf(GiftCardValidationErrorType.DATE)
    /**
     * The time field shows an error for a missing or past time and also for a missing timezone.
     */
    val timeErrorAction = errorOf(GiftCardValidationErrorType.TIME, GiftCardValidationErrorType.TIMEZONE)
    val senderNameErrorAction = errorOf(GiftCardValidationErrorType.SENDER_NAME)
    /**
     * This flag and the next one both follow RECIPIENT_NAME errors.
     */
    val receiverErrorAction = errorOf(GiftCardValidationErrorType.RECIPIENT_NAME)
    val recipientNameErrorAction = errorOf(GiftCardValidationErrorType.RECIPIENT_NAME)

    /**
     * Runs ping1 for the chosen card through launchLoadData, with mutableOrderResult as the
     * target; the result is observed as orderResult.
     */
    fun ping(selectedData: GiftCardSelectedData) = launchLoadData(mutableOrderResult) { ping1(selectedData) }

    /** A new delivery way starts without the SMS copy. */
    fun setSendPlace(option: GiftCardOptionTitle) {
        // updateSendOptions1 runs first. Clearing isSendSms then goes through updateState, so the
        // form is revalidated without the additional phone check. sendMessageStatusAction tells
        // the view the flag is now off.
        updateSendOptions1(option)
        updateState(SetSecondFlag(false))
        sendMessageStatusAction.setValue(false)
    }

    fun setTimeSend(option: GiftCardOptionTitle) = updateTimeOptions1(option)
    /**
     * SetContact picks the recipient or the additional phone from the current delivery type;
     * complete becomes isPhoneValid.
     */
    fun setPhone(phone: String, complete: Boolean) = updateState(SetContact(phone, complete))
    /**
     * SetDate shifts the picker timestamp by the default zone's offset before storing it.
     */
    fun setDate(timestamp: Long) = updateState(SetDate(timestamp))
    /**
     * SetTime formats the hour and minute into text through this view model's resourceRepository.
     */
    fun setTime(hour: Int, minute: Int) = updateState(SetTime(this, hour, minute))
    fun setAddMessage(enabled: Boolean) = updateState(SetFlag(enabled))
    fun setReceiver(name: String) = updateState(GiftCardBuyFormRecipientNameUpdate(name))
    fun setEmail(email: String) = updateState(GiftCardBuyFormRecipientEmailUpdate(email))
    fun setSenderName(name: String) = updateState(SetMessage(name))
    fun setMessage(message: String) = updateState { it.copy(certificateMessage = message) }
    fun setEmailForCheck(email: String) = updateState { it.copy(emailForCheck = email) }
    /**
     * If there is no country under country_key, the state is left as is; otherwise the country's
     * phone prefix and primary mask replace phoneCode and phoneMask.
     */
    fun setCountry(bundle: Bundle) = BundleCompat.getParcelable(bundle, "country_key", GeoCountryDetails::class.java)
        ?.let { country -> updateState { it.copy(phoneCode = country.phone.prefix, phoneMask = country.phone.primaryMask) } }
    /**
     * A timezone found under timezone_value_key goes to updateSelectedTimezone1; without one
     * nothing happens.
     */
    fun setTimezone(bundle: Bundle) = BundleCompat.getParcelable(bundle, "timezone_value_key", TimeZone::class.java)
        ?.let(::updateSelectedTimezone1)

    fun onTimeZoneClick() = navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_giftCardBuyFormFragment_to_selectTimezoneBottomFragment)))
    /**
     * FAQ_USAGE and FAQ_AGREEMENT are the ids placed in the FAQ deep link.
     */
    fun onPolicyUsageClick() = navigate(destinations.faqDetailDestination(FAQ_USAGE))
    fun onUserAgreementClick() = navigate(destinations.faqDetailDestination(FAQ_AGREEMENT))

    /**
     * Creates the order of a valid form; the checkout then pays it.
     */
    fun buy() {
        // A missing state or an invalid form returns with no loading state and no request.
        val order = mutableGiftCardOrder.value?.takeIf { isFormValid } ?: return
        launchCoroutine {
            // Loading is set before createOrder1 runs.
            mutableOrderCreation.setValue(Resource.loading())
            // Any exception from createOrder1 becomes a Failure that carries it and no order, so
            // getOrderId then gives 0.
            runCatching { createOrder1(order) }
                .onSuccess { created ->
                    mutableOrderCreation.setValue(Resource.Success(created))
                    openPaymentAction.setValue(created)
                }
                .onFailure { mutableOrderCreation.setValue(Resource.Failure(it, null)) }
        }
    }

    /**
     * The payment token is passed to createPayment1 through launchLoadData, with
     * mutablePaymentStatus as the target.
     */
    fun createPayment(yookassaPaymentToken: String) = launchLoadData(mutablePaymentStatus) { createPayment1(yookassaPaymentToken) }
    // Read before the load puts Loading in its place; missing payment data counts as zero, so the
    // first request never waits.
    fun getPaymentStatus() = (mutablePaymentData.value?.data?.responseCounter ?: 0).let { counter ->
        launchLoadData(mutablePaymentData) { getPaymentStatus1(counter) }
    }

    companion object {
        private const val FAQ_USAGE = 1
        private const val FAQ_AGREEMENT = 2
    }
}
