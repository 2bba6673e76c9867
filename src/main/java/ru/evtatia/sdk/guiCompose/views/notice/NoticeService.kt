/*
 * Shows one snackbar notice at a time, publishing its type as Compose state and running the
 * callback only when the action is pressed.
 */
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class NoticeService(
    val hostState: SnackbarHostState,
    val scope: CoroutineScope
) {

    /**
     * The never-equal policy makes every assignment notify readers, even when the same type
     * repeats.
     */
    val noticeType = mutableStateOf(Notice.Type.NORMAL, neverEqualPolicy())
    private var job: Job? = null

    fun showNotice(type: Notice.Type, message: String, actionLabel: String?, onAction: (() -> Unit)?) {
        // Cancelling the earlier coroutine ends its showSnackbar wait, so its onAction never runs.
        job?.cancel()
        noticeType.value = type
        job = scope.launch {
            // Notices without an action label time out, while those with one stay until acted on
            // or dismissed.
            val duration = if (actionLabel.isNullOrEmpty()) {
                SnackbarDuration.Long

            } else {
                SnackbarDuration.Indefinite
            }
            val result = hostState.showSnackbar(message, actionLabel, duration)
            if (result == SnackbarResult.ActionPerformed) {
                onAction?.invoke()
            }
        }
    }
}
