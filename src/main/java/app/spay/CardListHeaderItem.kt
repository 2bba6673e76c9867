package app.spay

/**
 * Equality, hashing and copy depend only on title.
 */
internal data class CardListHeaderItem(
    val title: EmissionText
)
