package ru.tinkoff.dolyame.sdk.internal.model

/** Текущая стадия бида */
internal data class BidStatusHolder(
    val stage: BidStage,
)
