/*
 * Loads the notification list once on creation and exposes it as read-only LiveData, reports a
 * list-view analytic, and builds the intent for the app's notification settings. Results reach the
 * fragment through the LiveData and through navigate, whose commands the fragment observes.
 */
package com.dornedex.presentation.notifications

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.Notification
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand

class NotificationsViewModel(
    private val profileRepository: ProfileRepository,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
    private val destinations: NotificationDestinations
) : BaseViewModel() {

    private val mutableNotifications = MutableLiveData<List<Notification>>()
    val notifications = mutableNotifications as LiveData<List<Notification>>

    /**
     * Runs once per view model instance; the list is posted and its size is passed to setLoadState
     * only when the result is non-null.
     */
    init {
        launchCoroutine {
            val newItems: List<Notification>? = profileRepository.notifications.toList()
            if (newItems != null) {
                mutableNotifications.value = newItems
                profileRepository.setLoadState(newItems.size)
            }
        }
    }

    fun viewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.notifications))
        }
    }

    /**
     * Targets the notification settings screen for the given package and for the channel id read
     * from resources; FLAG_ACTIVITY_NEW_TASK lets the intent start outside an activity task.
     */
    fun openNotificationSettings(packageName: String) {
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("android.provider.extra.APP_PACKAGE", packageName)
            .putExtra(
                "android.provider.extra.CHANNEL_ID",
                resourcesRepository.getString(R.string.notification_channel_id)
            )
        navigate(NavigationCommand.ActivityCommand(intent))
    }
}
