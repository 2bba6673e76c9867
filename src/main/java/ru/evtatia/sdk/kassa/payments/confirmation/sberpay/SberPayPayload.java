/*
 * Immutable wrapper carrying one TokenHeader, fixed at construction and exposed as a public final
 * field without null checks.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import fingerprint.signals.TokenHeader;

public final class SberPayPayload {
    public final TokenHeader payload;

    public SberPayPayload(TokenHeader tokenHeader) {
        this.payload = tokenHeader;
    }
}
