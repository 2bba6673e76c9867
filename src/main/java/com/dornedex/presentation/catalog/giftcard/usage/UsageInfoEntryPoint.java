/*
 * Empty entry-point type that UsageInfoBaseBottomSheet casts its component to on attach.
 */
package com.dornedex.presentation.catalog.giftcard.usage;

public interface UsageInfoEntryPoint { }
