/*
 * Connects an ActivityResultRegistry to a result callback. When the lifecycle is created, it
 * registers a StartActivityForResult launcher. startDolyame later launches through that launcher,
 * and each result is turned into a DolyameResult by DolyameSdk.parse.
 */
package ru.tinkoff.dolyame.sdk

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DolyameObserver(
    private val registry: ActivityResultRegistry,
    private val observerKey: String,
    private val callback: (DolyameResult) -> Unit,
) : DefaultLifecycleObserver {

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Registration runs in onCreate because the registry expects it before the owner reaches
     * STARTED. The key "dolyameResult:<observerKey>" lets several observers share one registry
     * without clashing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        activityLauncher = registry.register(
            "$KEY_RESULT_LAUNCHER:$observerKey",
            owner,
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            callback(DolyameSdk.parse(result.resultCode, result.data))
        }
    }

    /**
     * Calling this before onCreate throws, because activityLauncher is still uninitialized.
     */
    internal fun startDolyame(intent: Intent) {
        activityLauncher.launch(intent)
    }

    private companion object {
        @Deprecated("Don't use this key")
        const val KEY_RESULT_LAUNCHER = "dolyameResult"
    }
}
