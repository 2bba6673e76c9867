package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.i

/**
 * Business logic of the tokenize: the input is shown while the device check runs; a request waits
 * for the check, then goes to the payment service; a failure gets a fresh check. [process] shows a
 * model and waits for the next action, [stateObserver] waits without showing.
 */
class TokenizeFeature(
    val process: suspend (TokenizeModel) -> TokenizeParams,
    val stateObserver: suspend () -> TokenizeParams,
    val gateway: SecureGateway,
    private val repository: TokenizeRepository,
) : (TokenizeModel, TokenizeParams) -> i<TokenizeModel, TokenizeParams> {

    fun initial() = step(TokenizeModel(TokenizeModel.Stage.Input, SecureOperation()), FirstStepLambda(this))

    override fun invoke(model: TokenizeModel, action: TokenizeParams): i<TokenizeModel, TokenizeParams> = when (action) {
        is RequestParams -> if (model.secureOperation.snapshot() == null) {
            step(model.copy(stage = TokenizeModel.Stage.Progress, pending = action.tokenizeSession), SecondStepLambda(this))
        } else {
            step(model.copy(stage = TokenizeModel.Stage.Progress), RequestLambda(this, action))
        }
        SecureSessionReady -> model.pending?.let { step(model.copy(pending = null), RequestLambda(this, RequestParams(it))) }
            ?: step(model, ThirdStepLambda(this))
        is TokenizeSuccess ->
            step(model.copy(stage = TokenizeModel.Stage.Tokenized(action.paymentToken, action.paymentMethodType)), ThirdStepLambda(this))
        is TokenizeFailed ->
            step(TokenizeModel(TokenizeModel.Stage.Failed(action.error), SecureOperation()), FourthStepLambda(this))
    }

    suspend fun handleCommand(command: TokenizeCommand): TokenizeParams = when (command) {
        is Request -> repository.tokenize(command.tokenizeSession, command.secureSessionId).fold(
            { TokenizeSuccess(it, command.tokenizeSession.paymentMethodType) }, { TokenizeFailed(it) }
        )
    }

    private fun step(
        model: TokenizeModel,
        lambda: (i.a_2<TokenizeModel, TokenizeParams>) -> Unit
    ): i<TokenizeModel, TokenizeParams> {
        val builder = i.a_2<TokenizeModel, TokenizeParams>(model)
        lambda(builder)
        return i(builder.b, builder.a)
    }
}
