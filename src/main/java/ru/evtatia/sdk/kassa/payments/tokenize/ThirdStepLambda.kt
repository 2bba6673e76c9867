/*
 * Gives a a single block that calls owner.process with p1.a, with no gateway run or command after
 * it.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.i

class ThirdStepLambda(
    private val owner: TokenizeFeature
) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

    override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
        a(p1) {
            owner.process(p1.a)
        }
    }
}
