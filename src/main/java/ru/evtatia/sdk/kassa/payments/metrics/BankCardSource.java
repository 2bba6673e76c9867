/*
 * Reports the fixed value "BankCard" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class BankCardSource extends MetricName {

    @Override
    public final String getValue() {
        return "BankCard";
    }

    public BankCardSource(int i) {
        super(i);
    }
}
