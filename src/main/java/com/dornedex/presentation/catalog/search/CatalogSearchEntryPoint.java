package com.dornedex.presentation.catalog.search;

/** Hilt entry point for {@link CatalogSearchFragment}; it declares no injections. */
public interface CatalogSearchEntryPoint {
}
