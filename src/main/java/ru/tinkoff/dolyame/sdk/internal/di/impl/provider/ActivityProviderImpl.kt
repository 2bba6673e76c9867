/*
 * Keeps the activity only weakly, so it can be collected; get returns null before one is set or
 * after it is gone.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.provider

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import ru.tinkoff.dolyame.sdk.internal.di.api.ActivityProvider

internal class ActivityProviderImpl : ActivityProvider {
    var activityReference = WeakReference<AppCompatActivity>(null)

    override fun get(): AppCompatActivity? = activityReference.get()
}
