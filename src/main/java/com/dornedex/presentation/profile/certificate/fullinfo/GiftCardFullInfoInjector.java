package com.dornedex.presentation.profile.certificate.fullinfo;

/**
 * Hilt injector interface for {@link GiftCardFullInfoFragment}
 */
public interface GiftCardFullInfoInjector {
}
