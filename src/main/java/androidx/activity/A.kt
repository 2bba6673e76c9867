/*
 * Groups unrelated helpers in one class. The instance methods build a new object with a fixed tag,
 * read the wall clock, and walk a handler list in order to pick the first usable result. The
 * companion keeps a shared instance and static helpers that convert short arrays of one, two and
 * three dimensions to bytes and back, compare short arrays and matrices element by element,
 * compare or change the case of ASCII strings, take a double's significand, and pack an int into
 * the upper half of a long. The static helpers keep no state between calls.
 */
package androidx.activity

import com.google.android.play.integrity.internal.g
import kotlinx.coroutines.E0
import app.spay.Ca
import app.spay.W2
import app.spay.Y5
import app.spay.cd
import app.spay.e2
import spay.sdk.RedirectActivity

class A : coil.request.c, com.google.android.datatransport.runtime.time.a_2, g, Y5 {

    /**
     * Builds a new object from q with the tag "IntegrityService" on every call; nothing is cached,
     * so each caller gets a distinct instance.
     */
    override fun a(): Any {
        return com.google.android.play.integrity.internal.q("IntegrityService")
    }

    /**
     * Wall-clock milliseconds since the Unix epoch, so the value can jump if the device clock is
     * changed.
     */
    override fun b(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns the first available result of the handlers that accept [event],
     * or [W2] when none of them gives one.
     */
    suspend fun d(
        handlers: List<*>,
        event: RedirectActivity
    ): Any {
        // List order sets priority. A handler is asked for its result only after it accepts the
        // event, and a result whose a() is false moves on to the next handler. Every element must
        // be a cd, or the cast throws ClassCastException. An empty list goes straight to the
        // fallback.
        for (item in handlers) {
            val handler = item as cd
            when {
                handler.a(event) -> {
                    val availability = handler.a(event, e2.AUTH_FOR_FULL_EMISSION) as Ca
                    when {
                        availability.a() -> return availability
                    }
                }
            }
        }
        return W2()
    }

    companion object {
        const val a = 0
        const val b = 0
        const val c_3 = 0
        const val d = 0
        const val e = 0
        const val f = 0
        const val g = 0
        const val h = 0
        const val i_2 = 0
        const val j = 0
        const val k_2 = 0
        const val l = 0
        const val m = 0
        const val n = 0
        const val o = 0

        /**
         * Shared instance of A, created once when the companion is initialised.
         */
        @JvmField
        val p = A()

        @JvmStatic
        fun c(): E0 {
            return E0(null)
        }

        @JvmStatic
        fun e(
            dispatcher: OnBackPressedDispatcher,
            owner: androidx.lifecycle.q?,
            onBackPressed: Function1<*, *>
        ) {
            // The lambda is wrapped with kind 0 before registration, so the dispatcher receives
            // the wrapper and not the lambda itself.
            val callback = z(onBackPressed, 0)

            // A non-null owner takes the two-argument call and returns early; with a null owner,
            // the wrapper goes through the one-argument call instead.
            if (owner != null) {
                dispatcher.a(owner, callback)
                return
            }
            dispatcher.b(callback)
        }

        /** Compares all elements without stopping at the first difference. */
        @JvmStatic
        fun l(
            shortArray1: ShortArray,
            shortArray2: ShortArray
        ): Boolean {
            // Arrays of different lengths fail at once, and two empty arrays are equal. Example:
            // [1, 2] against [1, 3] sets equal to false at index 1, but index 0 is still compared
            // before false is returned.
            if (shortArray1.size != shortArray2.size) {
                return false
            }

            var equal = true
            for (i in shortArray1.indices.reversed()) {
                equal = equal and (shortArray1[i] == shortArray2[i])
            }
            return equal
        }

        /** Compares all rows without stopping at the first difference. */
        @JvmStatic
        fun m(
            shortMatrix1: Array<ShortArray>,
            shortMatrix2: Array<ShortArray>
        ): Boolean {
            // Rows are compared with l, so rows of unequal length make the result false instead of
            // throwing. Two empty matrices are equal.
            if (shortMatrix1.size != shortMatrix2.size) {
                return false
            }

            var equal = true
            for (i in shortMatrix1.indices.reversed()) {
                equal = equal and l(shortMatrix1[i], shortMatrix2[i])
            }
            return equal
        }

        @JvmStatic
        fun f(
            buffer: ShortArray
        ): ByteArray {
            // toByte keeps the low 8 bits: 200 becomes -56 and 300 becomes 44. Only values 0 to
            // 255 survive a round trip through g.
            val bytes = ByteArray(buffer.size)
            for (i in bytes.indices) {
                bytes[i] = buffer[i].toByte()
            }
            return bytes
        }

        @JvmStatic
        fun g(
            buffer: ByteArray
        ): ShortArray {
            // Masking with 0xFF reads each byte as unsigned, turning -56 back into 200, so every
            // result lies in 0 to 255.
            val shorts = ShortArray(buffer.size)
            for (i in shorts.indices) {
                shorts[i] = (buffer[i].toInt() and 0xFF).toShort()
            }
            return shorts
        }

        @JvmStatic
        fun h(
            data: Array<ShortArray>
        ): Array<ByteArray> {
            // The width comes from the first row, so data needs at least one row. A shorter row
            // throws ArrayIndexOutOfBoundsException, and extra entries in longer rows are dropped.
            // Example: rows of sizes 3 and 4 give two rows of 3 bytes.
            val columns = data[0].size
            val buffer = Array(data.size) { ByteArray(columns) }
            for (i in data.indices) {
                for (j in data[0].indices) {
                    buffer[i][j] = data[i][j].toByte()
                }
            }
            return buffer
        }

        @JvmStatic
        fun i(
            data: Array<ByteArray>
        ): Array<ShortArray> {
            // Same shape rule as h: the width comes from the first row, which must exist. Each
            // byte is masked with 0xFF, so every value lands in 0 to 255.
            val columns = data[0].size
            val buffer = Array(data.size) { ShortArray(columns) }
            for (i in data.indices) {
                for (j in data[0].indices) {
                    buffer[i][j] = (data[i][j].toInt() and 0xFF).toShort()
                }
            }
            return buffer
        }

        @JvmStatic
        fun j(
            data: Array<Array<ShortArray>>
        ): Array<Array<ByteArray>> {
            // Every plane takes the shape of data[0] and its first row. An empty outer array or
            // empty first plane throws, and larger planes or rows are cut to that shape.
            val plane = data[0]
            val rows = plane.size
            val columns = plane[0].size
            val buffer = Array(data.size) { Array(rows) { ByteArray(columns) } }
            for (i in data.indices) {
                for (j in data[0].indices) {
                    for (k in data[0][0].indices) {
                        buffer[i][j][k] = data[i][j][k].toByte()
                    }
                }
            }
            return buffer
        }

        @JvmStatic
        fun k(
            data: Array<Array<ByteArray>>
        ): Array<Array<ShortArray>> {
            // Inverse of j with the same shape rule; bytes are read as unsigned, so -1 becomes
            // 255.
            val plane = data[0]
            val rows = plane.size
            val columns = plane[0].size
            val buffer = Array(data.size) { Array(rows) { ShortArray(columns) } }
            for (i in data.indices) {
                for (j in data[0].indices) {
                    for (k in data[0][0].indices) {
                        buffer[i][j][k] = (data[i][j][k].toInt() and 0xFF).toShort()
                    }
                }
            }
            return buffer
        }

        /** Compares two strings, ignoring the case of ASCII letters only. */
        @JvmStatic
        fun n(s: String, t: String): Boolean {
            val len = s.length
            if (s === t) return true // Same instance
            if (len != t.length) return false

            for (i in 0 until len) {
                val a = s[i]
                val b = t[i]
                // Example: '@' (64) and '`' (96) both become 96 after or 32, and subtracting 97
                // wraps to 0xFFFF, which the range test rejects. 'Q' and 'q' both give 16 and
                // pass.
                if (a != b) {
                    // Differing characters only match when both are the same ASCII letter.
                    val letter = ((a.code or 32) - 97).toChar()
                    // A value of 26 or more is not an ASCII letter.
                    if (letter >= 26.toChar() || letter != ((b.code or 32) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /** Returns the significand of a finite value, with the implicit leading bit for normal values. */
        @JvmStatic
        fun o(value: Double): Long {
            // p is false only for NaN and infinities, where Math.getExponent returns 1024. Its
            // result is passed on with the message before any bits are read.
            androidx.compose.foundation.text.modifiers.b_2.f("not a normal value", p(value))
            val exponent: Int = Math.getExponent(value)
            val longBits: Long = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
            // Zero and subnormals report exponent -1023 and get their 52 stored bits shifted left
            // once; normal values get bit 52 set. Example: 1.0 gives 0x0010000000000000, and 3.0,
            // whose stored bits are 0x8000000000000, gives 0x0018000000000000.
            return if (exponent == (-1023)) longBits shl 1 else longBits or 0x0010000000000000L
        }

        @JvmStatic
        fun p(value: Double): Boolean {
            // True for every finite value, zero and subnormals included, because their exponents
            // run from -1023 to 1023.
            return Math.getExponent(value) <= 1023
        }

        @JvmStatic
        fun q(str: String): String {
            // The string is copied only from its first uppercase ASCII letter on; a string with
            // none is returned as the same instance. Only 'A' to 'Z' change, so "ÄbC" becomes
            // "Äbc".
            for (i in str.indices) {
                val ch: Char = str.get(i)
                if (ch in 'A'..'Z') {
                    val chars = str.toCharArray()
                    for (j in i until chars.size) {
                        val c: Char = chars.get(j)
                        if (c in 'A'..'Z') {
                            val caseDiff = 'a' - 'A'
                            chars[j] = c.plus(caseDiff)
                        }
                    }
                    return String(chars)
                }
            }
            return str
        }

        @JvmStatic
        fun r(str: String): String {
            // Mirror of q: only 'a' to 'z' move, by -32, and a string with no such letter is
            // returned as the same instance.
            for (i in str.indices) {
                val ch: Char = str[i]
                if (ch in 'a'..'z') {
                    val chars = str.toCharArray()
                    for (j in i until chars.size) {
                        val ch2: Char = chars[j]
                        if (ch2 in 'a'..'z') {
                            val caseDiff: Int = 'A'.code - 'a'.code
                            chars[j] = (ch2.code + caseDiff).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return str
        }

        @JvmStatic
        fun a(mask: Int): Long {
            @Suppress("UNUSED_VARIABLE")
            val keyValue = androidx.compose.ui.input.key.a_2.n
            // The low half is always zero, so the result is mask shifted into the upper 32 bits.
            // Mask 1 gives 0x100000000; mask -1 is sign-extended first and gives
            // 0xFFFFFFFF00000000.
            return (mask.toLong() shl 32) or (0xFFFFFFFFL and 0L)
        }
    }
}
