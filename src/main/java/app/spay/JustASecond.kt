package app.spay

/**
 * Options are the wrapped text itself, so null text gives null options.
 */
data class JustASecond(val text: Amount3?): CardSourceHolder() {
    override fun createOptions(): Amount3? = text
}
