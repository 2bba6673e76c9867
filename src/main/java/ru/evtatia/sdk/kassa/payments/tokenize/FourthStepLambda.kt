/*
 * Gives a two blocks over p1: one calls owner.process with p1.a, the next runs
 * p1.a.secureOperation through owner.gateway.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.i

class FourthStepLambda(
    private val owner: TokenizeFeature
) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

    override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
        a(p1) {
            owner.process(p1.a)
        }
        a(p1) {
            owner.gateway.run(p1.a.secureOperation)
        }
    }
}
