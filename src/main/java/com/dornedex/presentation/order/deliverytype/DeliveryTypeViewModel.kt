/*
 * Drives the delivery-type step of checkout: it loads the cart, settles the user's city and
 * country, and then asks the cart repository for the delivery options available there. Navigation
 * arguments are rebuilt from the SavedStateHandle when the view model is constructed. City and
 * country live both in profileRepository and in two state flows that every city or country change
 * updates. For getDeliveryTypes to wait for the cart, getShoppingCartInfo must be called first,
 * because it stores the job that getDeliveryTypes joins. The remaining methods fire analytics
 * events or navigate to the pickup screen.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.delivery.Delivery
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.FirebaseEventShippingInfo
import com.dornedex.data.model.geo.GeoCity
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.order.OrderInfo
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.data.model.product.ProductItem
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.extensions.digitsToLong
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.dornedex.domain.repository.ActionDispatcher

class DeliveryTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val destinations: NavDestinations,
    private val deliveryRepository: CartRepository2,
    private val cartRepository: CartRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val appMetricaRepository: AnalyticsEventLogger,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val profileRepository: ProfileRepository,
    private val geoRepository: GeoRepository,
    private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {

    /**
     * Each argument is checked with contains before get, so a missing key and a key holding null
     * fail with different messages; either case throws during construction.
     */
    private val navArgs: DeliveryTypeFragmentArgs = run {
        if (!savedStateHandle.contains("bottomNavigationStack")) {
            throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
        }
        val bottomNavigationStack = savedStateHandle.get<String>("bottomNavigationStack")
            ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("orderInfo")) {
            throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
        }
        // Fails unless OrderInfo implements Parcelable or Serializable, since only such types can
        // be read back from the SavedStateHandle.
        if (!Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(OrderInfo::class.java)
        ) {
            throw UnsupportedOperationException(
                OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val orderInfo = savedStateHandle.get<OrderInfo>("orderInfo")
            ?: throw IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value")
        DeliveryTypeFragmentArgs(bottomNavigationStack, orderInfo)
    }
    /**
     * Starts in the loading state; only this view model writes it, and the UI reads deliveryTypes.
     */
    internal val deliveryTypesState = MutableStateFlow(Resource.loading<Delivery>())
    val deliveryTypes = deliveryTypesState.asStateFlow()
    /**
     * Holds the cart result from getShoppingCartInfo; addShippingInfoAnalytic reads its data to
     * price the shipping event.
     */
    private val isLoading = MutableStateFlow<Resource<Cart>>(Resource.Loading(true))
    /**
     * Both flows take their first values from profileRepository when the view model is created and
     * are then refreshed by getDeliveryTypes, setCountry and setCity.
     */
    private val countryState = MutableStateFlow(profileRepository.countryDetails)
    val countryFlow = countryState.asStateFlow()
    private val cityState = MutableStateFlow(profileRepository.cityDetails)
    val cityFlow = cityState.asStateFlow()
    /**
     * Previous city for sendSelectCityAnalytics, which logs it as the "from" value and then
     * replaces it.
     */
    private var selectedCity = profileRepository.cityDetails
    /**
     * Set by getShoppingCartInfo; stays null if that was never called, in which case the join
     * below is skipped.
     */
    var pendingJob: Job? = null

    /**
     * Sent to updateCartItem as the source of the delivery request.
     */
    var screenSource: String = "order"
    var orderInfo: OrderInfo? = null

    fun getDeliveryTypes(deliveryId: Int?) {
        deliveryTypesState.launchLoadDataFlow {
            // Wait for the cart request to finish before loading delivery types
            pendingJob?.join()
            val cachedGeoData: GeoData = profileRepository.cachedGeoData
            val geoData = profileRepository.getGeoData()
            // With no city geo id, GeoData.MOSCOW is stored and the block returns the data already
            // shown; if the state holds a failure it is rethrown, and any other state, such as the
            // first loading state, throws IllegalStateException.
            if (geoData.cityGeoId.isBlank()) {
                profileRepository.setGeoData(GeoData.MOSCOW)
                return@launchLoadDataFlow when (val value = deliveryTypes.value) {
                    is Resource.Success -> value.data
                    is Resource.Failure -> throw value.throwable
                    else -> throw IllegalStateException("Illegal state in call to getOrThrow()")
                }
            }
            // City details are fetched again when the geo data differs from the cached copy or
            // when the stored details still equal the MOSCOW default.
            if (cachedGeoData != geoData || profileRepository.cityDetails
                    .equals(GeoCityDetails.MOSCOW)
            ) {
                val cityInfo =
                    geoRepository.getCityDetails(geoData.countryIso, geoData.cityGeoId)
                profileRepository.cityDetails = cityInfo
                cityState.value = profileRepository.cityDetails
            }
            // Runs after the city block because the country is rebuilt from the refreshed
            // cityDetails, using its currency, phone and postal fields.
            if (cachedGeoData != geoData || profileRepository.countryDetails
                    .equals(GeoCountryDetails.RUSSIA)
            ) {
                val cityDetails = profileRepository.cityDetails
                val countryDetails = cityDetails.country
                profileRepository.countryDetails =
                    GeoCountryDetails(
                        countryDetails,
                        cityDetails.currencyCode,
                        countryDetails.title,
                        countryDetails.id,
                        null,
                        cityDetails.phone,
                        cityDetails.postalCode,
                        cityDetails.postalCodeFormat
                    )

                countryState.value = profileRepository.countryDetails
            }
            val cityDetails = profileRepository.cityDetails
            getDeliveryTypes(
                city = cityDetails,
                deliveryId = deliveryId,
            )
        }.invokeOnCompletion(ActionDispatcher(this, 5))
    }

    /**
     * Builds the location from the city details, requests delivery options and marks exactly one
     * chosen id as selected. Example: deliveryId null with item ids 7 and 9 gives finalId 7, so
     * only item 7 is selected; deliveryId 12 with the same items selects none.
     */
    private suspend fun getDeliveryTypes(
        city: GeoCityDetails,
        deliveryId: Int?
    ): Delivery {
        val cityInfo = city.city
        val regionInfo = city.region
        // When the city type equals the literal shown, the short title is used for both names;
        // otherwise the full titles are used. A missing region falls back to the city title.
        val cityName = if (city.type == "город") {
            cityInfo.title
        } else {
            cityInfo.fullTitle
        }
        val countryIso = city.country.iso
        val regionName = if (city.type == "город") {
            regionInfo?.title ?: cityInfo.title
        } else {
            regionInfo?.titleWithFullType ?: cityInfo.fullTitle
        }
        val geoId = cityInfo.id
        val delivery = deliveryRepository.updateCartItem(
            cityName,
            countryIso,
            regionName,
            geoId,
            screenSource
        )
        // An empty item list with no deliveryId gives 0, and the map then has nothing to mark.
        val finalId = deliveryId ?: delivery.items.firstOrNull()?.id ?: 0
        return delivery.copy(items = delivery.items.map { it.copy(isSelected = it.id == finalId) })
    }

    fun getShoppingCartInfo() {
        // The returned job is kept so a later getDeliveryTypes can join it before loading.
        pendingJob = isLoading.launchLoadDataFlow {
            cartRepository.getCartInfo(null, null, "order")
        }
    }

    /**
     * The three trackers are called in order inside one coroutine, and selectedCity changes only
     * after all of them, so the next call reports this city as the previous one.
     */
    fun sendSelectCityAnalytics(city: GeoCityDetails) {
        viewModelScope.launch {
            val geoCity = city.city
            firebaseAnalyticsManager.logSelectCity(selectedCity.city.title, geoCity.title)
            appsFlyerAnalyticsManager.logToggle(selectedCity.city.title, geoCity.title)
            appMetricaRepository.logShare(selectedCity.city.title, geoCity.title)
            selectedCity = city
        }
    }

    /**
     * Rewrites the selection locally without a new request; every item whose id equals
     * deliveryInfo.id becomes selected and all others are cleared.
     */
    fun onClickDeliveryType(delivery: Delivery, deliveryInfo: DeliveryInfo) {
        deliveryTypesState.launchLoadDataFlow {
            delivery.copy(items = delivery.items.map {
                it.copy(isSelected = it.id == deliveryInfo.id)
            })
        }
    }

    fun orderProgressAnalytic(id: String) {
        viewModelScope.launch {
            firebaseAnalyticsManager.logOrderProgress(2, id)
            appMetricaRepository.logPromo(id)
        }
    }

    fun openDeliveryAddress(deliveryInfo: DeliveryInfo) {
        viewModelScope.launch {
            appMetricaRepository.logBanner(deliveryInfo.typeTitle)
        }
    }

    /**
     * The geo data comes from profileRepository.cityDetails rather than from orderInfo; the banner
     * event is logged after the navigation command is sent.
     */
    fun openDeliveryPickup(
        bottomNavigationStack: String,
        pickupType: PickupType,
        deliveryInfo: DeliveryInfo, orderInfo: OrderInfo
    ) {
        viewModelScope.launch {
            val geoData = profileRepository.cityDetails.toGeoData()
            val action = ActionDeliveryTypeFragmentToDeliveryPickupFragment(
                bottomNavigationStack,
                geoData,
                orderInfo.firstName,
                orderInfo.lastName,
                orderInfo.email,
                pickupType,
                deliveryInfo,
                orderInfo.isPreorder,
                orderInfo.isOfflineShipment,
            )
            navigate(NavigationCommand.ToCommand(action))
            appMetricaRepository.logBanner(deliveryInfo.typeTitle)
        }
    }

    fun addShippingInfoAnalytic(shippingTier: String) {
        viewModelScope.launch {
            // If the cart has not loaded, getData gives null, and the event is sent with no items
            // and an order price of 0.
            val cart = isLoading.value.getData()
            val items =
                cart?.items?.map { with(ProductItem) { it.toAnalyticsInfo() } } ?: emptyList()
            val orderPrice = cart?.summary?.totalPayable?.digitsToLong() ?: 0L
            firebaseAnalyticsManager.logUserProfile(
                FirebaseEventShippingInfo(
                    orderPrice = orderPrice,
                    shippingTier = shippingTier,
                    items = items
                )
            )
        }
    }

    /**
     * The country is published at once, and a placeholder city built from the country's own id,
     * title and contact fields is shown until the real city details arrive.
     */
    fun setCountry(country: GeoCountryDetails) {
        viewModelScope.launch {
            val countryDetails = country.country
            countryState.value =
                country
            profileRepository.countryDetails = country
            val city = GeoCityDetails(
                GeoCity(
                    countryDetails.id,
                    countryDetails.title,
                    countryDetails.id,
                    countryDetails.title,
                    countryDetails.title,
                    "город"
                ),
                countryDetails,
                country.currencyCode,
                countryDetails.title,
                null,
                countryDetails.id,
                null,
                country.phone,
                country.postalCode,
                country.postalCodeFormat,
                null,
                null,
                ""
            )
            cityState.value = city
            // The placeholder is replaced by details fetched for the country's id; if this call
            // throws, cityState keeps the placeholder and the geo data is not updated.
            val result =
                geoRepository.getCityDetails(countryDetails.iso, countryDetails.id)
            cityState.value = result
            profileRepository.cityDetails = result
            val geoData = result.toGeoData()
            // Geo data is stored only after both cityState and profileRepository hold the fetched
            // city.
            profileRepository.updateGeoData(geoData, true)
        }
    }

    /**
     * Unlike setCountry, nothing is fetched: the given city is stored as it is and its geo data is
     * persisted.
     */
    fun setCity(city: GeoCityDetails) {
        viewModelScope.launch {
            cityState.value = city
            profileRepository.cityDetails = city
            val geoData = city.toGeoData()
            profileRepository.updateGeoData(geoData, true)
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The delivery_type string resource serves as the list name in both list analytics
            // calls.
            val listName = resourcesRepository.getString(R.string.delivery_type)
            sharedAnalyticsRepository.trackListId(listName)
        }
    }

    fun logCheckoutError(position: Int, id: String) {
        viewModelScope.launch {
            // The position is sent as text, together with the id and the delivery_type list name.
            sharedAnalyticsRepository.trackListSearch(
                position.toString(),
                id,
                resourcesRepository.getString(R.string.delivery_type)
            )
        }
    }
}
