/*
 * Holds preferences, a metrics facade, two cached strings and a pattern for X...=value fragments.
 */
package app.spay

class ResponseParser(
    val secureSharedPreferences: SecureSharedPreferences,
    val metricFacade: MetricFacade
) {

    /**
     * Matches lazily from X to the first '=', then up to a comma or semicolon that is left out of
     * the match, so 'aXy=1;b' yields 'Xy=1'.
     */
    val pattern = Regex("X.*?=.*?(?=[,;])")

    var cachedValue: String? = null
    var lastValue: String = ""
}
