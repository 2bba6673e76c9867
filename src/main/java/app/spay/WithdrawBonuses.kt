package app.spay

/**
 * Starts switched on, with no amount set.
 */
internal data class WithdrawBonuses(
    val isOn: Boolean = true,
    val amount: Int? = null,
)
