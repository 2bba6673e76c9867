/*
 * Reports the fixed value "customer-id-linked-card-cvc" under the metric key that the
 * constructor's type selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class CustomerIdLinkedCardCvc extends MetricName {

    @Override
    public final String getValue() {
        return "customer-id-linked-card-cvc";
    }

    public CustomerIdLinkedCardCvc(int i) {
        super(i);
    }
}
