/*
 * Empty Hilt entry point type for the stores map fragment's component.
 */
package com.dornedex.presentation.profile.stores.map;

public interface StoresMapFragmentEntryPoint {
}
