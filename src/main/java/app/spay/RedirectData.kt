package app.spay

import android.content.Intent
import android.net.Uri

/** The bank app's answer as it comes back to the SDK's activity: the link it opened. */
class RedirectData(val uri: Uri?)

/** Hears the SDK's activity's new intents (the bank app's redirect). */
fun interface NewIntentListener : androidx.core.util.Consumer<Intent>
