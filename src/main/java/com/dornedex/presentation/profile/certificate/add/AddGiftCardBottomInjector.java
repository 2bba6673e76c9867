package com.dornedex.presentation.profile.certificate.add;

/**
 * Hilt injector interface for {@link AddGiftCardBottomFragment}
 */
public interface AddGiftCardBottomInjector {
}
