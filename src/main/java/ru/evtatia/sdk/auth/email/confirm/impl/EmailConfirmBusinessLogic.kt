/*
 * Turns a confirmation state and an incoming action into the next state, together with suspend
 * blocks passed to e.a. The handler is chosen by state (invalid, valid or progress), with common
 * and then skip as fallbacks. The code and secretLength ride along through most transitions.
 * Progress is entered for submit, resend and the forgot request. Their replies come back as
 * ConfirmEmailSuccess, ConfirmEmailFail, ConfirmEmailTechnicalError, RetrySuccess or
 * ForgotEmailSuccess, which only progress handles. Each branch builds its result with out, effect
 * or skip.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Action
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.i.a_2

/**
 * The e-mail confirmation steps: the typed code is validated (Invalid ↔ Valid); a valid code is
 * submitted once the process is checked not to have expired (Progress) and the process goes on;
 * a wrong code shows Invalid again; a new code or "no access to the e-mail" may be asked for.
 */
class EmailConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: BaseEmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?
) : (State, Action) -> i<State, Action> {

    /**
     * Each State subtype has a branch, so no else is needed; i is then built from the builder's b
     * and a, in that order.
     */
    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Invalid -> invalid(state, action)
        is State.Valid -> valid(state, action)
        is State.Progress -> progress(state, action)
    }.let { i(it.b, it.a) }

    /**
     * CodeChanged uses copy, so isCodeEnabled keeps its value while code and secretLength change,
     * and a second block starts validation of the new code.
     */
    private fun invalid(state: State.Invalid, action: Action): i.a<out State, Action> = when (action) {
        is Action.CodeChanged -> out(state.copy(code = action.code, secretLength = action.secretLength)) { HandleInvalidInvalidLambda(this, it)() }
            .also { e.a(it) { ValidateCodeLambda(this, action)() } }
        is Action.CodeValidated -> validated(action, fromInvalid = true)
        is Action.Retry -> retry(State.Progress(state.code, state.secretLength), action)
        is Action.Help -> effect(state) { ShowHelpEffectLambda(this)() }
        else -> common(state, action)
    }

    /**
     * CodeChanged puts a fresh Valid in place before the new code is checked, and CodeValidated
     * then settles Valid or Invalid. Submit carries no code, so ConfirmEmailLambda gets the Valid
     * state to take the code from.
     */
    private fun valid(state: State.Valid, action: Action): i.a<out State, Action> = when (action) {
        is Action.CodeChanged -> out(State.Valid(action.code, action.secretLength)) { ShowValidStateLambda3(this, it)() as Action }
            .also { e.a(it) { ValidateCodeLambda3(this, action)() as Action } }
        is Action.CodeValidated -> validated(action, fromInvalid = false)
        is Action.CheckExpiration -> out(state) { ShowValidStateLambda2(this, it)() }
            .also { e.a(it) { CheckExpirationLambda(this, action)() } }
        is Action.Submit -> out(State.Progress(state.code, state.secretLength)) { HandleValidProgressLambda(this, it)() }
            .also { e.a(it) { ConfirmEmailLambda(this, state, action)() } }
        // An expired process keeps the Valid state and the typed code; effect shows the dialog and
        // then calls source for the next action.
        Action.Expired -> effect(state) { ShowExpireDialogEffectLambda(this)() }
        is Action.Retry -> retry(State.Progress(state.code, state.secretLength), action)
        is Action.Help -> effect(state) { ShowValidHelpEffectLambda(this)() }
        else -> common(state, action)
    }

    /**
     * Progress accepts only the replies to its requests, CodeValidated and Help; typing or a
     * second submit meanwhile is skipped and leaves Progress as it is. A technical error also
     * stays in Progress and starts ValidateCodeLambda2 with that state.
     */
    private fun progress(state: State.Progress, action: Action): i.a<out State, Action> = when (action) {
        is Action.ConfirmEmailSuccess -> out(State.Valid(state.code, state.secretLength)) {
            // Logged ahead of the next-step effect, and only when a logger was injected.
            analyticsLogger?.log("confirmEmailSuccess")
            ShowNextStepEffectLambda(this, action)()
            ShowValidStateAfterNextStepLambda(this, it)() as Action
        }
        is Action.ConfirmEmailFail -> out(State.Invalid(state.code, state.secretLength, isCodeEnabled = true)) {
            analyticsLogger?.log("confirmEmailFail")
            ShowInvalidStateFromProgressLambda(this, it)()
        }
        is Action.ConfirmEmailTechnicalError -> out(state) {
            ShowFailureEffectLambda(this, action)()
            ShowProgressStateLambda3(this, it)() as Action
        }.also { e.a(it) { ValidateCodeLambda2(this, state)() } }
        is Action.CodeValidated -> validated(action, fromInvalid = false)
        // A resent code clears the typed one: code takes Invalid's default while secretLength
        // carries over.
        Action.RetrySuccess -> out(State.Invalid(secretLength = state.secretLength, isCodeEnabled = true)) { ShowInvalidStateLambda2(this, it)() }
        is Action.ForgotEmailSuccess -> out(State.Invalid(state.code, state.secretLength, isCodeEnabled = true)) {
            ShowNextStepEffectLambda2(this, action)()
            ShowInvalidProgressStateLambda(this, it)() as Action
        }
        is Action.Help -> effect(state) { ShowProgressHelpEffectLambda(this)() }
        else -> skip(state)
    }

    /** What Invalid and Valid both take: leave the e-mail, start again, "no access to the e-mail". */
    private fun common(state: State, action: Action): i.a<out State, Action> = when (action) {
        Action.ChangeEmail -> effect(state) { ToEmailEnteredEffectLambda(this)() }
        Action.ResetProcess -> effect(state) { ShowResetProcessEffectLambda(this)() }
        is Action.Forgot -> {
            // common is reached only from invalid and valid, so a state that is not Valid is
            // Invalid here; called with Progress this cast would throw ClassCastException.
            val code = (state as? State.Valid)?.code ?: (state as State.Invalid).code
            val length = (state as? State.Valid)?.secretLength ?: (state as State.Invalid).secretLength
            out(State.Progress(code, length)) { ShowProgressStateLambda2(this, it)() }
                .also { e.a(it) { ConfirmEmailForgotLambda(this, action)() } }
        }
        else -> skip(state)
    }

    /**
     * fromInvalid only picks the show block; the next state depends on isValid alone. For example,
     * CodeValidated("123456", 6, true) gives Valid("123456", 6), and with false it gives Invalid
     * with isCodeEnabled true.
     */
    private fun validated(action: Action.CodeValidated, fromInvalid: Boolean) =
        if (action.isValid) {
            out(State.Valid(action.code, action.secretLength)) {
                if (fromInvalid) HandleInvalidValidLambda(this, it)() else ShowValidProgressStateLambda(this, it)() as Action
            }
        } else {
            out(State.Invalid(action.code, action.secretLength, isCodeEnabled = true)) {
                if (fromInvalid) HandleInvalidInvalidStateLambda(this, it)() else ShowInvalidStateLambda2(this, it)()
            }
        }

    /**
     * Resend keeps the typed code and length in Progress; the interactor's confirmEmailResend
     * answers with RetrySuccess or ConfirmEmailTechnicalError.
     */
    private fun retry(progress: State.Progress, action: Action.Retry) =
        out(progress) { HandleInvalidProgressLambda(this, it)() }
            .also { e.a(it) { ConfirmResendLambda(this, action)() } }

    /**
     * The show block receives the same builder that carries the new state and must return the next
     * Action.
     */
    private fun <S : State> out(state: S, show: suspend (a_2<S, Action>) -> Action): a_2<S, Action> =
        a_2<S, Action>(state).also { builder -> e.a(builder) { show(builder) } }

    /**
     * The state stays as given; block runs first, then source supplies the next action.
     */
    private fun effect(state: State, block: suspend () -> Unit) =
        a_2<State, Action>(state).also { e.a(it) { block(); source() } }

    /**
     * The state stays unchanged, and source itself is passed as the block.
     */
    private fun skip(state: State) = a_2<State, Action>(state).also { e.a(it, source) }
}
