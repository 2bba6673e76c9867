/*
 * Backs the delivery address step of checkout: it reads the navigation arguments, loads delivery
 * dates and saved addresses, validates the entered address and saves the delivery choice. Address,
 * date and interval edits all go through addressState, and address edits pass through
 * validateAddressState so that the button flags and field errors follow the current address. Saved
 * addresses sit in a separate list, and its isSelected flags are kept in step with the state's
 * address by matching ids. Network work runs through launchCoroutine, or through
 * launchLoadDataFlow on eventChannel, whose Resource results are exposed as events. Analytics
 * calls tag their events with the delivery address screen label.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.delivery.DeliveryDate
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.address.DeliveryAddressUiState
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.data.model.geo.GeoAddressDetails
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeliveryAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val destinations: DeliveryAddressPlaceholder,
    private val geoRepository: GeoRepository,
    private val deliveryRepository: CartRepository2,
    private val paymentRepository: CheckoutRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val profileRepository: ProfileRepository,
    private val resourcesRepository: ResourcesRepository,
    private val remoteConfigRepository: SettingsStore,
) : BaseViewModel() {

    /**
     * Assigned once in the init block below; later methods read geo data and delivery info from
     * here, so a missing required argument makes construction fail before any of them can run.
     */
    private val args: DeliveryAddressFragmentArgs

    init {
        // Each required argument is checked twice: contains separates a missing key from a key
        // stored with a null value, and each case throws IllegalArgumentException with its own
        // message.
        if (!savedStateHandle.contains("bottomNavigationStack")) {
            throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
        }
        val bottomNavigationStack = savedStateHandle.get<String>("bottomNavigationStack")
            ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")

        if (!savedStateHandle.contains("deliveryInfo")) {
            throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
        }
        // DeliveryInfo must be Parcelable or Serializable before it is read from the handle;
        // otherwise construction throws UnsupportedOperationException.
        if (!Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)
        ) {
            throw UnsupportedOperationException(
                DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val deliveryInfo = savedStateHandle.get<DeliveryInfo>("deliveryInfo")
            ?: throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value")

        if (!savedStateHandle.contains("geoData")) {
            throw IllegalArgumentException("Required argument \"geoData\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(GeoData::class.java) &&
            !Serializable::class.java.isAssignableFrom(GeoData::class.java)
        ) {
            throw UnsupportedOperationException(
                GeoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val geoData = savedStateHandle.get<GeoData>("geoData")
            ?: throw IllegalArgumentException("Argument \"geoData\" is marked as non-null but was passed a null value")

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

        // Optional flags: an absent key gives false, but a key that is present with a null value
        // still throws.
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

        args = DeliveryAddressFragmentArgs(
            bottomNavigationStack,
            deliveryInfo,
            geoData,
            firstName,
            lastName,
            email,
            isPreorder,
            isOfflineShipment,
        )
    }

    /**
     * Single source of screen state; every change goes through update so that it is applied to the
     * latest value.
     */
    private val addressState: MutableStateFlow<DeliveryAddressUiState> =
        MutableStateFlow(DeliveryAddressUiState())
    internal val addressStateFlow = addressState.asStateFlow()

    private val mutableSavedAddresses = SingleLiveEvent<Resource<DeliveryAddressUiState>>()
    val savedAddresses: SingleLiveEvent<Resource<DeliveryAddressUiState>> = mutableSavedAddresses

    /**
     * Receives the Resource results of launchLoadDataFlow calls such as saving delivery and
     * deleting an address. A MutableSharedFlow created with no arguments keeps no replay, so
     * results emitted while nothing collects are lost.
     */
    private val eventChannel = MutableSharedFlow<Resource<Any?>>()
    val events = eventChannel.asSharedFlow()

    /**
     * Saved addresses shown for picking. The isSelected flags are set by id in loadSavedAddresses
     * and setSelectedAddress.
     */
    private val mutableAddresses = MutableStateFlow<List<Address>>(emptyList())
    val addresses = mutableAddresses.asStateFlow()

    private val mutableDeliveryServices = MutableLiveData<List<DeliveryInterval>>()
    val deliveryServices: MutableLiveData<List<DeliveryInterval>> = mutableDeliveryServices

    /**
     * Prefers the address's own houseId. Only when it is null or blank is the id looked up through
     * a suggestion request, which costs one extra network call.
     */
    private suspend fun getAddressDetails(address: Address): GeoAddressDetails {
        val orderId = address.houseId.takeIf { !it.isNullOrBlank() } ?: getNormalizedAddressId(address)
        return geoRepository.getAddressDetails(address.countryIso, orderId)
    }

    private suspend fun getNormalizedAddressId(address: Address): String {
        // joinToString with no arguments separates the parts with ", ", so index, city, street and
        // house form one query string; a null part would appear as the text "null".
        val rv = listOf(address.index, address.city, address.street, address.house).joinToString()
        // Asks for one suggestion and takes its id. An empty or null data list makes first() throw
        // NoSuchElementException, which propagates out of getAddressDetails.
        return geoRepository.getAddressesSuggest(address.countryIso, address.cityId, 1, rv)
            .data.orEmpty().first().id
    }

    /**
     * runCatching turns any failure of the repository call into a failed Result, which
     * loadSavedAddresses treats like an empty list. The query uses the city, region and country
     * code of the cached geo data.
     */
    private suspend fun getSavedAddress(): Result<List<Address>> =
        runCatching {
            deliveryRepository.getCartTotal(
                profileRepository.cachedGeoData.city,
                profileRepository.cachedGeoData.region,
                profileRepository.cachedGeoData.countryIso,
            )
        }

    /**
     * Returns a copy whose button flags and field errors are derived from the address. A saved
     * address bypasses every check and only enables the button, leaving the errors and
     * isEnableSubmit as they were.
     */
    private fun validateAddressState(uiState: DeliveryAddressUiState): DeliveryAddressUiState {
        if (uiState.isSavedAddress) {
            return uiState.copy(isEnableButton = true)
        }

        with(uiState.address) {
            // With neither street nor house, both flags go off, but errors from an earlier run are
            // kept.
            if (street.isNullOrBlank() && house.isNullOrBlank()) {
                return uiState.copy(isEnableButton = false, isEnableSubmit = false)
            }

            // House and index are required and may not be exactly "0". Apartment may be empty but
            // may not be "0".
            val houseError = when {
                house.isNullOrBlank() -> {
                    resourcesRepository.getString(R.string.fill_house_hint)
                }

                house == "0" -> {
                    resourcesRepository.getString(R.string.incorrect_field)
                }

                else -> {
                    null
                }
            }

            val indexError = when {
                index.isNullOrBlank() -> {
                    resourcesRepository.getString(R.string.fill_index_hint)
                }

                index == "0" -> {
                    resourcesRepository.getString(R.string.incorrect_field)
                }

                else -> {
                    null
                }
            }

            val apartmentError = when {
                apartment == "0" -> {
                    resourcesRepository.getString(R.string.incorrect_field)
                }

                else -> {
                    null
                }
            }

            // Example: house "12", index "0" and apartment null give only indexError, so the
            // button is disabled.
            val isEnableButton = listOf(houseError, indexError, apartmentError).all { it.isNullOrBlank() }

            // isEnableSubmit can only be kept or cleared here, never switched on: it stays true
            // only if it already was and every field passed.
            return uiState.copy(
                isEnableButton = isEnableButton,
                validationHouseError = houseError,
                validationIndexError = indexError,
                validationApartmentError = apartmentError,
                isEnableSubmit = isEnableButton && uiState.isEnableSubmit,
            )
        }
    }

    /**
     * Returns without any change when intervals are not shown, when both remote flags say to skip
     * them, or when no dates come back. Otherwise the first date and its first interval become the
     * selection.
     */
    fun init() = launchCoroutine {
        val deliveryInfo = args.deliveryInfo
        if (!deliveryInfo.isShowIntervals) {
            return@launchCoroutine
        }

        // Intervals are skipped only when every flag below holds
        val isReturnEarly = listOf(
            remoteConfigRepository.isFirstLaunch(),
            !remoteConfigRepository.isNotificationsEnabled(),
        ).all { it }

        if (isReturnEarly) {
            return@launchCoroutine
        }

        // The dates are taken from the result of clearCart, which is called with the delivery
        // code.
        val deliveryDates = deliveryRepository.clearCart(deliveryInfo.code).deliveryDates

        if (deliveryDates.isEmpty()) {
            return@launchCoroutine
        }

        // Only index 0 is forced to selected, and the other items keep whatever isSelected they
        // arrived with. Example: for dates [Mon, Tue], Mon is selected together with its first
        // interval, or null if it has none.
        val deliveryDatesWithSelected = deliveryDates.mapIndexed { index, item ->
            if (index == 0) {
                item.copy(isSelected = true)
            } else {
                item
            }
        }

        val selectedDate = deliveryDatesWithSelected.first()
        val selectedInterval = selectedDate.intervals.firstOrNull()
        // Falls back to an empty Address when deliveryInfo carries none, then validates so that
        // the button flags match that address.
        addressState.update { existing ->
            validateAddressState(
                existing.copy(
                    address = deliveryInfo.address ?: Address(),
                    isHaveIntervals = true,
                    deliveryDates = deliveryDatesWithSelected,
                    selectedDeliveryDate = selectedDate,
                    selectedDeliveryTimeInterval = selectedInterval,
                ),
            )
        }
    }

    /**
     * The error code is sent as text, along with the description and the screen label.
     */
    internal fun logCheckoutError(errorCode: Int, errorDescription: String) {
        launchCoroutine {
            sharedAnalyticsRepository.trackListSearch(
                errorCode.toString(),
                errorDescription,
                resourcesRepository.getString(R.string.delivery_address),
            )
        }
    }

    /**
     * Reports checkout progress as step 3 for the given id.
     */
    private fun orderProgressAnalytic(orderId: String) {
        launchCoroutine {
            firebaseAnalyticsManager.logOrderProgress(3, orderId)
        }
    }

    /**
     * Runs in order: update the delivery, log progress, then set the payment type. If an earlier
     * call throws, the later ones do not run. The block's return value is the uiState passed in.
     */
    internal fun saveDelivery(
        orderId: String,
        request: SaveDeliveryRequest,
        deliveryInfo: DeliveryInfo,
        uiState: DeliveryAddressUiState,
    ) {
        eventChannel.launchLoadDataFlow {
            deliveryRepository.updateDelivery(orderId, request)
            // The id handed to progress analytics is this formatted string of the cached city and
            // the address text, not orderId.
            val orderNumber = resourcesRepository.getFormattedString(
                R.string.city_country,
                profileRepository.cachedGeoData.city,
                uiState.address.address,
            )
            orderProgressAnalytic(orderNumber)

            // Only the first payment type is applied, and nothing is set when the list is empty.
            deliveryInfo.paymentTypes.firstOrNull()?.let { paymentType ->
                paymentRepository.setPaymentType(paymentType.id, orderId)
            }
            uiState
        }
    }

    fun viewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.delivery_address))
        }
    }

    /**
     * On failure or an empty list, saved-address mode is switched off and the full field rules
     * apply. Otherwise the first saved address is resolved to details, put into the state, and
     * then the list is published.
     */
    fun loadSavedAddresses() {
        launchCoroutine {
            val savedAddresses = getSavedAddress().getOrNull().orEmpty()
            if (savedAddresses.isEmpty()) {
                addressState.update {
                    validateAddressState(it.copy(isSavedAddress = false))
                }
                return@launchCoroutine
            }

            val firstAddress = savedAddresses.first()
            // Can throw, for example when no suggestion is found. This happens before either flow
            // is updated.
            val geoAddress = getAddressDetails(firstAddress)
            addressState.update {
                validateAddressState(
                    it.copy(
                        isSavedAddress = true,
                        address = geoAddress.toAddress(profileRepository.cityDetails),
                        haveSavedAddresses = true,
                    ),
                )
            }

            // Selection by id: only items that share the first address's id get isSelected true.
            val addresses1 = savedAddresses.map { it.copy(isSelected = it.id == firstAddress.id) }
            mutableAddresses.value = addresses1
        }
    }

    /**
     * Only the repository delete is issued. Neither the local list nor the state is changed here.
     */
    fun onDeleteAddressClicked(address: Address) {
        eventChannel.launchLoadDataFlow {
            profileRepository.deleteAddress(address.id)
        }
    }

    /**
     * Setting isSavedAddress to false makes validation apply the full field rules to the empty
     * address.
     */
    fun clearAddress() {
        addressState.update {
            validateAddressState(
                it.copy(
                    address = Address(),
                    isSavedAddress = false,
                ),
            )
        }
    }

    /**
     * Navigates to the address search with city, region and country from the geo argument and with
     * street and house as given. No validation happens here.
     */
    fun submitAddress(
        street: String,
        house: String,
        isHouseEnabled: Boolean,
    ) {
        with(args.geoData) {
            val action = DeliveryAddressToAddressesAction(
                args.bottomNavigationStack,
                city,
                cityGeoId,
                region,
                countryIso,
                street,
                house,
                isHouseEnabled,
            )
            navigate(NavigationCommand.ToCommand(action))
        }
    }

    /**
     * The new address is validated under the current isSavedAddress flag. Selection uses
     * addresses.value, so if no saved addresses were loaded the list stays empty.
     */
    fun setSelectedAddress(address: Address) {
        launchCoroutine {
            addressState.update { validateAddressState(it.copy(address = address)) }
            val updatedAddresses = addresses.value
                .map { it.copy(isSelected = it.id == address.id) }
            mutableAddresses.value = updatedAddresses
        }
    }

    /** The picked date becomes the selected one, with its first time interval. */
    fun onDeliveryDateClicked(date: DeliveryDate) {
        // Unlike address changes, date changes skip validateAddressState. Matching compares the
        // date field, so equal dates in the list would all be marked as selected.
        addressState.update { state ->
            state.copy(
                deliveryDates = state.deliveryDates.map { it.copy(isSelected = it.date == date.date) },
                selectedDeliveryDate = date,
                selectedDeliveryTimeInterval = date.intervals.firstOrNull(),
            )
        }
    }

    /** The interval picked in the intervals sheet becomes the selected one. */
    fun onDeliveryIntervalClicked(interval: DeliveryInterval) {
        addressState.update { it.copy(selectedDeliveryTimeInterval = interval) }
    }

    /** The address search answers with found details, or with the street and house as typed. */
    fun onAddressResult(bundle: Bundle) {
        // A missing or non-matching parcelable under this key yields null, which selects the
        // manual branch.
        val details = BundleCompat.getParcelable(bundle, "address_value_key", GeoAddressDetails::class.java)
        // In the manual branch the current address is kept and only street and house are replaced;
        // missing strings become empty. Because the id stays the same, the list selection tied to
        // that id does not change.
        val address = details?.toAddress(profileRepository.cityDetails)
            ?: addressStateFlow.value.address.copy(
                street = bundle.getString("address_manual_street_key").orEmpty(),
                house = bundle.getString("address_manual_house_key").orEmpty(),
            )
        // Goes through setSelectedAddress so that validation and list selection follow the new
        // address.
        setSelectedAddress(address)
    }
}
