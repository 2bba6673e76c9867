/*
 * Declares an empty class, which RateStoreViewModel takes as a constructor argument.
 */
package com.dornedex.presentation.profile.stores.rate

class RateStoreDestinations
