package com.dornedex.presentation.profile.certificate;

/**
 * Hilt injector interface for {@link GiftCardProfileFragment}
 */
public interface GiftCardProfileInjector {
}
