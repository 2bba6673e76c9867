/*
 * Public entry point to the Dolyame payment form. Each openDolyame overload builds the same
 * starting intent through EntryPoint with the PUBLIC_APP entry. It then launches the intent
 * through a DolyameObserver or through the startActivityForResult of a fragment or activity. parse
 * turns results from any path into a DolyameResult: the observer calls it itself, and callers of
 * the request-code overloads call it from onActivityResult.
 */
package ru.tinkoff.dolyame.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.di.api.DiEntryPoint
import ru.tinkoff.dolyame.sdk.internal.entrypoint.EntryPoint

object DolyameSdk {

    /**
     * Всегда возвращает `true`
     */
    val isAvailable: Boolean get() = true

    /**
     * Открыть форму оплаты Долями. Результат передаётся в колбэк [observer].
     */
    fun openDolyame(
        context: Context,
        observer: DolyameObserver,
        purchase: DolyamePurchase
    ) {
        // The observer must already have passed onCreate, since startDolyame uses the launcher
        // registered there.
        val intent = EntryPoint.createStartingIntent(context, purchase, entry = DiEntryPoint.PUBLIC_APP)
        observer.startDolyame(intent)
    }

    /**
     * Открыть форму оплаты Долями из фрагмента.
     * Результат приходит в onActivityResult и разбирается через [parse].
     */
    fun openDolyame(
        fragment: Fragment,
        purchase: DolyamePurchase,
        requestCode: Int
    ) {
        @Suppress("DEPRECATION") // AndroidX
        fragment.startActivityForResult(
            EntryPoint.createStartingIntent(
                fragment.requireContext(),
                purchase,
                entry = DiEntryPoint.PUBLIC_APP
            ),
            requestCode
        )
    }

    /**
     * Открыть форму оплаты Долями из Activity.
     * Результат приходит в onActivityResult и разбирается через [parse].
     */
    fun openDolyame(
        activity: AppCompatActivity,
        purchase: DolyamePurchase,
        requestCode: Int
    ) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(
            EntryPoint.createStartingIntent(
                activity,
                purchase,
                entry = DiEntryPoint.PUBLIC_APP
            ),
            requestCode
        )
    }

    /**
     * Any result code other than RESULT_OK maps to Dismiss. Only RESULT_OK goes on to read the
     * intent extras.
     */
    fun parse(resultCode: Int, data: Intent?): DolyameResult =
        when (resultCode) {
            Activity.RESULT_OK -> parseOk(data)
            else -> declineDolyame()
        }

    /**
     * A null intent counts as a dismissal. A missing KEY_STATE defaults to -1 and falls to the
     * else branch, giving Failure with no exception.
     */
    private fun parseOk(data: Intent?): DolyameResult {
        if (data == null) {
            return declineDolyame()
        }
        // Состояния: 1 — успех, 3 — ошибка, 4 — отказ
        return when (data.getIntExtra("KEY_STATE", -1)) {
            1 -> DolyameResult.Success
            // KEY_ERROR is read as a Serializable and cast to a nullable Throwable, so an absent
            // extra gives Failure(null).
            3 -> DolyameResult.Failure(data.getSerializableExtra("KEY_ERROR") as Throwable?)
            4 -> declineDolyame()
            else -> DolyameResult.Failure()
        }
    }

    /**
     * Both the non-OK result code and the refusal state end here, so dismissal handling changes in
     * this one function.
     */
    private fun declineDolyame() = DolyameResult.Dismiss

}
