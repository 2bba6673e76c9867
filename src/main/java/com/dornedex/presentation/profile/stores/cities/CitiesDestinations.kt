/*
 * An empty class, passed into CitiesViewModel's constructor and kept as a property.
 */
package com.dornedex.presentation.profile.stores.cities

class CitiesDestinations {

}
