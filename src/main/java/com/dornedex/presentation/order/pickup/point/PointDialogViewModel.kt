/*
 * Drives the pickup-point dialog. At construction it rebuilds PointDialogFragmentArgs from the
 * SavedStateHandle and throws if a required value is absent or null. pointFlow starts in the
 * loading state and is filled by a loader that getPickupPointInfo hands to launchLoadDataFlow.
 * effects shares non-null values of effectState with collectors. saveDelivery and
 * orderProgressAnalytic start coroutines in viewModelScope that run helper classes given this
 * ViewModel, and call navigates to a dial intent.
 */
package com.dornedex.presentation.order.pickup.point

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.Point
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.domain.repository.CheckoutRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The repositories and tracker are internal rather than private, so other code in the same module
 * can reach them through this instance; destinations stays private.
 */
class PointDialogViewModel
    constructor(
        savedStateHandle: SavedStateHandle,
        private val destinations: PointDialogDestinations,
        internal val deliveryRepository: CartRepository2,
        internal val paymentRepository: CheckoutRepository,
        internal val firebaseAnalyticsManager: AnalyticsTracker,
        val communicationIntentCreator: ContactIntents,
) : BaseViewModel() {
    // Repeats the checks of PointDialogFragmentArgs.fromBundle against the SavedStateHandle. The
    // property is initialised eagerly, so a missing or null required argument makes the ViewModel
    // constructor itself throw.
    internal val args: PointDialogFragmentArgs = run {
        if (!savedStateHandle.contains("bottomNavigationStack")) {
            throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
        }
        val bottomNavigationStack = savedStateHandle.get<String>("bottomNavigationStack")
            ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("pickupType")) {
            throw IllegalArgumentException("Required argument \"pickupType\" is missing and does not have an android:defaultValue")
        }
        // The interface check runs on the declared class before the value is read, matching
        // fromBundle, so an unsupported type fails with UnsupportedOperationException and not with
        // a null-value error.
        if (!Parcelable::class.java.isAssignableFrom(PickupType::class.java) &&
            !Serializable::class.java.isAssignableFrom(PickupType::class.java)
        ) {
            throw UnsupportedOperationException(PickupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val pickupType = savedStateHandle.get<PickupType>("pickupType")
            ?: throw IllegalArgumentException("Argument \"pickupType\" is marked as non-null but was passed a null value")
        val pointId = if (savedStateHandle.contains("pointId")) {
            savedStateHandle.get<String>("pointId")
                ?: throw IllegalArgumentException("Argument \"pointId\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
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
        if (!savedStateHandle.contains("point")) {
            throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Point::class.java) &&
            !Serializable::class.java.isAssignableFrom(Point::class.java)
        ) {
            throw UnsupportedOperationException(Point::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no null check here: a present point key holding null yields a null point, while
        // an absent key has already failed above.
        val point = savedStateHandle.get<Point>("point")
        if (!savedStateHandle.contains("city")) {
            throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
        }
        val city = savedStateHandle.get<String>("city")
            ?: throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value")
        // A present boolean key holding null throws here, while an absent key gives false. Either
        // way, isPreorder and isOfflineShipment are never null.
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
        PointDialogFragmentArgs(
            bottomNavigationStack,
            pickupType,
            firstName,
            lastName,
            email,
            deliveryInfo,
            point,
            city,
            pointId,
            isPreorder,
            isOfflineShipment,
        )
    }

    // Observers of pointFlow see Resource.loading() until getPickupPointInfo's load updates this
    // flow; asStateFlow exposes it read-only.
    private val _pointFlow =
        MutableStateFlow<Resource<PointInfo>>(Resource.loading())
    val pointFlow = _pointFlow.asStateFlow()

    // The initial null is dropped by filterNotNull, so collectors of effects see only values set
    // later. With WhileSubscribed the upstream stops when no one collects. A new collector
    // restarts it and receives the current non-null value again, and setting a value equal to the
    // current one emits nothing.
    internal val effectState = MutableStateFlow<Resource<Boolean>?>(null)
    val effects = effectState.filterNotNull().shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    fun getPickupPointInfo() {
        // The flow passed to launchLoadDataFlow is _pointFlow, the same flow that pointFlow
        // exposes.
        _pointFlow.launchLoadDataFlow { PickupPointInfoLoader(this).load() }
    }

    fun orderProgressAnalytic(progress: String) {
        // this@PointDialogViewModel is required because inside launch a bare this is the
        // CoroutineScope. The job belongs to viewModelScope, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch { OrderProgressAnalyticLoader(this@PointDialogViewModel, progress).load() }
    }

    fun saveDelivery(pointAddress: String) {
        // Order type derived from the navigation arguments
        val type = if (args.isPreorder) "preorder" else if (args.isOfflineShipment) "cnclight" else "order"
        // isPreorder is checked first. With both flags true the type is "preorder", with only
        // isOfflineShipment true it is "cnclight", and with neither it is "order". The type and
        // pointAddress then go to SaveDeliveryFlow in a viewModelScope coroutine.
        viewModelScope.launch { SaveDeliveryFlow(this@PointDialogViewModel, type, pointAddress).start() }
    }

    fun call(phone: String) {
        // The dial intent is not started here. It is wrapped in an ActivityCommand and passed to
        // the inherited navigate.
        val intent = ContactIntents.createDialIntent(phone)
        navigate(NavigationCommand.ActivityCommand(intent, null))
    }
}
