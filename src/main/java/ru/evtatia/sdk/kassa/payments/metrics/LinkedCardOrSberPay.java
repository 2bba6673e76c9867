/*
 * Reports either "linked-card" or "sber-pay", always under the "tokenizeScheme" key, because it
 * passes type 4 to MetricName.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class LinkedCardOrSberPay extends MetricName {
    /**
     * Kept apart from the inherited type, which is 4 for every instance.
     */
    public final int variant;

    public LinkedCardOrSberPay(int variant) {
        super(4);
        this.variant = variant;
    }

    // Variant 0 reports a linked card, any other variant SberPay.
    @Override
    public final String getValue() {
        switch (this.variant) {
            case 0:
                return "linked-card";
            default:
                return "sber-pay";
        }
    }
}
