package app.spay

/**
 * Equality, hashing and copy depend only on title.
 */
internal data class CardListHeaderItem(
    val title: EmissionText
) {
    /** The merchant's logo over the card list (MappingFlowCollector); not part of equality. */
    var merchantLogoUrl: String? = null

    constructor(merchantLogoUrl: String?) : this(EmissionText(com.dornedex.R.string.spay_empty_string, emptyList())) {
        this.merchantLogoUrl = merchantLogoUrl
    }
}
