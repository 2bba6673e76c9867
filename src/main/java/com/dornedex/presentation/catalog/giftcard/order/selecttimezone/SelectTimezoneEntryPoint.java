/*
 * Empty entry-point type that SelectTimezoneBaseBottomSheet casts its component to on attach.
 */
package com.dornedex.presentation.catalog.giftcard.order.selecttimezone;

public interface SelectTimezoneEntryPoint { }
