package ru.tinkoff.dolyame.sdk.internal.model

/** Состояние оплаты пользователя: окончательное или нет */
internal data class PaymentState(val isFinalState: Boolean)
