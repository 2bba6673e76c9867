/*
 * Reports the fixed value "moneyAuthSdk" under the metric key that the constructor's type selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class MoneyAuthSdkSource extends MetricName {

    @Override
    public final String getValue() {
        return "moneyAuthSdk";
    }

    public MoneyAuthSdkSource(int i) {
        super(i);
    }
}
