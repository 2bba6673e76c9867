/*
 * A card source state for loading that exposes its optional text as its options.
 */
package app.spay

data class CommonLoading(val text: EmissionText?) : CardSourceHolder() {

    override fun createOptions(): EmissionText? = text
}
