/*
 * Holds a status type, message text and button text for an order action; equality and hashing span
 * all three fields, so Order compares its actions list element by element with it.
 */
package com.dornedex.data.model.order

class OrderMessage(
    val status: OrderStatusType,
    val message: String,
    val button: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderMessage) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderMessage(status=$status, message=$message, button=$button)"
    }
}
