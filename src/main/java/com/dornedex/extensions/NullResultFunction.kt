/*
 * Two-argument function that ignores both arguments and always returns null.
 */
package com.dornedex.extensions

object NullResultFunction : (Any, Any) -> Any? {
    override fun invoke(first: Any, second: Any): Any? = null
}
