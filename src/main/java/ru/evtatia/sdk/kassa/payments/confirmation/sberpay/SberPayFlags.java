/*
 * Holds one mutable static switch, shared process-wide, that stays false until some caller sets
 * it.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayFlags {
    public static boolean enabled;
}
