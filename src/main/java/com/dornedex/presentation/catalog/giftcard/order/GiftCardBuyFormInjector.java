/*
 * Component type whose inject method GiftCardBuyFormBaseFragment calls once on attach.
 */
package com.dornedex.presentation.catalog.giftcard.order;

public interface GiftCardBuyFormInjector { void inject(GiftCardBuyFormFragment fragment); }
