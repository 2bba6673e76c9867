package ru.evtatia.sdk.auth.api.login.impl

import ru.evtatia.sdk.auth.api.login.LoginEnter.Action
import ru.evtatia.sdk.auth.api.login.LoginEnter.Effect
import ru.evtatia.sdk.auth.api.login.LoginEnter.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

/** The login entry: on submit the process is checked not to have expired, then the login is sent and the process goes on. */
class LoginEnterBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: LoginEnterInteractor,
    private val analyticsLogger: LoginEnterAnalyticsLogger?
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> {
        val content = state as State.Content
        val builder = i.a_2<State.Content, Action>(content)
        when (action) {
            is Action.ChangeValue -> builder.a = content.copy(value = action.value)
            is Action.CheckExpiration -> {
                builder.a = content.copy(isLoading = true)
                e.a(builder) { interactor.checkExpiration(action.processId, action.expireAt) }
            }
            is Action.Submit -> {
                builder.a = content.copy(isLoading = true)
                e.a(builder) { interactor.enterIdentifier(content.value, action.processId) }
            }
            Action.Expired -> {
                builder.a = content.copy(isLoading = false)
                e.a(builder) { showEffect(Effect.ShowExpireDialog); showState(builder.a) }
            }
            is Action.EnterIdentifierSuccess -> {
                builder.a = content.copy(isLoading = false)
                e.a(builder) { analyticsLogger?.log("enterIdentifierSuccess"); showEffect(Effect.ShowNextStep(action.process)); showState(builder.a) }
            }
            is Action.LoginEnterFailure -> {
                builder.a = content.copy(isLoading = false)
                e.a(builder) { analyticsLogger?.log("enterIdentifierFailure"); showEffect(Effect.ShowFailure(action.failure)); showState(builder.a) }
            }
        }
        // A new state is shown and waits for the user; one an effect already showed is not shown twice.
        if (builder.b.isEmpty() || action is Action.CheckExpiration || action is Action.Submit) e.a(builder) { showState(builder.a) }
        return i(builder.b, builder.a)
    }
}

/** Logs the outcomes of the login entry. */
fun interface LoginEnterAnalyticsLogger {
    fun log(event: String)
}

/** Makes the first step show the initial state and wait for the user. */
internal class LoginEnterInitialOutputBuilder(
    private val store: ru.evtatia.sdk.march.k<State, Action, Effect>
) : (i.a<State, Action>) -> Unit {
    override fun invoke(builder: i.a<State, Action>) {
        e.a(builder) { store.a(builder.a) }
    }
}
