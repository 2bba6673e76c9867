/*
 * Component type that the success-rate base casts to; it declares no members.
 */
package com.dornedex.presentation.profile.stores.rate.success;

public interface SuccessRateFragmentInjector {
}
