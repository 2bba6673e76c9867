package app.spay

internal data class ListOfCardsLoading(
    val text: Amount3?,
) : CardSourceHolder() {

    /**
     * Mirrors text, so a null text gives null options.
     */
    override val options: Amount3? = text
}
