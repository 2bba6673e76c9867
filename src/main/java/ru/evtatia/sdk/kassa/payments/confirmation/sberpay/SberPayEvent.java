/*
 * Abstract base holding no state, with only an empty public constructor for subclasses to call.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayEvent {

    public SberPayEvent() {
    }
}
