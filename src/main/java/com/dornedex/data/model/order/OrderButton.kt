/*
 * Pairs an order status type with a button string as a value object; equals and hashCode cover
 * both fields, which lets Order's equality compare buttons by content.
 */
package com.dornedex.data.model.order

class OrderButton(val status: OrderStatusType, val button: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderButton) return false

        if (status != other.status) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderButton(status=$status, button=$button)"
    }
}
