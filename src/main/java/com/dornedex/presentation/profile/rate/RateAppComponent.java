/*
 * Empty interface that HiltRateAppBottomDialog casts its Hilt component to during attach.
 */
package com.dornedex.presentation.profile.rate;

public interface RateAppComponent {
}
