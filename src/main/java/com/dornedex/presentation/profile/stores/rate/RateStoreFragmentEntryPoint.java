/*
 * Empty Hilt entry point type for the rate store fragment's component.
 */
package com.dornedex.presentation.profile.stores.rate;

public interface RateStoreFragmentEntryPoint {
}
