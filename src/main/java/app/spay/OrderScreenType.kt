/*
 * A screen type whose equality and hash rest only on orderScreenMode, which always returns the
 * same OrderScreenMode object, so every instance is equal to every other.
 */
package app.spay

public class ReturnOrderScreenType : ScreenType {
    val orderScreenMode: OrderScreenMode
        get() = OrderScreenMode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnOrderScreenType) return false
        if (orderScreenMode != other.orderScreenMode) return false

        return true
    }

    override fun hashCode(): Int {
        return orderScreenMode.hashCode()
    }

    override fun toString(): String {
        return "ReturnOrderScreenType(orderScreenMode=$orderScreenMode)"
    }
}
