/*
 * One-argument function with two cases. Case 0 builds N from the back-stack state b and navigator
 * c. Any other case adds the elements key and value, in that order, to a class descriptor using
 * the descriptors of the two serializers.
 */
package androidx.navigation.compose

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class y(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> return N(b as State<List<NavBackStackEntry>>, c as e)

            else -> {
                val keySerializer = b as KSerializer<*>
                val valueSerializer = c as KSerializer<*>
                val builder = o as ClassSerialDescriptorBuilder
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                return Unit
            }
        }
    }
}
