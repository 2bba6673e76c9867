package app.spay

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dornedex.R
import kotlinx.coroutines.suspendCancellableCoroutine
import spay.sdk.RedirectActivity
import kotlin.coroutines.resume

/**
 * Signs the buyer in through the bank's app: opens it with the SDK's link to come back to and
 * waits for the link it opens on the way back; the code in that link is the bank's sign-in.
 */
class BankAppRedirect : RedirectHandler {

    private fun intent(context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.spay_bank_app_link)))

    override fun canHandle(context: Context): Boolean = context.packageManager.resolveActivity(intent(context), 0) != null

    override suspend fun handleRedirect(activity: RedirectActivity, data: RedirectData): Any? {
        lateinit var listener: NewIntentListener
        val back = suspendCancellableCoroutine { waiting ->
            listener = NewIntentListener { intent -> if (waiting.isActive) waiting.resume(RedirectData(intent.data)) }
            activity.addOnNewIntentListener(listener)
            waiting.invokeOnCancellation(RemoveNewIntentListenerLambda(activity, listener))
            activity.startActivity(intent(activity).putExtra(EXTRA_REDIRECT_URI, "spaysdk://payment"))
        }
        RemoveNewIntentListenerLambda(activity, listener)(null)
        val code = back.uri?.getQueryParameter("code")
        return BankAuthResult(code?.let { BankAuthData(it) }, back.uri?.getQueryParameter("error"), code != null)
    }

    companion object {
        const val EXTRA_REDIRECT_URI = "redirectUri"
    }
}

