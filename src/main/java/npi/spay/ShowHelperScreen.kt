/*
 * A HelperEvent that carries the ListHolder setting the helper screen mode.
 */
package npi.spay

import app.spay.ListHolder

internal data class ShowHelperScreen(val helperScreenMode: ListHolder) : HelperEvent()
