/*
 * Interface with no declared methods, so any class can implement it without adding code.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

public interface SbpRequestHandler {
}
