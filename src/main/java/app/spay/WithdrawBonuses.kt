/*
 * Holds an on/off flag, true by default, and an optional amount, null by default.
 */
package app.spay

data class WithdrawBonuses(
    val isOn: Boolean = true,
    val amount: Int? = null,
)
