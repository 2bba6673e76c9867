package androidx.compose.ui.input.pointer

/** Base of the SDK's fraud-denial results (a minified SDK class, not Compose's): the verdict and a kind code. */
open class w(val value: Any?, val kind: Int) {
    open fun b(): Any? = value
}
