/*
 * Component type that the store bottom sheet base casts to; it has no members.
 */
package com.dornedex.presentation.profile.stores.store;

public interface StoreBottomFragmentInjector {
}
