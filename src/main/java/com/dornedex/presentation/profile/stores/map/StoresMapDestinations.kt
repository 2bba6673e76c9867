/*
 * Empty injectable type that Hilt supplies to the stores map view model.
 */
package com.dornedex.presentation.profile.stores.map

import javax.inject.Inject

class StoresMapDestinations @Inject constructor() {

}
