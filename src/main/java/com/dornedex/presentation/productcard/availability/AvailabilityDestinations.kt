/*
 * Declares an empty class with no members, so its instances carry no state.
 */
package com.dornedex.presentation.productcard.availability

class AvailabilityDestinations
