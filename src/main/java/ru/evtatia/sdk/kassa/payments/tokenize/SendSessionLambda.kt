/*
 * Passes owner.stateObserver to a, then gives b a block sending HandleSession to
 * owner.handleCommand.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.b
import ru.evtatia.sdk.march.i

class SendSessionLambda(
    private val owner: TokenizeFeature,
    private val input: TokenizeParams
) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

    override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
        a(p1, owner.stateObserver)
        b(p1) {
            // input must be a HandleSessionParams or the cast throws, and the snapshot is taken
            // only when this block runs.
            owner.handleCommand(HandleSession(
                (input as HandleSessionParams).tokenizeSession, p1.a.secureOperation.snapshot()
            ))
        }
    }
}
