/*
 * Reports the fixed value "off" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class OffSetting extends MetricName {

    @Override
    public final String getValue() {
        return "off";
    }

    public OffSetting(int i) {
        super(i);
    }
}
