package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.a
import ru.evtatia.sdk.march.b
import ru.evtatia.sdk.march.i

class RequestLambda(
        private val owner: TokenizeFeature,
        private val params: TokenizeParams
    ) : (i.a_2<TokenizeModel, TokenizeParams>) -> Unit {

        /**
         * The cast runs eagerly, so params that are not RequestParams throw here. The block then
         * sends this same request instance whenever it executes.
         */
        override fun invoke(p1: i.a_2<TokenizeModel, TokenizeParams>) {
            // The request is built from the state at the time the lambda runs, not when the output fires
            val request = Request(
                (params as RequestParams).tokenizeSession, p1.a.secureOperation.snapshot()
            )
            b(p1) {
                owner.handleCommand(request)
            }
            a(p1, owner.stateObserver)
        }
     }
