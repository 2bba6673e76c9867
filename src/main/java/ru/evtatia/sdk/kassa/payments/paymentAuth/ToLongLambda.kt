/*
 * Converts any Number to a Long, truncating fractions, so 2.9 becomes 2.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal object ToLongLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // A null or non-Number argument throws here.
        return (it as Number).toLong()
    }
}
