/*
 * An empty class with no members, passed to RateListViewModel's constructor.
 */
package com.dornedex.presentation.profile.stores.rate.list

class RateListDestinations
