/*
 * Checks the SDK's launch path end to end under Robolectric with DolyameService started, where the
 * form is expected to end on DolyameNotAvailableFragment. A ComponentActivity with a
 * DolyameObserver on a custom ActivityResultRegistry opens the SDK. The registry then runs the SDK
 * activity in place, records its fragments and result state, presses back and passes the result
 * on. The file also checks that DolyameSdk.parse maps a cancel or a missing intent to Dismiss, and
 * a KEY_STATE of 3 or 7 to a Failure.
 */
package ru.tinkoff.dolyame.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameActivity
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameService
import ru.tinkoff.dolyame.sdk.internal.feature.errors.DolyameNotAvailableFragment

@RunWith(RobolectricTestRunner::class)
class DolyameSdkTest {

    private val purchase = DolyamePurchase(
        DolyamePurchase.Partner("partner"),
        DolyamePurchase.Order("42", 1500.0, 0.0, listOf(DolyamePurchase.OrderItem("Shirt", 1, 1500.0))),
        DolyamePurchase.ClientInfo(phone = "+79990000000"),
    )

    /**
     * Both are filled inside onLaunch, which the test expects to run before openDolyame returns.
     */
    private var shownScreens = emptyList<String>()
    private var answeredState: Int? = null

    /** Runs the SDK's form the app launches: waits for its first screen, leaves it with back. */
    private val registry = object : ActivityResultRegistry() {
        // Instead of starting a real activity, it builds DolyameActivity from the launch input,
        // which is cast to Intent.
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            val form = Robolectric.buildActivity(DolyameActivity::class.java, input as Intent).setup().get()
            // Polls for up to five seconds, sleeping 10 ms and idling the main looper each round,
            // until DolyameNotAvailableFragment is attached. If the fragment never appears,
            // shownScreens records whatever fragments exist and the first assertion fails.
            val deadline = System.currentTimeMillis() + 5000
            while (form.supportFragmentManager.fragments.none { it is DolyameNotAvailableFragment } && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            shownScreens = form.supportFragmentManager.fragments.map { it.javaClass.simpleName }
            // Back on this screen is expected to finish the form with a result intent. KEY_STATE
            // is read from it, falling back to -1 when the extra is absent.
            form.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            answeredState = shadowOf(form).resultIntent?.getIntExtra("KEY_STATE", -1)
            // dispatchResult delivers the form's code and intent to the callback registered under
            // requestCode, which is how the observer's lambda receives its result.
            dispatchResult(requestCode, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        }
    }

    /**
     * Stops the service after each test so a started one does not carry over.
     */
    @After
    fun stopService() = DolyameService.stop()

    @Test
    fun formOpensAndTheDecliningServiceGivesTheAppFailure() {
        DolyameService.start()
        var result: DolyameResult? = null
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // Added after create but before start and resume, so the observer receives those lifecycle
        // events as they happen.
        val observer = DolyameObserver(registry, "cart") { result = it }
        controller.get().lifecycle.addObserver(observer)
        controller.start().resume()

        DolyameSdk.openDolyame(controller.get(), observer, purchase)

        assertEquals(listOf("DolyameNotAvailableFragment"), shownScreens)
        assertEquals(3, answeredState)
        assertEquals(DolyameResult.Failure(null), result)
        // The service records request paths, and the partner's resource is expected among them
        // once the launch is done.
        assertTrue(DolyameService.calls.contains("/resources/sdk/partner.json"))
    }

    @Test
    fun parseMapsCancelMissingDataAndUnknownState() {
        assertEquals(DolyameResult.Dismiss, DolyameSdk.parse(Activity.RESULT_CANCELED, null))
        // RESULT_OK without data is treated like a cancel.
        assertEquals(DolyameResult.Dismiss, DolyameSdk.parse(Activity.RESULT_OK, null))
        val error = DolyameSdk.parse(Activity.RESULT_OK, Intent().putExtra("KEY_STATE", 3))
        assertEquals(DolyameResult.Failure(null), error)
        // For state 7 the test only requires some Failure, not specifically Failure(null).
        assertTrue(DolyameSdk.parse(Activity.RESULT_OK, Intent().putExtra("KEY_STATE", 7)) is DolyameResult.Failure)
    }
}
