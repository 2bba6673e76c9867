package spay.sdk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.spay.LoadingFragment
import app.spay.ApiErrorScreen
import app.spay.ContentScreen
import app.spay.SdkScreen
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/** The SDK from its own start (its activity with the merchant's order) against the payment server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SPaySdkStartTest {

    @Before fun server() { SPayService.start() }
    @After fun stop() = SPayService.stop()

    private fun start(): RedirectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RedirectActivity::class.java)
            .putExtra(RedirectActivity.EXTRA_ORDER_ID, "o1").putExtra(RedirectActivity.EXTRA_AUTHORIZATION, "Bearer t")
        return Robolectric.buildActivity(RedirectActivity::class.java, intent).setup().get()
    }

    private fun <F : Fragment> RedirectActivity.await(type: Class<F>): F {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            supportFragmentManager.fragments.lastOrNull()?.takeIf { type.isInstance(it) && it.view != null }?.let { return type.cast(it)!! }
            Thread.sleep(20)
        }
        error("${type.simpleName} not shown: ${supportFragmentManager.fragments}")
    }

    private fun RedirectActivity.shot(name: String) = window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        File("target/user").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun startLoadsThenTheServerRefusesTheSignIn() {
        val activity = start()
        val loading = activity.await(LoadingFragment::class.java)
        activity.shot("spay-loading")
        assertEquals("Загружаем карты", loading.binding!!.loadingText.text.toString())
        val refused = activity.awaitScreen { it as? ApiErrorScreen }
        assertEquals(ErrorEntity.ApiError("not authorised"), refused.error)
        assertEquals(listOf("/sberpay-auth/v2/sdkAuth"), SPayService.calls)
    }

    @Test
    fun signedInBuyerGetsTheOrdersCards() {
        SPayService.authorised = true
        SPayService.body = """{"paymentToolInfo":{"toolList":[{"paymentId":1,"cardNumber":"1111","isActive":false},{"paymentId":2,"cardNumber":"2222"}]}}"""
        val activity = start()
        val cards = activity.awaitScreen { (it as? ContentScreen)?.content as? ListOfCardsResponseBody }
        assertEquals(listOf("2222"), cards.paymentToolInfo.toolList!!.map { it.cardNumber })
        assertEquals(listOf("/sberpay-auth/v2/sdkAuth", "/sdk-gateway/v3/listCards"), SPayService.calls)
    }

    private fun <T> RedirectActivity.awaitScreen(pick: (SdkScreen?) -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            pick(mainViewModel.screen.value.screen)?.let { return it }
            Thread.sleep(20)
        }
        error("screen not reached: ${mainViewModel.screen.value}")
    }
}
