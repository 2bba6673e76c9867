/*
 * Reports lowercase "wallet", unlike WalletMethod's "Wallet", under the constructor-selected key.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class WalletSource extends MetricName {

    @Override
    public final String getValue() {
        return "wallet";
    }

    public WalletSource(int i) {
        super(i);
    }
}
