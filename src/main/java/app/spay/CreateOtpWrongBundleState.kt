package app.spay

public class CreateOtpWrongBundleState(public val description: SpayPaymentMethodPrefix, public val phone: String) : NamedValue(phone) {
    /**
     * Equality and hashCode both use description and phone, so equal states always hash alike.
     * phone is also passed to NamedValue.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CreateOtpWrongBundleState) return false
        if (description != other.description) return false
        if (phone != other.phone) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateOtpWrongBundleState(description=$description, phone=$phone)"
    }
}
