package ru.tinkoff.dolyame.sdk.internal.domain.coordinator

/** Closes the SDK from a screen: [screenName] is reported, [throwable] decides the result. */
internal interface FlowCoordinator {
    suspend fun showScreen(screenName: String? = null, throwable: Throwable? = null)

    suspend fun showScreenAlt(screenName: String)
}
