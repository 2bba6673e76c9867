/*
 * Offers an eagerly created, stateless SbpUiContract instance through INSTANCE; the implicit
 * public constructor still allows other instances.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui;

public final class SbpDefaults implements SbpUiContract {
    public static final SbpDefaults INSTANCE = new SbpDefaults();
}
