/*
 * Implements a function over i.a_2<TokenizeModel, TokenizeParams> that gives a two blocks, both
 * reading p1.a.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.i

class FirstStepLambda(
    private val owner: TokenizeFeature
) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

    override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
        a(p1) {
            owner.process(p1.a)
        }
        // Passed after the process block; it runs p1.a.secureOperation through owner.gateway.
        a(p1) {
            owner.gateway.run(p1.a.secureOperation)
        }
    }
}
