/*
 * Contract for recording a named metric parameter whose value is a string, a list or a boolean.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import java.util.List;

public interface MetricsReporter {
    void setParam(String name, String value);

    void setParam(String name, List values);

    void setParam(String name, boolean value);
}
