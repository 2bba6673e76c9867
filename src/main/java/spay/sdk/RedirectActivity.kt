package spay.sdk

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.spay.*
import kotlinx.coroutines.launch
import spay.sdk.data.dto.MerchantDataWithOrderId

/**
 * The SDK's activity, started with the merchant's order ([EXTRA_ORDER_ID], [EXTRA_AUTHORIZATION]):
 * it builds the payment's graph, hands its view-model factory to the SDK's screens, runs the main
 * view model's start and shows the screen the reducer chose; the SDK's exit closes it.
 */
class RedirectActivity : AppCompatActivity() {

    lateinit var mainViewModel: MainViewModel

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
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { mainViewModel.screen.collect { show(it.screen) } }
        }
        mainViewModel.start()
    }

    private lateinit var container: FragmentContainerView

    /** The fragment of the SDK's screen; the exit screens close the SDK. */
    private fun show(screen: SdkScreen?) {
        val fragment: Fragment = when (screen) {
            null, StartScreen, LoadingScreen -> LoadingFragment()
            is FraudCheckScreen -> when (screen.status) {
                is DeniedFraudStatus, is BlockedFraudStatus -> FraudDenyFragment()
                else -> FraudReviewOtpFragment()
            }
            is BnplScreen, is PlanScreen -> OrderBnplFragment()
            is HandlerState -> NoInternetFragment()
            ExitScreen, BackScreen, CancelledScreen, is PaymentResultScreen -> return finish()
            else -> return
        }
        if (supportFragmentManager.findFragmentById(container.id)?.javaClass == fragment.javaClass) return
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
    }

    companion object {
        const val EXTRA_ORDER_ID = "spay.sdk.orderId"
        const val EXTRA_AUTHORIZATION = "spay.sdk.authorization"
    }
}
