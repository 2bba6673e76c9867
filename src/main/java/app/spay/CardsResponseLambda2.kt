/*
 * Suspend function of two arguments that takes an OrderScreenDataResponse and returns its
 * listOfCardsResponseBody, or null when the response is null. Each call builds a fresh instance
 * holding the response and runs its body at once, so it never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import spay.sdk.domain.model.response.OrderScreenDataResponse

class CardsResponseLambda2(arity: Int, completion: Continuation<Any?>?): SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?>
{
    var response: Any? = null

    override fun create(response: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CardsResponseLambda2(2, completion as Continuation<Any?>)
        lambda.response = response
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = CardsResponseLambda2(2, p2 as Continuation<Any?>?)
        // The cast throws ClassCastException for a non-null argument of any other type.
        lambda.response = p1 as OrderScreenDataResponse?
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return (response as OrderScreenDataResponse?)?.listOfCardsResponseBody
    }
}
