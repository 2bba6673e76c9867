/*
 * HMS messaging service that forwards each incoming message's dataOfMap and each new token to the
 * injected PushHandler, tagged with MindboxHuawei. Message handling gets a scope owned by the
 * service and cancelled in onDestroy, so work launched there ends with the service.
 */
package com.dornedex.mobileservices

import android.annotation.SuppressLint
import cloud.mindbox.mindbox_huawei.MindboxHuawei
import com.huawei.hms.push.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

class HuaweiMessagingService : InjectableHuaweiService() {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and the empty handler
     * swallows uncaught exceptions; children start on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()) + CoroutineExceptionHandler { _, _ -> }

    @Inject
    lateinit var notificationManager: PushHandler

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationManager.handleMessage(
            remoteMessage.dataOfMap,
            MindboxHuawei,
            scope
        )
    }

    override fun onNewToken(token: String) {
        notificationManager.handleNewToken(token, MindboxHuawei)
    }
}
