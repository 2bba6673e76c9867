/*
 * Holds optional text and returns it, possibly null, as options.
 */
package app.spay

data class JustASecond(val text: EmissionText?): CardSourceHolder() {
    override fun createOptions(): EmissionText? = text
}
