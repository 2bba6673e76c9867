package app.spay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The SDK's no-internet screen: try again repeats the failed request, close leaves for the payment methods. */
@RunWith(RobolectricTestRunner::class)
class NoInternetScreenTest {

    private val storage = SPayStorageImpl()
    private val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
    private val metrics = RuntimeEnvironment.getApplication().let { MetricFacade(it, FeaturesHandler(), contract, AppNameUtil(it)) }
    private val reducer = PaymentActionHandler(storage, contract, metrics)
    private var retries = 0

    private fun screen(): NoInternetBinding {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        storage.reduce(HandlerState { retries++ })
        BaseBindingFragment.viewModelFactory = viewModelFactory { initializer { SPayFeatureStore(contract, reducer, storage, metrics) } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NoInternetFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment.binding!!
    }

    @Test
    fun tryAgainRepeatsTheFailedRequest() {
        screen().tryAgainButton.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun closeLeavesTheSdkForThePaymentMethods() {
        screen().openPaymentMethodsButton.performClick()
        assertSame(ExitScreen, storage.currentState().screen)
        assertEquals(0, retries)
    }

    @Test(expected = UnexpectedStateException::class)
    fun screenNeedsTheNoInternetState() {
        SPayFeatureStore(contract, reducer, SPayStorageImpl(), metrics)
    }
}
