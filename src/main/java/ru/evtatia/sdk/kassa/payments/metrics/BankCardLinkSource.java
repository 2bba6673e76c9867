/*
 * Reports the fixed value "bank-card" under whichever metric key the constructor's type selects in
 * MetricName.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class BankCardLinkSource extends MetricName {

    @Override
    public final String getValue() {
        return "bank-card";
    }

    public BankCardLinkSource(int i) {
        super(i);
    }
}
