/*
 * Immutable holder of one helper object, passed in at construction, stored without checks and
 * exposed as a public final field.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp;

public final class SbpPayloadHolder {
    public final androidx.constraintlayout.core.motion.utils.d helper;

    public SbpPayloadHolder(androidx.constraintlayout.core.motion.utils.d _helper) {
        this.helper = _helper;
    }
}
