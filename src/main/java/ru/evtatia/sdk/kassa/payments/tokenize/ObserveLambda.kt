/*
 * Gives a a block calling owner.process with p1.a, then gives b a block that sends Observe to
 * owner.handleCommand.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.b
import ru.evtatia.sdk.march.i

class ObserveLambda(
    private val owner: TokenizeFeature
) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

    override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
        a(p1) {
            owner.process(p1.a)
        }
        b(p1) {
            owner.handleCommand(Observe)
        }
    }
}
