/*
 * Abstract class with no fields or methods, so subclasses inherit nothing beyond Object.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayError {
}
