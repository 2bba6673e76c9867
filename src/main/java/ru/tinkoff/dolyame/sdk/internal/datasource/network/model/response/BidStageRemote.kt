/*
 * Bid stages as the server and web form send them; a JSON string decodes to the same-named
 * constant, and any other string is a decoding error.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.Serializable

/** Стадия бида в ответе сервера и веб-формы */
@Serializable
internal enum class BidStageRemote {
    FILLING,
    PAYMENT,
    WAITING_PAYMENT,
    NEW,
    REJECTED,
    CANCELED,
    PAYMENT_FAIL,
    PAID,
    COMPLETED,
    UNKNOWN,
    INSTALLMENT,
    PAYMENT_WITHOUT_INSTALLMENT,
    ERROR_TIMEOUT,
    REJECTED_LIMIT_DETAILED,
    REJECTED_LIMIT,
    REJECTED_OVERDUE,
    REJECTED_QUANTITIES,
}
