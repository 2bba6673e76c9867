/*
 * Suspend function of two arguments that returns the order amount currency from an
 * OrderScreenDataResponse. It returns null if the response or any link on the way is null. Every
 * call makes a fresh instance holding the response and finishes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import spay.sdk.domain.model.response.OrderScreenDataResponse

class OrderCurrencyLambda(arity: Int, completion: Continuation<Any?>?): SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?>
{
    var response: Any? = null

    override fun create(response: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = OrderCurrencyLambda(2, completion as Continuation<Any?>)
        lambda.response = response
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = OrderCurrencyLambda(2, p2 as Continuation<Any?>?)
        lambda.response = p1 as OrderScreenDataResponse?
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The chain runs through listOfCardsResponseBody, then orderInfo, then orderAmount, then
        // currency.
        return (response as OrderScreenDataResponse?)?.listOfCardsResponseBody?.orderInfo?.orderAmount?.currency
    }
}
