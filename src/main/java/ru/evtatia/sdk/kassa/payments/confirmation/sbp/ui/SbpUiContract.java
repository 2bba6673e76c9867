/*
 * Empty interface that SbpDefaults implements; it requires no methods of its implementers.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui;

public interface SbpUiContract {
}
