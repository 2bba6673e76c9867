/*
 * An empty class; the store list view model holds one as its destinations.
 */
package com.dornedex.presentation.profile.stores.storelist

class StoreDestinations
