/*
 * An AuthEffect carrying a list of authenticators with unchecked element type.
 */
package app.spay

data class ShowFullEmissionAuth(
    val authenticators: List<*>
) : AuthEffect()
