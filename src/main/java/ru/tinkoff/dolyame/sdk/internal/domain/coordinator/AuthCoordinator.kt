package ru.tinkoff.dolyame.sdk.internal.domain.coordinator

/** Leads the user through sign-in by phone and SMS code. */
internal interface AuthCoordinator
