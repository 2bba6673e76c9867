/*
 * Empty Hilt entry point that the stores fragment's component is cast to.
 */
package com.dornedex.presentation.profile.stores;

public interface StoresFragmentEntryPoint {
}
