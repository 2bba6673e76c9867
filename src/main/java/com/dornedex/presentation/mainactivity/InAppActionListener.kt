/*
 * Routes in-app message clicks to the activity's view model as view intents; dismissals are
 * ignored.
 */
package com.dornedex.presentation.mainactivity

import android.content.Intent
import cloud.mindbox.mobile_sdk.inapp.presentation.InAppCallback

internal class InAppActionListener(
    private val activity: MainActivity
) : InAppCallback {
    override fun onInAppClick(id: String, redirectUrl: String, payload: String) {
        val vm = activity.viewModel
        // A blank redirectUrl makes handleIntent return without resolving a link.
        vm.handleIntent(0, redirectUrl, Intent.ACTION_VIEW, false, false, null, null, null)
    }

    override fun onInAppDismissed(id: String) {
    }
}
