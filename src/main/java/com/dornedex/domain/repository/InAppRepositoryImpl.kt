/*
 * Requests one in-app message for a page type from the store API and maps its nullable result into
 * an InApp. The session token must be non-blank, and the notification setting and the two optional
 * values are passed through as request parameters.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.inapp.InApp
import com.dornedex.data.model.inapp.InAppActionType
import com.dornedex.data.model.inapp.InAppButton
import com.dornedex.data.model.inapp.InAppPageType
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.managers.LifecycleManager

class InAppRepositoryImpl(
    private val apiCoreService: StoreApiService,
    private val notificationPermissionManager: LifecycleManager
) : InAppRepository {

    override suspend fun getInApp(
        sessionToken: String,
        pageType: InAppPageType,
        value1: String?,
        value2: String?
    ): InApp {
        // Sent to the API as an integer flag: 1 when notifications are enabled for the app,
        // otherwise 0.
        val canShowNotification =
            if (notificationPermissionManager.notificationManager.areNotificationsEnabled()) 1 else 0
        // A blank or whitespace-only token stops the request before the network call.
        if (sessionToken.isBlank()) throw IllegalStateException("No device session token")

        val response = apiCoreService.getInAppMessages(
            deviceSessionToken = sessionToken,
            enablePushRequest = canShowNotification,
            pageType = pageType.value,
            typePush = value1,
            categories = value2
        )

        val data = response.result

        // Missing text fields become empty strings and a missing timer becomes 0.
        return InApp(
            title = data.title ?: "",
            message = data.message ?: "",
            timer = data.timer ?: 0L,
            imageUrl = data.imageUrl ?: "",
            targetName = data.targetName ?: "",
            button = data.button?.let {
                InAppButton(
                    title = it.title ?: "",
                    action = it.action ?: InAppActionType.NONE,
                    url = it.url ?: ""
                )
            }
        )
    }
}
