package androidx.activity

import android.window.BackEvent

class c(backEvent: BackEvent) {
    /**
     * X position of the touch point of this event.
     */
    @JvmField
    val a: Float

    /**
     * Y position of the touch point of this event.
     */
    @JvmField
    val b: Float

    /**
     * How far along the back gesture is.
     */
    @JvmField
    val c: Float

    /**
     * The edge the swipe started from.
     */
    @JvmField
    val d: Int

    init {
        // All four values are copied once at construction. Later reads never go back to
        // [backEvent].
        val reader = a_2.a
        val touchX = reader.d(backEvent)
        val touchY = reader.e(backEvent)
        val progress = reader.b(backEvent)
        val swipeEdge = reader.c(backEvent)
        a = touchX
        b = touchY
        c = progress
        d = swipeEdge
    }

    override fun toString(): String {
        return b_2.o(
            StringBuilder("BackEventCompat{touchX=").append(a).append(", touchY=").append(b)
                .append(", progress=").append(c).append(", swipeEdge="),
            d,
            '}'
        )
    }
}
