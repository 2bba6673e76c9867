package com.dornedex.presentation.catalog.filters

/**
 * The filter screen's destinations holder, as the view model factory builds it (no arguments).
 */
class NavDestinations
