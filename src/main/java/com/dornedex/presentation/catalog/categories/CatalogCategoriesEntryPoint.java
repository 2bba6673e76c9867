package com.dornedex.presentation.catalog.categories;

/**
 * Interface that the generated component of {@link CatalogCategoriesFragment} is cast to when the fragment is attached.
 */
public interface CatalogCategoriesEntryPoint {
}
