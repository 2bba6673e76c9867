package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Value is always "EvtaTia"; the name still follows the constructor's type.
 */
public final class EvtaTiaSource extends MetricName {

    @Override
    public final String getValue() {
        return "EvtaTia";
    }

    public EvtaTiaSource(int i) {
        super(i);
    }
}
