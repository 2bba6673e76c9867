package spay.sdk

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.spay.*
import kotlinx.coroutines.launch
import spay.sdk.data.dto.MerchantDataWithOrderId

/**
 * The SDK's activity, started with the merchant's order ([EXTRA_ORDER_ID], [EXTRA_AUTHORIZATION]):
 * it builds the payment's graph, hands its view-model factory to the SDK's screens, runs the main
 * view model's start and shows the screen the reducer chose (RedirectActivityLifecycleLambda);
 * where the bank's app can sign the buyer in, it redirects there first and takes the link the app
 * opens on its way back (RedirectLifecycleLambda). The SDK's exit and the payment's end close it.
 */
class RedirectActivity : AppCompatActivity() {

    lateinit var mainViewModel: MainViewModel

    /** The ways to sign the buyer in outside the SDK, asked in turn. */
    val redirectHandlers: List<RedirectHandler> = listOf(BankAppRedirect())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = SPaySdkApp.getInstance().session(application)
        BaseBindingFragment.viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        mainViewModel = ViewModelProvider(this, BaseBindingFragment.viewModelFactory)[MainViewModel::class.java]
        setContentView(FragmentContainerView(this).apply { id = View.generateViewId() }.also { container = it })
        val contract = mainViewModel.dataContract as SPayState
        if (savedInstanceState == null) {
            contract.merchantData = intent.getStringExtra(EXTRA_ORDER_ID)?.let {
                MerchantDataWithOrderId(it, intent.getStringExtra(EXTRA_AUTHORIZATION).orEmpty())
            }
        }
        lifecycleScope.launch { RedirectActivityLifecycleLambda(this@RedirectActivity, mainViewModel.screen, this@RedirectActivity)(this) }
        lifecycleScope.launch { RedirectLifecycleLambda(this@RedirectActivity, mainViewModel.redirect, this@RedirectActivity).invokeSuspend() }
        mainViewModel.start()
    }

    private lateinit var container: FragmentContainerView

    /** Signs the buyer in through the first way outside the SDK that can, then hands the result on. */
    fun redirect(order: Any?) {
        lifecycleScope.launch {
            val handler = redirectHandlers.firstOrNull { it.canHandle(this@RedirectActivity) }
            mainViewModel.signIn(handler?.handleRedirect(this@RedirectActivity, RedirectData(null)) as? BankAuthResult)
        }
    }

    /** The fragment of the SDK's screen; the exit screens close the SDK. */
    fun show(screen: SdkScreen?) {
        val cards = (mainViewModel.dataContract as SPayState).listOfCardsFlow.value
        val fragment: Fragment = when (screen) {
            null, StartScreen, LoadingScreen, AuthSuccessScreen, is PaymentScreen -> LoadingFragment()
            is ContentScreen, BackScreen -> if (cards != null) SelectedCardFragment() else return
            is OtpRequestScreen -> ContextOwner()
            is FraudCheckScreen -> when (screen.status) {
                is DeniedFraudStatus, is BlockedFraudStatus -> FraudDenyFragment()
                is ReviewFraudStatus -> FraudReviewFragment()
                else -> return
            }
            is BnplScreen, is PlanScreen -> OrderBnplFragment()
            is HandlerState -> NoInternetFragment()
            is PaymentResultScreen -> if (screen.result is PaymentSuccess) return finish(Activity.RESULT_OK) else return
            ExitScreen, CancelledScreen -> return finish(Activity.RESULT_CANCELED)
            else -> return
        }
        if (supportFragmentManager.findFragmentById(container.id)?.javaClass == fragment.javaClass && screen !is HandlerState) return
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
    }

    private fun finish(result: Int) {
        setResult(result)
        finish()
    }

    companion object {
        const val EXTRA_ORDER_ID = "spay.sdk.orderId"
        const val EXTRA_AUTHORIZATION = "spay.sdk.authorization"
    }
}
