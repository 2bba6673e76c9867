/*
 * Collects the user flow into an ObserveUserCollector built from the given source and state
 * holder.
 */
package app.spay

internal suspend inline fun UserInfoFlow.observeUser(collector: CardsFlowSource, userState: UserStateHolder) {
    collect(ObserveUserCollector(collector, userState))
}
