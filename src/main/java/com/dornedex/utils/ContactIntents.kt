/*
 * Builds Intents for reaching contacts through other apps, email or the phone dialer.
 * openAppOrStore is the shared core used by the Telegram and WhatsApp helpers. It returns a pair:
 * the Intent to start first, and an optional second Intent to try if the first can't be handled.
 * The email and dial builders are static and need no Application.
 */
package com.dornedex.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.app.Application
import com.dornedex.extensions.requirePackage

class ContactIntents(
        val context: Application
) {
    /**
     * If requirePackage does not throw NameNotFoundException, the first Intent views fallbackUri
     * and the second is null. If it does throw, the first Intent opens the Play Store app page and
     * the second opens the same page on the web.
     */
    fun openAppOrStore(packageName: String, fallbackUri: String): Pair<Intent, Intent?> {
        val pm = context.packageManager
        return try {
            pm.requirePackage(packageName)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(fallbackUri)
            Pair(intent, null)
        } catch (e: PackageManager.NameNotFoundException) {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            Pair(marketIntent, webIntent)
        }
    }

    fun telegramIntents(telegramUri: String): Pair<Intent, Intent?> {
        // Every "@" is stripped before use, so "@abc" becomes "abc".
        return openAppOrStore("org.telegram.messenger", telegramUri.replace("@", ""))
    }

    fun whatsAppIntents(whatsAppUri: String): Pair<Intent, Intent?> {
        return openAppOrStore("com.whatsapp", whatsAppUri)
    }

    companion object {

        fun createEmailIntent(email: String, title: String): Intent {
            return Intent.createChooser(
                    android.content.Intent(
                            android.content.Intent.ACTION_SENDTO,
                            android.net.Uri.fromParts("mailto", email, null)
                    ),
                    title
            )
        }

        fun createDialIntent(phone: String): Intent {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            return android.content.Intent(
                    android.content.Intent.ACTION_DIAL,
                    android.net.Uri.fromParts(
                            "tel",
                            phone,
                            null
                    )
            )
        }
    }
}
