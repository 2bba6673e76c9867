/*
 * Declares a class with no members, which the store view model receives as a constructor
 * dependency.
 */
package com.dornedex.presentation.profile.stores.store

class StoreDestinations
