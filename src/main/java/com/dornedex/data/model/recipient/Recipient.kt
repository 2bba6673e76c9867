/*
 * Holds a recipient's name, email, phone and order id, and EMPTY serves as the blank starting
 * value.
 */
package com.dornedex.data.model.recipient

data class Recipient(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val orderId: Int,
) {
    // Hash and text form list orderId before phone
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        // An Int hashes to its own value, so a change of orderId by one shifts the result by 31.
        result = 31 * result + orderId.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString() =
        "Recipient(email=$email, firstName=$firstName, lastName=$lastName, orderId=$orderId, phone=$phone)"

    companion object {
        /**
         * Equality still compares all five fields, so a recipient equals EMPTY only when every
         * text field is blank and orderId is 0.
         */
        val EMPTY = Recipient(
            email = "",
            firstName = "",
            lastName = "",
            phone = "",
            orderId = 0,
        )
    }
}
