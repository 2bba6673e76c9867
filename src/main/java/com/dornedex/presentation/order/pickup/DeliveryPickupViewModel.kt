/*
 * Drives the pickup-point selection screen. It reads the screen's arguments from saved state once,
 * loads a list of points for the pickup type, filters that list by a search query, and navigates
 * to the point dialog when a point is picked. STORE points come straight from the passed delivery
 * info into loadingState, while BOXBERRY and FIVEPOST results are fetched through the repository
 * into dataState. Both states pass through the same debounced query flow, so one search text
 * filters whichever list is in use. Both lists start in a loading state and stay there until
 * getData is called.
 */
package com.dornedex.presentation.order.pickup

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dornedex.data.model.BaseItem
import com.dornedex.data.model.Point
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import java.io.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

class DeliveryPickupViewModel(
    savedStateHandle: SavedStateHandle,
    val destinations: PickupDestinations,
    val deliveryRepository: CartRepository2
) : BaseViewModel() {
    /**
     * Built once in init from saved state, and every later method reads its values from here. A
     * missing or null required argument therefore fails construction of the view model rather than
     * a later call.
     */
    private val arguments: DeliveryPickupFragmentArgs

    init {
        // Each required argument is checked twice: a missing key throws, and a key that is present
        // but holds null also throws, both as IllegalArgumentException.
        if (!savedStateHandle.contains("bottomNavigationStack")) {
            throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
        }
        val bottomNavigationStack = savedStateHandle.get<String>("bottomNavigationStack")
            ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("geoData")) {
            throw IllegalArgumentException("Required argument \"geoData\" is missing and does not have an android:defaultValue")
        }
        // This checks the GeoData class, not the stored value: it throws
        // UnsupportedOperationException unless the type implements Parcelable or Serializable. The
        // same check is repeated for PickupType and DeliveryInfo.
        if (!Parcelable::class.java.isAssignableFrom(GeoData::class.java) &&
            !Serializable::class.java.isAssignableFrom(GeoData::class.java)
        ) {
            throw UnsupportedOperationException(GeoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
        if (!savedStateHandle.contains("pickupType")) {
            throw IllegalArgumentException("Required argument \"pickupType\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(PickupType::class.java) &&
            !Serializable::class.java.isAssignableFrom(PickupType::class.java)
        ) {
            throw UnsupportedOperationException(PickupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val pickupType = savedStateHandle.get<PickupType>("pickupType")
            ?: throw IllegalArgumentException("Argument \"pickupType\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("deliveryInfo")) {
            throw IllegalArgumentException("Required argument \"deliveryInfo\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(DeliveryInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(DeliveryInfo::class.java)
        ) {
            throw UnsupportedOperationException(DeliveryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val deliveryInfo = savedStateHandle.get<DeliveryInfo>("deliveryInfo")
            ?: throw IllegalArgumentException("Argument \"deliveryInfo\" is marked as non-null but was passed a null value")
        // Optional flags differ from the required arguments above: an absent key means false, but
        // a key stored with a null value still throws.
        val isPreorder = if (savedStateHandle.contains("isPreorder")) {
            savedStateHandle.get<Boolean>("isPreorder")
                ?: throw IllegalArgumentException("Argument \"isPreorder\" of type boolean does not support null values")
        } else {
            false
        }
        val isOfflineShipment = if (savedStateHandle.contains("isOfflineShipment")) {
            savedStateHandle.get<Boolean>("isOfflineShipment")
                ?: throw IllegalArgumentException("Argument \"isOfflineShipment\" of type boolean does not support null values")
        } else {
            false
        }
        arguments = DeliveryPickupFragmentArgs(
            bottomNavigationStack,
            geoData,
            firstName,
            lastName,
            email,
            pickupType,
            deliveryInfo,
            isPreorder,
            isOfflineShipment
        )
    }

    /**
     * Holds the search text and a flag that chooses whether the change is debounced. The initial
     * empty text lets every item through, because any string contains the empty string.
     */
    internal val searchQuery = MutableStateFlow(Pair("", false))

    // The flag in the query pair decides whether the query change is debounced
    private val queryFlow = searchQuery.debounce { (_, delayed) ->
        if (delayed) 300.milliseconds else Duration.ZERO
    }

    /**
     * Holds the BOXBERRY or FIVEPOST points; launchLoadDataFlow in getData writes the repository
     * result here.
     */
    private val dataState = MutableStateFlow<Resource<List<BaseItem<*>>>>(Resource.loading())

    /**
     * Search-filtered view of dataState, recomputed whenever either the list state or the
     * debounced query changes.
     */
    val filteredResults = filterByQuery(dataState, queryFlow).toLoadableStateFlow()

    /**
     * Holds the STORE points, which getData copies from deliveryInfo without a repository call.
     */
    private val loadingState = MutableStateFlow<Resource<List<Point>>>(Resource.Loading(true))
    val filteredLoading =
        filterByQuery(loadingState, queryFlow).toLoadableStateFlow()

    /**
     * Pairs the latest list state with the latest query. Only a Success list is filtered; Loading
     * keeps its flag and Failure keeps its throwable. Example: the term "park" keeps an item
     * titled "Central Park" and one subtitled "near the PARK gate", because matching ignores case
     * and checks the title or the subtitle.
     */
    private fun <T : BaseItem<*>> filterByQuery(
        source: Flow<Resource<List<T>>>,
        queries: Flow<Pair<String, Boolean>>
    ): Flow<Resource<List<T>>> = combine(source, queries) { data, query ->
        val filterTerm = query.first
        when (data) {
            is Resource.Loading -> {
                Resource.Loading(data.isLoading)
            }
            is Resource.Failure -> {
                Resource.error(data.throwable)
            }
            is Resource.Success -> {
                Resource.Success(data.data.filter { item ->
                    item.title.contains(filterTerm, true) || item.subtitle.contains(
                        filterTerm,
                        true
                    )
                })
            }
            is Resource.Idle -> {
                Resource.Idle
            }
        }
    }

    /**
     * Fills the list that belongs to the current pickup type. A list already in Success is left as
     * it is, so calling this again does not reload data that has already arrived.
     */
    fun getData() {
        when (arguments.pickupType) {
            PickupType.STORE -> {
                if (loadingState.value !is Resource.Success) {
                    // STORE points are taken directly from the delivery info passed in the
                    // arguments and wrapped in Success with no network step.
                    loadingState.value = Resource.Success(
                        arguments.deliveryInfo.points
                    )
                }
            }

            PickupType.BOXBERRY -> {
                if (dataState.value !is Resource.Success) {
                    dataState.launchLoadDataFlow {
                        // The BOXBERRY search is by country code, region and city, with an empty
                        // street.
                        deliveryRepository.checkoutCart(
                            countryIso = arguments.geoData.countryIso,
                            region = arguments.geoData.region,
                            city = arguments.geoData.city,
                            street = ""
                        )
                    }
                }
            }

            PickupType.FIVEPOST -> {
                if (dataState.value !is Resource.Success) {
                    dataState.launchLoadDataFlow {
                        // The FIVEPOST search uses the city's geo id together with the city name.
                        deliveryRepository.getCartSummary(
                            geoId = arguments.geoData.cityGeoId,
                            city = arguments.geoData.city
                        )
                    }
                }
            }
        }
    }

    /**
     * Used for BOXBERRY and FIVEPOST: the dialog gets only the point id and a null point, so no
     * Point object is passed on.
     */
    private fun navigateToConfirmation(pointId: String) {
        ActionDeliveryPickupFragmentToPointDialogFragment(
            bottomNavigationStack = arguments.bottomNavigationStack,
            pickupType = arguments.pickupType,
            firstName = arguments.firstName,
            lastName = arguments.lastName,
            email = arguments.email,
            deliveryInfo = arguments.deliveryInfo,
            point = null,
            city = arguments.geoData.city,
            pointId = pointId,
            isPreorder = arguments.isPreorder,
            isOfflineShipment = arguments.isOfflineShipment
        ).also {
            navigate(NavigationCommand.ToCommand(it))
        }
    }

    /**
     * STORE selections pass the matching Point object and an empty pointId, while the other types
     * pass only the id. Example: pointId "12" matches the point whose id.toString() is "12"; if no
     * point matches, point is passed as null.
     */
    fun selectPoint(pointId: String) {
        when (arguments.pickupType) {
            PickupType.STORE -> {
                ActionDeliveryPickupFragmentToPointDialogFragment(
                    bottomNavigationStack = arguments.bottomNavigationStack,
                    pickupType = PickupType.STORE,
                    firstName = arguments.firstName,
                    lastName = arguments.lastName,
                    email = arguments.email,
                    deliveryInfo = arguments.deliveryInfo,
                    point = arguments.deliveryInfo.points.find { it.id.toString() == pointId },
                    city = arguments.geoData.city,
                    pointId = "",
                    isPreorder = arguments.isPreorder,
                    isOfflineShipment = arguments.isOfflineShipment
                ).also {
                    navigate(NavigationCommand.ToCommand(it))
                }
            }

            PickupType.BOXBERRY -> navigateToConfirmation(pointId)
            PickupType.FIVEPOST -> navigateToConfirmation(pointId)
        }
    }

}
