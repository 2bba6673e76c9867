/*
 * A card source state whose options are just its optional text, null when no text was given.
 */
package app.spay

import app.spay.EmissionText

data class FullEmissionLoading(
    val text: EmissionText?
) : CardSourceHolder() {

    override fun createOptions(): EmissionText? =
        text

}
