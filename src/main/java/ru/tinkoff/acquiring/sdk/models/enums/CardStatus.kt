package ru.tinkoff.acquiring.sdk.models.enums

/**
 * Статус карты, [symbol] - его однобуквенный код:
 * [ACTIVE] - 'A'
 * [INACTIVE] - 'I'
 * [DELETED] - 'D'
 */
enum class CardStatus(val symbol: Char) {
    ACTIVE('A'),
    INACTIVE('I'),
    DELETED('D');

    /**
     * The string form is the one-letter code, so ACTIVE becomes "A".
     */
    override fun toString(): String {
        return symbol.toString()
    }
}
