/*
 * Empty entry-point type that GiftCardBaseFragment casts its component to on attach.
 */
package com.dornedex.presentation.catalog.giftcard;

public interface GiftCardEntryPoint { }
