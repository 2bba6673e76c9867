/*
 * Hosts FraudReviewHintFragment in a Robolectric activity with a real handler and storage. It
 * checks the toolbar title and the message text, and checks that tapping the link starts a view
 * intent for the URL string resource.
 */
package app.spay

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FraudReviewHintScreenTest {

    @Test
    fun hintExplainsTheReviewAndItsLinkOpensTheBanksPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val storage = SPayStorageImpl()
        val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
        val reducer = PaymentActionHandler(storage, contract, MetricFacade(activity, FeaturesHandler(), contract, AppNameUtil(activity)))
        // The factory is assigned through the class, so it is shared by every fragment. It has to
        // be set before the fragment is added, and it stays set for later tests in the same
        // process.
        BaseBindingFragment.viewModelFactory = viewModelFactory { initializer { FraudReviewHintViewModel(reducer, storage) } }
        val fragment = FraudReviewHintFragment()
        // commitNow attaches the fragment synchronously, and idling the main looper runs any
        // posted UI work before the binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val binding = fragment.binding!!
        // The title is compared with a hard-coded literal, while the message is compared with its
        // string resource.
        assertEquals("Подтвердите оплату", binding.toolbar.title.toString())
        assertEquals(activity.getString(com.dornedex.R.string.spay_fraud_review_hint_message), binding.actvMessage.text.toString())

        // The click's effect only shows once the looper runs; nextStartedActivity then gives the
        // intent the activity was asked to start.
        binding.actvHyperlink.performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(com.dornedex.R.string.spay_fraud_review_hint_url), opened.dataString)
    }
}
