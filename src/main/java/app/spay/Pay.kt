/*
 * Wraps a pay status as a PayBaseState compared by value.
 */
package app.spay

data class Pay(val payStatus: ru.evtatia.sdk.kassa.payments.api.a_2): PayBaseState()
