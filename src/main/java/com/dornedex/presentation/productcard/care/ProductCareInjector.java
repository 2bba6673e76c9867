/*
 * Declares the call that sets a ProductCareFragment's injected members.
 */
package com.dornedex.presentation.productcard.care;

public interface ProductCareInjector {
    void injectProductCareFragment(ProductCareFragment productCareFragment);
}
