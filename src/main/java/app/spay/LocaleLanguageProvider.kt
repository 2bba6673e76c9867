/*
 * Gives the language of the first application locale, for example "ru" for [ru_RU, en_US], or
 * "UNKNOWN" when the list is empty.
 */
package app.spay

class LocaleLanguageProvider(
    private val holder: BaseSettings,
) : () -> String {

    override fun invoke(): String {
        val locales = holder.appContext.resources.configuration.locales
        return if (locales.isEmpty) {
            "UNKNOWN"
        } else {
            locales[0].language
        }
    }
}
