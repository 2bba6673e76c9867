package app.spay

// Passes the token on only in the states listed below; "-1" is never passed on.
class TokenFilterLambda : suspend (String?, CardSelectionState) -> String? {
    override suspend fun invoke(token: String?, state: CardSelectionState): String? {
        val status = state.status
        // Loading passes only for CommonLoading or ListOfCardsLoading. Other loading statuses and
        // other states give null.
        val allowed = (status is Loading &&
            status.loadingStatus.let { it is CommonLoading || it is ListOfCardsLoading }) ||
            status is ErrorStatus || status is CancelledState || status is ScreenState
        if (!allowed) return null
        // "-1" yields null, the same as a disallowed state.
        if (token == "-1") return null
        return token
    }
}
