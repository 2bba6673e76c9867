package ru.tinkoff.dolyame.sdk.internal.domain.coordinator

/** Creates the bid and follows it to its end. */
internal interface BidCoordinator
