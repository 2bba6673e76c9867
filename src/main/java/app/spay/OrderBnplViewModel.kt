/*
 * Runs the parts-payment plan screen. OrderBnplViewModel keeps one StateFlow per piece of the
 * view. On ScreenStartedEvent it maps the contract's loaded plan into rows and fills the header,
 * rows and total, or it sets an error text when there are no rows. Each BnplScreenCollector
 * subclass collects one of these flows while the fragment is started and renders it onto
 * SpayLayoutOrderBnplBinding. The checkbox listener feeds AgreementChecked back to the view model.
 * Apply and Decline write the pay strategy into the contract and then dispatch BackAction.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.domain.model.PayStrategy

// The parts-payment (BNPL) order screen's view model, events, collectors and bindings, written from OrderBnplFragment.

sealed class OrderBnplEvent {
    class AgreementChecked(val checked: Boolean) : OrderBnplEvent()
    object Apply : OrderBnplEvent()
    object Decline : OrderBnplEvent()
}

/**
 * Shows the plan the SDK loaded (its header, schedule and total). Paying in parts needs the
 * agreement checked; applying or declining sets the pay strategy and goes back to the order.
 */
class OrderBnplViewModel(private val reducer: SPaySdkReducer, private val contract: SPayDataContract) : ViewModel() {
    /**
     * Holds the plan's header. It is null until the screen starts, then becomes an empty string
     * when the plan has no header.
     */
    val orderState = MutableStateFlow<String?>(null)
    /** The plan body carries no commission, so nothing is shown for it. */
    val commissionText = MutableStateFlow<Int?>(null)
    val totalText = MutableStateFlow<SpayPaymentMethodPrefix?>(null)
    val payments = MutableStateFlow<List<BnplGraphItem>?>(null)
    /**
     * A fixed text that never changes.
     */
    val agreementText: StateFlow<Int> = MutableStateFlow(R.string.spay_bnpl_agreement)
    /**
     * Stays false until the agreement is checked while rows are loaded, and is set back to false
     * on leaving.
     */
    val isApplyEnabled = MutableStateFlow(false)
    /**
     * A null value hides the error view (see ErrorCollector).
     */
    val error = MutableStateFlow<Int?>(null)

    fun handleEvent(event: Any) {
        when (event) {
            ScreenStartedEvent -> {
                val plan = contract.paymentPlanFlow.value
                val items = BnplPaymentListMapper().map(plan)
                // When the plan is null or maps to no rows, only the error is set. The payments
                // value stays null, so checking the agreement cannot enable Apply.
                if (items.isNullOrEmpty()) {
                    error.value = R.string.spay_bnpl_no_plan
                    return
                }
                error.value = null
                orderState.value = plan?.graphBnpl?.header.orEmpty()
                payments.value = items
                // The total sums the rows' amounts and takes the first row's currency. For
                // example, rows of 2500 and 2500 give 5000 in the first row's currency.
                totalText.value = currencyText(items.sumOf { it.amount }, items.first().currencyCode)
            }
            is OrderBnplEvent.AgreementChecked -> isApplyEnabled.value = event.checked && payments.value != null
            OrderBnplEvent.Apply -> leave(PayStrategy.PartsStartPay)
            OrderBnplEvent.Decline -> leave(PayStrategy.BasePay)
        }
    }

    /**
     * Apply is disabled before the strategy is written and BackAction is dispatched.
     */
    private fun leave(strategy: PayStrategy) {
        isApplyEnabled.value = false
        // Apply stores PartsStartPay and Decline stores BasePay. The value is written before the
        // reducer moves back.
        contract.payStrategyFlow.value = strategy
        reducer.handleAction(BackAction)
    }
}

/** Collects one of the view model's streams into the screen while it is started. */
open class BnplScreenCollector<T>(
    val fragment: OrderBnplFragment,
    val flow: Flow<T>,
    val owner: OrderBnplFragment,
    val render: SpayLayoutOrderBnplBinding.(T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the owner is destroyed, restarting the collection each time the owner reaches
     * STARTED.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The binding is looked up for each value, and a missing binding throws
        // MissingBindingException.
        flow.collect { (fragment._binding ?: throw MissingBindingException).render(it) }
    }
}

class OrderStateCollector(f: OrderBnplFragment, flow: Flow<String>, o: OrderBnplFragment) :
    BnplScreenCollector<String>(f, flow, o, { spayLobActvHeader.text = it })

class CommissionCollector(f: OrderBnplFragment, flow: Flow<Int>, o: OrderBnplFragment) :
    BnplScreenCollector<Int>(f, flow, o, {
        // The commission view is only made visible once a value arrives.
        spayLobActvCommission.visibility = View.VISIBLE
        spayLobActvCommission.text = root.context.getString(R.string.spay_bnpl_commission_message, formatCurrencyAmount(it.toLong()))
    })

class TotalCollector(f: OrderBnplFragment, flow: Flow<SpayPaymentMethodPrefix>, o: OrderBnplFragment) :
    BnplScreenCollector<SpayPaymentMethodPrefix>(f, flow, o, { spayLobActvTotal.text = it.resolveText(root.context) })

/** One row per payment: its amount, and its date (or the first write-off). */
class PaymentsCollector(f: OrderBnplFragment, flow: Flow<List<BnplGraphItem>>, o: OrderBnplFragment) :
    BnplScreenCollector<List<BnplGraphItem>>(f, flow, o, { items ->
        spayLobLlcPayments.removeAllViews()
        // The container was emptied first, so each new list replaces the rows instead of adding to
        // them.
        val inflater = LayoutInflater.from(root.context)
        items.forEach {
            val row = BnplPaymentItemBindingInflater(inflater, spayLobLlcPayments, true)
            // Each row's amount is formatted with that row's own currency.
            row.amount.text = currencyText(it.amount, it.currencyCode).resolveText(root.context)
            row.date.text = it.title.resolveText(root.context)
        }
    })

class AgreementCollector(f: OrderBnplFragment, flow: Flow<Int>, o: OrderBnplFragment) :
    BnplScreenCollector<Int>(f, flow, o, { spaySlobChckAgreementConditions.setText(it) })

class ApplyEnabledCollector(f: OrderBnplFragment, flow: Flow<Boolean>, o: OrderBnplFragment) :
    BnplScreenCollector<Boolean>(f, flow, o, { spayLobMbApplyPaymentInInstallments.isEnabled = it })

class ErrorCollector(f: OrderBnplFragment, flow: Flow<Int?>, o: OrderBnplFragment) :
    BnplScreenCollector<Int?>(f, flow, o, {
        // A null value hides the error, and any other value shows it and sets its text.
        spayLobActvError.visibility = if (it == null) View.GONE else View.VISIBLE
        if (it != null) spayLobActvError.setText(it)
    })

class AgreementCheckedListener(private val fragment: OrderBnplFragment) : CompoundButton.OnCheckedChangeListener {
    // Every check change is forwarded, including an uncheck, which disables Apply.
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) =
        fragment.viewModel.handleEvent(OrderBnplEvent.AgreementChecked(checked))
}

class SpayLayoutOrderBnplBinding(
    val rootView: NestedScrollView,
    val spayLobActvHeader: AppCompatTextView,
    val spayLobLlcPayments: LinearLayoutCompat,
    val spayLobActvTotal: AppCompatTextView,
    val spayLobActvCommission: AppCompatTextView,
    val spayLobActvError: AppCompatTextView,
    val spaySlobChckAgreementConditions: MaterialCheckBox,
    val spayLobMbApplyPaymentInInstallments: MaterialButton,
    val spayLobMbDeclinePaymentInInstallments: MaterialButton,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): SpayLayoutOrderBnplBinding {
            // The layout is inflated without a parent, and its root must be a NestedScrollView.
            val view = inflater.inflate(R.layout.spay_layout_order_bnpl, null, false)
            // findChildViewById returns null for a missing view, so an absent child throws a
            // NullPointerException that names the resource.
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return SpayLayoutOrderBnplBinding(
                view as NestedScrollView, find(R.id.spay_lob_actv_header), find(R.id.spay_lob_llc_payments),
                find(R.id.spay_lob_actv_total), find(R.id.spay_lob_actv_commission), find(R.id.spay_lob_actv_error),
                find(R.id.spay_slob_chck_agreement_conditions), find(R.id.spay_lob_mb_apply_payment_in_installments),
                find(R.id.spay_lob_mb_decline_payment_in_installments),
            )
        }
    }
}

class SpayRvItemBnplPaymentBinding(
    val rootView: ConstraintLayout,
    val amount: AppCompatTextView,
    val date: AppCompatTextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
