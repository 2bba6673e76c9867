/*
 * Interface declaring no callbacks, so implementers need provide no methods.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public interface SberPayListener {
}
