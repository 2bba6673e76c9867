/*
 * Reports the fixed value "on" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class OnSetting extends MetricName {

    @Override
    public final String getValue() {
        return "on";
    }

    public OnSetting(int i) {
        super(i);
    }
}
