/*
 * Holds a Long sum with an optional currency, compared by value.
 */
package app.spay

data class BnplSum(
    val sum: Long,
    val currency: String?
)
