package ru.evtatia.sdk.auth.socialAccounts.esia

/**
 * Contract of the sign-in with the state services account (ESIA): the screen opens its page and
 * waits for the deep link that brings the OAuth answer back.
 */
internal object Esia {
    sealed interface State {
        data object Empty : State
    }

    sealed interface Action {
        /** [data] is the deep link's query (the OAuth code and state). */
        data class DeeplinkReceived(val data: String) : Action
        data object Close : Action
    }

    sealed interface Effect {
        data class FinishWithData(val data: String) : Effect
        data object Finish : Effect
    }
}
