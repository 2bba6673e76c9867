/*
 * Callback that hands a ProductCardFragment to whoever is waiting for one.
 */
package com.dornedex.presentation.productcard.screen;

public interface FragmentCallback {
    void onFragmentAvailable(ProductCardFragment productCardFragment);
}
