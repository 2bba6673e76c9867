/*
 * Builds, once at class load, a lookup from each BidStageRemote ordinal to a fixed case number
 * from 1 to 17 and publishes it in the public static array. A second table, sized to BidStage, is
 * filled by fixed position. Switches over BidStageRemote read the public table; a slot left at 0
 * matches no case number.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.mapper;

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.BidStageRemote;
import ru.tinkoff.dolyame.sdk.internal.model.BidStage;

public abstract class BidStageMapping {
    // Ordinal lookup table used by switches over BidStageRemote.
    public static final int[] $SwitchMap$ru$tinkoff$dolyame$sdk$internal$datasource$network$model$response$BidStageRemote;

    static {
        // One slot per BidStageRemote constant, all 0 at first; a slot keeps 0 if no assignment
        // below reaches it.
        int[] remoteMapping = new int[BidStageRemote.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant missing at
        // runtime leaves only that slot at 0 while the remaining entries are still filled, and
        // class initialization does not fail.
        try {
            // Indexing by ordinal keeps the table right whatever order the enum declares its
            // constants in; e.g. if FILLING has ordinal 3, slot 3 holds 1.
            remoteMapping[BidStageRemote.FILLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.ATTACH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.NEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.PAYMENT_FAIL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.PAID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.ATTACH_SUCCESS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN gets its own case number, 10, like any other constant, so it stays
            // distinguishable from a slot left at 0.
            remoteMapping[BidStageRemote.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.INSTALLMENT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.PAYMENT_WITHOUT_INSTALLMENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.ERROR_TIMEOUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.REJECTED_LIMIT_DETAILED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.REJECTED_LIMIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.REJECTED_OVERDUE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            remoteMapping[BidStageRemote.REJECTED_QUANTITIES.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is written, so the public field never holds a partly
        // built table.
        $SwitchMap$ru$tinkoff$dolyame$sdk$internal$datasource$network$model$response$BidStageRemote = remoteMapping;
        // Table for BidStage; it is filled but not kept.
        int[] stageMapping = new int[BidStage.values().length];
        // Slot i receives i + 1, so positions 0 to 15 hold 1 to 16; e.g. slot 4 holds 5 and slot
        // 15 holds 16.
        try {
            stageMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            BidStage stage = BidStage.FILLING;
            stageMapping[15] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
