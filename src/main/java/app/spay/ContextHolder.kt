/*
 * Holds an Android context and five mutable boolean flags, each starting as false.
 */
package app.spay

import android.content.Context

class ContextHolder(
    val context: Context,
    featuresHandler: FeaturesHandler
) : AuthHandler {

    var isEnabled = false
    var isActive = false
    var isVisible = false
    var isLoaded = false
    var isEnableContinueButton = false


}
