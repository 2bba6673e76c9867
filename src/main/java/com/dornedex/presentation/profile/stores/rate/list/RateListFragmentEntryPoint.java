/*
 * Empty Hilt entry point type for the rate list fragment's component.
 */
package com.dornedex.presentation.profile.stores.rate.list;

public interface RateListFragmentEntryPoint {
}
