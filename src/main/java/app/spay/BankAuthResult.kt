/*
 * Holds a bank authentication outcome, and its availability simply mirrors isAuthSuccess.
 */
package app.spay

data class BankAuthResult(
    val authData: BankAuthData? = null,
    val error: String? = null,
    val isAuthSuccess: Boolean
): Availability {
    override fun isAvailable(): Boolean = isAuthSuccess
}
