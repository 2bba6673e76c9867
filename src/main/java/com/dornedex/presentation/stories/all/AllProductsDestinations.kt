/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.dornedex.presentation.stories.all

class AllProductsDestinations
