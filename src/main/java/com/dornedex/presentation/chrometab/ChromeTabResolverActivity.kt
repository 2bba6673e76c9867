/*
 * Opens a URL taken from the intent extras in a Custom Tab, or in the in-app WebViewActivity when
 * no Custom Tabs package is found or the launch fails, and then finishes itself. Separately,
 * onResume and onPause manage the shared CustomTabsConnection holder. onResume first unbinds the
 * service from any other live activity that still holds it, then binds it for this activity.
 * onPause unbinds it and clears the client. activityRef is a weak reference, so the holder does
 * not keep the owning activity in memory.
 */
package com.dornedex.presentation.chrometab

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.binding
import com.dornedex.R
import com.dornedex.databinding.ActivityChromeTabResolverBinding
import com.dornedex.extensions.getThemeColor
import com.dornedex.presentation.webview.WebViewActivity
import com.dornedex.utils.browser.CustomTabsCallbackHandler
import com.dornedex.utils.browser.CustomTabsConnection
import com.dornedex.utils.browser.CustomTabsPackageHelper
import com.dornedex.utils.browser.CustomTabsServiceConnection
import java.lang.ref.WeakReference
import timber.log.Timber

class ChromeTabResolverActivity : BaseLayoutActivity(R.layout.activity_chrome_tab_resolver) {

    companion object

    private val binding by viewBinding(ActivityChromeTabResolverBinding::bind)

    /**
     * Read lazily on first use. A missing extra becomes an empty string, which URLUtil.isValidUrl
     * rejects, so nothing is opened.
     */
    private val url by lazy {
        intent.getStringExtra("ru.price.ui.webview.url").orEmpty()
    }

    override fun initViews() = Unit

    /**
     * An invalid URL is dropped without any message, and finish() runs in every branch right after
     * the next screen is started.
     */
    override fun openUrl(savedInstanceState: Bundle?) {
        if (URLUtil.isValidUrl(url)) {
            val packageName = CustomTabsPackageHelper.getPackageNameToUse(this)
            val customTabsIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(
                            (
                                (getThemeColor(R.attr.colorPrimary, this) ?: -1) or (0xff shl 24)
                                )
                        )
                        .build()
                )
                .build()
            // A null package means the helper found no package to use, so the page goes to the
            // WebView instead.
            if (packageName != null) {
                customTabsIntent.intent.setPackage(packageName)
                // If the chosen package cannot handle the intent, startActivity throws
                // ActivityNotFoundException and the same WebView fallback runs.
                try {
                    customTabsIntent.intent.data = Uri.parse(url)
                    ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
                } catch (ex: ActivityNotFoundException) {
                    val intent = Intent(this, WebViewActivity::class.java)
                    // The URL is forwarded under the same extra key this activity read it from.
                    intent.putExtra("ru.price.ui.webview.url", url)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("ru.price.ui.webview.url", url)
                startActivity(intent)
            }
        }
        finish()
    }

    /**
     * Releases the shared binding when this activity leaves the foreground. The weak reference is
     * cleared only if it still points to this activity.
     */
    override fun onPause() {
        super.onPause()
        if (CustomTabsConnection.serviceConnection != null) {
            if (CustomTabsConnection.activityRef?.get() === this) {
                CustomTabsConnection.activityRef?.clear()
            }
            // unbindService throws when the connection is not registered with this context, so the
            // failure is logged rather than crashing onPause.
            try {
                CustomTabsConnection.serviceConnection?.run {
                    unbindService(this)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Dropping the client lets the next onResume bind again.
            CustomTabsConnection.client = null
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onResume() {
        super.onResume()
        // Release the connection still held by another activity before binding for this one
        val otherActivity = CustomTabsConnection.activityRef?.get()
        if (otherActivity != null && otherActivity !== this) {
            if (CustomTabsConnection.serviceConnection != null) {
                if (CustomTabsConnection.activityRef?.get() === otherActivity) {
                    CustomTabsConnection.activityRef?.clear()
                }
                try {
                    CustomTabsConnection.serviceConnection?.run {
                        otherActivity.unbindService(this)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                CustomTabsConnection.client = null
            }
        }
        // Binding is attempted only when no client is held, and this activity is recorded as the
        // owner before binding.
        if (CustomTabsConnection.client == null) {
            CustomTabsConnection.activityRef = WeakReference(this)
            try {
                // The package name is resolved once and cached in the shared holder. Later resumes
                // reuse it unless it is empty.
                if (TextUtils.isEmpty(CustomTabsConnection.packageName)) {
                    CustomTabsConnection.packageName = CustomTabsPackageHelper.getPackageNameToUse(this)
                }
                if (CustomTabsConnection.packageName != null) {
                    CustomTabsConnection.serviceConnection =
                        CustomTabsServiceConnection(CustomTabsCallbackHandler())

                    CustomTabsConnection.serviceConnection?.let { serviceConnection ->
                        val ok = CustomTabsClient.bindCustomTabsService(
                            this,
                            CustomTabsConnection.packageName,
                            serviceConnection
                        )
                        // A false result means the bind failed, so the connection object is
                        // discarded to record that nothing is bound.
                        if (!ok) CustomTabsConnection.serviceConnection = null
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
