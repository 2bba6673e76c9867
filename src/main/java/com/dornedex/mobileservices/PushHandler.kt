/*
 * Contract through which both messaging services and both initializers deliver push data and
 * tokens, each tagged with its source's Mindbox object.
 */
package com.dornedex.mobileservices

import cloud.mindbox.mobile_sdk.pushes.MindboxPushConverter
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import kotlinx.coroutines.CoroutineScope

interface PushHandler {
    fun handleMessage(data: MutableMap<String, String>, converter: MindboxPushConverter, scope: CoroutineScope)
    fun handleNewToken(token: String, converter: MindboxPushService)
}
