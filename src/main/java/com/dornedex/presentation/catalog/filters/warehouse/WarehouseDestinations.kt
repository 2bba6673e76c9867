/*
 * Declares a class with no members, which the warehouse filter view model takes in its
 * constructor.
 */
package com.dornedex.presentation.catalog.filters.warehouse

class WarehouseDestinations
