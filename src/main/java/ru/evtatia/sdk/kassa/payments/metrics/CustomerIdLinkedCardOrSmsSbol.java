package ru.evtatia.sdk.kassa.payments.metrics;

public final class CustomerIdLinkedCardOrSmsSbol extends MetricName {
    public final int variant;

    /**
     * Type is fixed at 4, so the name is always "tokenizeScheme"; the variant only changes the
     * value.
     */
    public CustomerIdLinkedCardOrSmsSbol(int variant) {
        super(4);
        this.variant = variant;
    }

    // Variant 0 reports a customer-id linked card, any other variant SMS SBOL.
    @Override
    public final String getValue() {
        switch (this.variant) {
            case 0:
                return "customer-id-linked-card";
            default:
                return "sms-sbol";
        }
    }
}
