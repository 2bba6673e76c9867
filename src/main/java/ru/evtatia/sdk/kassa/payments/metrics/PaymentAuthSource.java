/*
 * Reports the fixed value "paymentAuth" under the metric key that the constructor's type selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class PaymentAuthSource extends MetricName {

    @Override
    public final String getValue() {
        return "paymentAuth";
    }

    public PaymentAuthSource(int i) {
        super(i);
    }
}
