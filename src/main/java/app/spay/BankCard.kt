/*
 * Models a bank card list entry. The shared title, name, number resources, count and logo go to
 * BaseCardItem, while payment id, background color, status image, enabled flag and precalculated
 * bonuses stay here. equals and hashCode cover the same set of fields, so two cards holding equal
 * data compare and hash as equal.
 */
package app.spay

class BankCard(
    val paymentId: Int,
    val backgroundColor: Int,
    val statusImage: Int,
    override val numberResId: Int,
    override val pluralsResId: Int?,
    override val number: String,
    override val cardsCount: Int?,
    override val title: SpayPaymentMethodPrefix,
    override val name: String,
    val cardLogo: String?,
    override val enabled: Boolean,
    override val precalculatedBonuses: Int?
) : BaseCardItem(title, name, numberResId, pluralsResId, number, cardsCount, cardLogo) {

    // Background color, status image and the enabled flag take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BankCard) {
            return false
        }
        return paymentId == other.paymentId &&
            numberResId == other.numberResId &&
            pluralsResId == other.pluralsResId &&
            number == other.number &&
            cardsCount == other.cardsCount &&
            title == other.title &&
            name == other.name &&
            cardLogo == other.cardLogo &&
            precalculatedBonuses == other.precalculatedBonuses
    }

    /**
     * Folds in exactly the fields equals compares, multiplying by 31 at each step and using 0 for
     * nulls, so equal cards hash equally. For example, paymentId 1 and numberResId 2 give 31 * 1 +
     * 2 = 33 before the next field is added.
     */
    override fun hashCode(): Int {
        var result = paymentId
        result = 31 * result + numberResId
        result = 31 * result + (pluralsResId ?: 0)
        result = 31 * result + number.hashCode()
        result = 31 * result + (cardsCount ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (cardLogo?.hashCode() ?: 0)
        result = 31 * result + (precalculatedBonuses?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including those left out of equality, and wraps precalculatedBonuses in
     * quotes, so a null value shows as 'null'.
     */
    override fun toString(): String =
        "BankCard(paymentId=$paymentId, backgroundColor=$backgroundColor, statusImage=$statusImage, numberResId=$numberResId" +
            ", pluralsResId=$pluralsResId, number='$number', cardsCount=$cardsCount, title=$title, name='$name'" +
            ", cardLogo=$cardLogo, precalculatedBonuses='$precalculatedBonuses')"
}
