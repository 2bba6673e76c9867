/*
 * Builds, once at class initialization, an array indexed by SavePaymentMethod ordinal that gives 1
 * for OFF, 2 for ON and 3 for USER_SELECTS; any other slot stays 0.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod;

public abstract class SavePaymentMethodSwitchMap {
    public static final int[] $SwitchMap$ru$evtatia$sdk$kassa$payments$checkoutParameters$SavePaymentMethod;

    static {
        int[] mapping = new int[SavePaymentMethod.values().length];
        // Each entry is guarded on its own, so an absent constant throws NoSuchFieldError, which
        // is caught and leaves only that slot at 0.
        try {
            mapping[SavePaymentMethod.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SavePaymentMethod.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SavePaymentMethod.USER_SELECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$kassa$payments$checkoutParameters$SavePaymentMethod = mapping;
    }
}
