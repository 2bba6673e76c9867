/*
 * Reads the addresses dialog's navigation arguments from the SavedStateHandle and exposes two
 * read-only state flows: address suggestions and the details of a picked address. The suggestion
 * flow starts as loading when the street or house argument has text, and as idle otherwise. The
 * details flow always starts as loading. getAddresses and addressSelect pass a GeoRepository call
 * to launchLoadDataFlow on the matching mutable flow. viewAnalytic reports a list id read from
 * string resources.
 */
package com.dornedex.presentation.order.address.search

import androidx.lifecycle.SavedStateHandle
import com.dornedex.data.model.base.Resource
import com.dornedex.R
import com.dornedex.data.model.geo.GeoAddressDetails
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.CartRepository2
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddressSearchViewModel(
  savedStateHandle: SavedStateHandle,
  private val repository: CartRepository2,
  private val geoRepository: GeoRepository,
  private val sharedAnalyticsRepository: ListAnalytics,
  private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {
  // Navigation arguments of the dialog, read from the saved state
  private val navArgs = run {
    // Each key is checked twice: first that it is present, then that its value is not null. The
    // two failures throw IllegalArgumentException with different messages, so the view model
    // cannot be built from bad arguments.
    if (!savedStateHandle.contains("bottomNavigationStack")) {
      throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
    }
    val bottomNavigationStack = savedStateHandle.get<String>("bottomNavigationStack")
      ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("city")) {
      throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
    }
    val city = savedStateHandle.get<String>("city")
      ?: throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("cityFias")) {
      throw IllegalArgumentException("Required argument \"cityFias\" is missing and does not have an android:defaultValue")
    }
    val cityFias = savedStateHandle.get<String>("cityFias")
      ?: throw IllegalArgumentException("Argument \"cityFias\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("region")) {
      throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
    }
    val region = savedStateHandle.get<String>("region")
      ?: throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("countryIso")) {
      throw IllegalArgumentException("Required argument \"countryIso\" is missing and does not have an android:defaultValue")
    }
    val countryIso = savedStateHandle.get<String>("countryIso")
      ?: throw IllegalArgumentException("Argument \"countryIso\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("street")) {
      throw IllegalArgumentException("Required argument \"street\" is missing and does not have an android:defaultValue")
    }
    val street = savedStateHandle.get<String>("street")
      ?: throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("house")) {
      throw IllegalArgumentException("Required argument \"house\" is missing and does not have an android:defaultValue")
    }
    val house = savedStateHandle.get<String>("house")
      ?: throw IllegalArgumentException("Argument \"house\" is marked as non-null but was passed a null value")
    if (!savedStateHandle.contains("isHouseInput")) {
      throw IllegalArgumentException("Required argument \"isHouseInput\" is missing and does not have an android:defaultValue")
    }
    // isHouseInput is read as a nullable Boolean, so a null stored under the key is rejected here
    // instead of being turned into false.
    val isHouseInput = savedStateHandle.get<Boolean>("isHouseInput")
      ?: throw IllegalArgumentException("Argument \"isHouseInput\" of type boolean does not support null values")
    // Positional arguments must follow the constructor order of AddressesDialogFragmentArgs; all
    // but the last are String, so swapping two of them would still compile.
    AddressesDialogFragmentArgs(bottomNavigationStack, city, cityFias, region, countryIso, street, house, isHouseInput)
  }

  /**
   * The initial value reads navArgs, so navArgs must stay declared above, because properties are
   * initialised in declaration order. Example: street "Lenina" and house "" gives loading; street
   * "  " and house "" gives Idle, since isNotBlank ignores whitespace.
   */
  private val addressesState =
    MutableStateFlow<Resource<List<GeoAddressSuggest>>>(
      if (navArgs.street.isNotBlank() || navArgs.house.isNotBlank()) {
        Resource.loading()
      } else {
        Resource.Idle
      }
    )
  /**
   * Callers only see a read-only view; only this class writes to addressesState.
   */
  val addresses = addressesState.asStateFlow()

  /**
   * The state is already loading before any address is picked, so observers must not read it as a
   * request in progress.
   */
  private val selectedAddressState = MutableStateFlow<Resource<GeoAddressDetails>>(Resource.loading())
  val selectedAddress = selectedAddressState.asStateFlow()

  // The members below come from AddressesDialogViewModel, this dialog's model in another version.
  fun getAddresses(countryIso: String, cityId: String?, search: String) {
    // cityId may be null. If the result's data is null, orEmpty turns it into an empty list, so
    // the flow gets a list rather than null.
    addressesState.launchLoadDataFlow { geoRepository.getAddressesSuggest(countryIso, cityId, 20, search).data.orEmpty() }
  }

  fun addressSelect(countryIso: String, address: GeoAddressSuggest) {
    // Only address.id and countryIso go to the repository. Unlike getAddresses, the repository
    // result is handed over as it is, with no unwrapping of data.
    selectedAddressState.launchLoadDataFlow { geoRepository.getAddressDetails(countryIso, address.id) }
  }

  /**
   * The string resource is resolved when the coroutine runs and is then passed to trackListId.
   */
  fun viewAnalytic() = launchCoroutine {
    sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.checkout_addresses))
  }
}
