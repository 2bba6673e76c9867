package com.dornedex

import android.content.res.AssetManager
import io.michaelrocks.libphonenumber.android.a_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.utils.c.b_2
import java.io.IOException
import java.io.InputStream

/**
 * The source is cast per call: a() needs a JvmBuiltInsCustomizer and b() needs an AssetManager,
 * and the wrong type fails with ClassCastException.
 */
class AssetStreamOpener(@JvmField val source: Any) : a_2, b_2<Any?> {

    // Class descriptors of the given class's supertypes, each replaced by the customizer's mapping where it has one
    override fun a(element: Any?): Iterable<Any?> {
        return (source as JvmBuiltInsCustomizer).run {
            (element as d).h()
                .e()
                .mapNotNull { type ->
                    type.J0().c()?.a()
                        .let { it as? d }
                        ?.let { f(it) ?: it }
                }
        }
    }

    // Opens the asset at the given path without its leading character, or null if it can't be opened
    override fun b(iidPath: String): InputStream? {
        // For example, "/fonts/a.ttf" opens "fonts/a.ttf". An empty path throws here, outside the
        // try block.
        val path = iidPath.substring(1)
        return try {
            (source as AssetManager).open(path)
        } catch (e: IOException) {
            // A missing asset throws FileNotFoundException, which is an IOException, so it yields
            // null; other exceptions still propagate.
            null
        }
    }
}
