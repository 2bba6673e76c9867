/*
 * Injects a CatalogFragment; the Hilt base casts its generated component to this type to inject
 * the fragment.
 */
package com.dornedex.presentation.catalog.productlist;

public interface CatalogFragmentInjector {
    void injectFragment(CatalogFragment catalogFragment);
}
