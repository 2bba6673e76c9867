/*
 * An OrderState carrying the screen mode and whether no cards are available. Equality and hash use
 * just those two fields.
 */
package app.spay

class OrderScreenData(
    val mode: ScreenEvent,
    val noCardsAvailable: Boolean,
) : OrderState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderScreenData) return false

        if (mode != other.mode) return false
        if (noCardsAvailable != other.noCardsAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + (if (noCardsAvailable) 1 else 0)
        // selectedCard is always null, so it adds nothing but the multiplier
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // selectedCard is printed as a fixed null, matching the constant term in hashCode.
        return "OrderScreenData(mode=$mode, noCardsAvailable=$noCardsAvailable, " +
                "selectedCard=null)"
    }
}
