/*
 * Metric parameter with the fixed name "sberPayConfirmationStatus" and the fixed value "Success";
 * unlike the MetricName subclasses, its constructor takes no type argument.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class SberPayConfirmationStatus extends MetricParam {
    public final String statusName;

    public SberPayConfirmationStatus() {
        this.statusName = "sberPayConfirmationStatus";
    }

    @Override
    public final String getName() {
        return this.statusName;
    }

    @Override
    public final String getValue() {
        return "Success";
    }
}
