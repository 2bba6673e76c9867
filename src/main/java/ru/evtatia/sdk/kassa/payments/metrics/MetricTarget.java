/*
 * An empty interface with no methods; implementing it only adds a type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public interface MetricTarget {
}
