/*
 * Passes a granted or denied permission broadcast to the callback by its action name, then
 * unregisters itself, so it reacts to one such result. Other actions are ignored and leave it
 * registered.
 */
package app.spay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PermissionResultReceiver(
    private val result: ResultCallback
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_permissions_granted" -> {
                result.callback("action_permissions_granted")
                context.unregisterReceiver(this)
            }
            "action_permissions_denied" -> {
                result.callback("action_permissions_denied")
                context.unregisterReceiver(this)
            }
        }
    }
}
