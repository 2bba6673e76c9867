/*
 * Builds, once at class load, a lookup from each ScoringStatusResponse ordinal to the case numbers
 * 1 to 4 in the order PENDING, REJECTED, APPROVED, TIMEOUT, and publishes it only after all slots
 * are written.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.mapper;

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.ScoringStatusResponse;

public abstract class ScoringStatusMapping {
    // Ordinal lookup table used by switches over ScoringStatusResponse.
    public static final int[] $SwitchMap$ru$tinkoff$dolyame$sdk$internal$datasource$network$model$response$ScoringStatusResponse;

    static {
        int[] statusMapping = new int[ScoringStatusResponse.values().length];
        // A constant missing at runtime throws NoSuchFieldError, caught here so its slot stays 0
        // and the rest still fill; e.g. TIMEOUT's slot holds 4 wherever its ordinal falls.
        try {
            statusMapping[ScoringStatusResponse.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ScoringStatusResponse.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ScoringStatusResponse.APPROVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ScoringStatusResponse.TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$tinkoff$dolyame$sdk$internal$datasource$network$model$response$ScoringStatusResponse = statusMapping;
    }
}
