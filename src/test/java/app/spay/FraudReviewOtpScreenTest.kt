/*
 * Puts the payment state into a fraud review before the OTP fragment opens, so the screen starts
 * from that state, then checks that cancelling ends on ExitScreen.
 */
package app.spay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

@RunWith(RobolectricTestRunner::class)
class FraudReviewOtpScreenTest {
    /**
     * The storage is shared with the handler, and the test reads the final screen from it.
     */
    private val storage = SPayStorageImpl()
    private lateinit var fragment: FraudReviewOtpFragment
    /**
     * A review verdict with the action code REVIEW, dispatched before any fragment exists.
     */
    private val checkResult = FraudMonCheckResult("REVIEW")

    @Before
    fun openReview() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
        val reducer = PaymentActionHandler(storage, contract, MetricFacade(activity, FeaturesHandler(), contract, AppNameUtil(activity)))
        // Dispatched before the factory and the fragment are set up, so storage already holds the
        // review when the view model is created.
        reducer.handleAction(FraudCheckAction(FraudCheckReview(checkResult)))
        BaseBindingFragment.viewModelFactory = viewModelFactory { initializer { FraudReviewViewModel(reducer, storage) } }
        fragment = FraudReviewOtpFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cancellingTheReviewLeavesTheSdk() {
        // After the cancel tap and an idle looper, storage must report ExitScreen as the current
        // screen.
        fragment.binding!!.spay_fro_mb_cancel.performClick()
        ShadowLooper.idleMainLooper()
        assertSame(ExitScreen, storage.currentState().screen)
    }
}
