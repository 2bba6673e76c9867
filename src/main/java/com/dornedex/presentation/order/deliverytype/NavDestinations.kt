package com.dornedex.presentation.order.deliverytype

/**
 * The delivery type screen's destinations holder; the DI graph makes it with no arguments and the
 * view model only keeps it.
 */
class NavDestinations
