/*
 * Opens OrderBnplFragment with a handler and an SPayState that holds no parts plan. It checks that
 * the error view is visible and that the instalment button stays disabled after the agreement
 * checkbox is tapped.
 */
package app.spay

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OrderBnplScreenTest {
    /**
     * JUnit creates a new instance for each test, so this storage and state are not shared between
     * tests.
     */
    private val storage = SPayStorageImpl()
    private val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))

    private fun open(): SpayLayoutOrderBnplBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val reducer = PaymentActionHandler(storage, contract, MetricFacade(activity, FeaturesHandler(), contract, AppNameUtil(activity)))
        // The shared factory is set before the fragment is added, so the fragment's view model is
        // built with this handler and state.
        BaseBindingFragment.viewModelFactory = viewModelFactory { initializer { OrderBnplViewModel(reducer, contract) } }
        val fragment = OrderBnplFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment.binding!!
    }

    @Test
    fun withoutAPlanTheScreenSaysSoAndCannotPayInParts() {
        val binding = open()
        assertEquals(View.VISIBLE, binding.spayLobActvError.visibility)
        // The agreement tap is the only input given, and even after it the apply button must
        // remain disabled.
        binding.spaySlobChckAgreementConditions.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(binding.spayLobMbApplyPaymentInInstallments.isEnabled)
    }
}
