/*
 * Removes the listener from the activity on every call, whatever the Throwable is, null included.
 */
package app.spay

import kotlin.Unit
import spay.sdk.RedirectActivity

class RemoveNewIntentListenerLambda(val activity: RedirectActivity, val listener: NewIntentListener) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        activity.removeOnNewIntentListener(listener)
    }
}
