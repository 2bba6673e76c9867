package ru.tinkoff.dolyame.sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.entrypoint.EntryPoint

@RunWith(RobolectricTestRunner::class)
class DolyameSdkTest {

    private val purchase = DolyamePurchase(
        DolyamePurchase.Partner("partner"),
        DolyamePurchase.Order("42", 1500.0, 0.0, listOf(DolyamePurchase.OrderItem("Shirt", 1, 1500.0))),
        DolyamePurchase.ClientInfo(phone = "+79990000000"),
    )

    /** Runs the launched Dolyame screen at once and hands its result back to the caller. */
    private val registry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: ActivityOptionsCompat?
        ) {
            val screen = Robolectric.buildActivity(EntryPoint::class.java, input as Intent).setup().get()
            dispatchResult(requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
    }

    @After
    fun resetAnswer() {
        EntryPoint.answerState = 4
    }

    private fun openDolyame(): DolyameResult? {
        var result: DolyameResult? = null
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val observer = DolyameObserver(registry, "cart") { result = it }
        controller.get().lifecycle.addObserver(observer)
        controller.start().resume()
        DolyameSdk.openDolyame(controller.get(), observer, purchase)
        return result
    }

    @Test
    fun paymentServiceDeclinesByDefaultAndTheAppSeesDismiss() {
        assertEquals(DolyameResult.Dismiss, openDolyame())
    }

    @Test
    fun successStateFromTheServiceIsSuccess() {
        EntryPoint.answerState = 1
        assertEquals(DolyameResult.Success, openDolyame())
    }

    @Test
    fun parseMapsCancelMissingDataAndUnknownState() {
        assertEquals(DolyameResult.Dismiss, DolyameSdk.parse(Activity.RESULT_CANCELED, null))
        assertEquals(DolyameResult.Dismiss, DolyameSdk.parse(Activity.RESULT_OK, null))
        val error = DolyameSdk.parse(Activity.RESULT_OK, Intent().putExtra("KEY_STATE", 3))
        assertEquals(DolyameResult.Failure(null), error)
        assertTrue(DolyameSdk.parse(Activity.RESULT_OK, Intent().putExtra("KEY_STATE", 7)) is DolyameResult.Failure)
    }
}
