/*
 * One-argument function with six cases chosen by a: a factory for a_2 backed by a
 * SavedStateHandle, two no-ops, a delay picker, a colon test and a formatter for one JSON object
 * member.
 */
package androidx.navigation.compose

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import kotlin.time.Duration.Companion.milliseconds

class p(@JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> return a_2((o as CreationExtras).createSavedStateHandle())
            1 -> return Unit
            2 -> {
                val pair = o as Pair<*, *>
                // A pair whose second value is true gives zero delay; false gives 600 ms.
                return if (pair.second as Boolean) {
                    0.milliseconds
                } else {
                    600.milliseconds
                }
            }

            3 -> return Unit
            4 -> return (o as Char) == ':'
            else -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // printQuoted wraps and escapes the key, so key id with value 5 yields "id":5.
                builder.printQuoted(key)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
