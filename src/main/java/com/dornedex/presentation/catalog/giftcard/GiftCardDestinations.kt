/*
 * An empty class that holds no state and defines no behavior.
 */
package com.dornedex.presentation.catalog.giftcard

class GiftCardDestinations {}
