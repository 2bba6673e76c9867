/*
 * Checks that the Esia flow turns a received deep link into a FinishWithData effect carrying the
 * same query string unchanged. The flow is assembled with an Empty initial state wired by
 * EsiaStoreInitLambda and an EsiaBusinessLogic that takes no interactor. The looper is idled
 * before and after the action so setup and handling have both run before the effect is read.
 */
package ru.evtatia.sdk.auth.socialAccounts

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaBusinessLogic
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaStoreInitLambda
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.i

@RunWith(RobolectricTestRunner::class)
class EsiaRuntimeTest {

    @Test
    fun theDeepLinkFinishesWithItsData() {
        val runtime = c.a<Esia.State, Esia.Action, Esia.Effect>(
            "Esia",
            {
                val builder = i.a_2<Esia.State.Empty, Esia.Action>(Esia.State.Empty)
                EsiaStoreInitLambda(this)(builder)
                i(builder.b, builder.a)
            },
            { EsiaBusinessLogic(a, b, c) }
        )
        shadowOf(Looper.getMainLooper()).idle()
        runtime.h(Esia.Action.DeeplinkReceived("code=42&state=s"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Esia.Effect.FinishWithData("code=42&state=s"), runBlocking { runtime.d.first() })
    }
}
