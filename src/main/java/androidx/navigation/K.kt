package androidx.navigation

import com.dornedex.data.model.product.ProductShort

import kotlin.reflect.KClass

import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

// Several small lambda bodies in one class; [arity] picks the body to run.
public final class K(val arity: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? {
        // Each branch casts p first, so an argument of the wrong type throws ClassCastException.
        return when (arity) {
            0 -> {
                val p = p as w0
                p.b = true
                Unit
            }
            1 -> {
                val p = p as ProductShort
                Unit
            }
            2 -> {
                val p = p as ProductShort
                Unit
            }
            3 -> {
                // Arity 3 sets a, while arity 0 sets b; neither clears the other.
                val p = p as w0
                p.a = true
                Unit
            }
            4 -> {
                val p = p as Char
                // Case-insensitive match on T; any other char gives false.
                p == 'T' || p == 't'
            }
            5 -> {
                // Null when the first lookup fails and the class check is false.
                val p = p as KClass<*>
                // Falls back to a serializer built from the class only for interfaces
                kotlinx.serialization.n.d(p)
                    ?: if (kotlinx.serialization.internal.x0.c(p)) kotlinx.serialization.d(p) else null
            }
            else -> {
                // Every arity above 5 falls through here.
                ZipFilesKt.a(p as ZipEntry)
            }
        }
    }
}
