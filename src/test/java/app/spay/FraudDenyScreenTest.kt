package app.spay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FraudDenyScreenTest {

    @Test
    fun deniedPaymentLeavesTheSdkOnceForThePaymentMethods() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val storage = SPayStorageImpl()
        val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
        val reducer = PaymentActionHandler(storage, contract, MetricFacade(activity, FeaturesHandler(), contract, AppNameUtil(activity)))
        BaseBindingFragment.viewModelFactory = viewModelFactory { initializer { FraudDenyViewModel(reducer) } }
        val fragment = FraudDenyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val button = fragment.binding!!.toPaymentMethods
        assertTrue(button.isEnabled)
        assertEquals("Оплата отклонена", fragment.binding!!.title.text.toString())

        button.performClick()
        ShadowLooper.idleMainLooper()
        assertSame(ExitScreen, storage.currentState().screen)
        assertFalse(button.isEnabled)
    }
}
