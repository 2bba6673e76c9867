/*
 * Pairs a description prefix with a phone number; equals, hashCode and toString are written out by
 * hand and use only these two fields.
 */
package app.spay

public data class ConfirmCodeLifetimeExpired(
    public val description: SpayPaymentMethodPrefix,
    public val phone: String,
) : NamedValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmCodeLifetimeExpired) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        return true
    }

    /**
     * Uses the usual 31 multiplier: a description hash of 7 and a phone hash of 5 give 7*31+5 =
     * 222.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = result * 31 + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfirmCodeLifetimeExpired(description=" + description + ", phone=" + phone + ")"
    }
}
