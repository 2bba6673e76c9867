/*
 * Card-source loading state whose options are just its optional text.
 */
package app.spay

internal data class ListOfCardsLoading(
    val text: EmissionText?,
) : CardSourceHolder() {

    override fun createOptions(): EmissionText? = text
}
