package app.spay

/** A card row of the SDK's card lists: its title, the number line and how many cards it stands for. */
abstract class BaseCardItem(
    open val title: SpayPaymentMethodPrefix,
    open val name: String,
    open val numberResId: Int,
    open val pluralsResId: Int?,
    open val number: String,
    open val cardsCount: Int?,
    cardLogo: String?,
) {
    abstract val enabled: Boolean
    abstract val precalculatedBonuses: Int?
}
