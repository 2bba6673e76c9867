/*
 * Passes owner.stateObserver straight to a, then gives a a block running p1.a.secureOperation
 * through owner.gateway.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.i

class SecondStepLambda(
    private val owner: TokenizeFeature
) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

    override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
        a(p1, owner.stateObserver)
        a(p1) {
            owner.gateway.run(p1.a.secureOperation)
        }
    }
}
