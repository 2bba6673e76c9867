/*
 * Declares an empty class with no members or navigation actions.
 */
package com.dornedex.presentation.profile.orders

class OrdersFragmentDirections
