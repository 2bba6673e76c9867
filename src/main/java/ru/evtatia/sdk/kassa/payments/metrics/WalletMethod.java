/*
 * Reports the fixed value "Wallet" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class WalletMethod extends MetricName {

    @Override
    public final String getValue() {
        return "Wallet";
    }

    public WalletMethod(int i) {
        super(i);
    }
}
