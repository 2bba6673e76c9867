package app.spay

import androidx.lifecycle.ViewModel

/** The card list screen's view model, as its callers use it: the session's features and the user's bonuses switch. */
class CardsViewModel(val features: FeaturesHandler, private val dataContract: SPayDataContract) : ViewModel() {
    fun isBonusesEnabled(): Boolean = dataContract.withdrawBonuses.value.isOn
}
