/*
 * Enumerates the stages a bid can be in, held by BidStatusHolder.
 */
package ru.tinkoff.dolyame.sdk.internal.model

/** Стадия бида */
internal enum class BidStage {
    FILLING,
    PAYMENT,
    NEW,
    REJECTED,
    CANCELED,
    PAYMENT_FAIL,
    PAID,
    UNKNOWN,
    INSTALLMENT,
    PAYMENT_WITHOUT_INSTALLMENT,
    ERROR_TIMEOUT,
    REJECTED_LIMIT_DETAILED,
    REJECTED_LIMIT,
    REJECTED_OVERDUE,
    REJECTED_QUANTITIES,
}
