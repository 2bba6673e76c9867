package com.dornedex.presentation.catalog.filters;

/**
 * Interface that the generated component of {@link FilterFragment} is cast to when the fragment is attached.
 */
public interface FilterEntryPoint {
}
