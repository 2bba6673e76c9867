/*
 * Shows the checkout screen: the cart's items and totals, the recipient's contacts, the payment
 * types, a promocode, bonus points and gift cards. It turns the created order into whatever
 * payment step the chosen type needs. PaymentViewModel holds the state; the fragment observes its
 * LiveData and forwards clicks and input back to it. Points can be entered with the seek bar or
 * the text field, which are kept in step. The chosen amount reaches updateGiftCardList when a drag
 * ends, when the container takes focus and on resume. Payment answers come back through the
 * activity-result launchers and the fragment result listeners registered in setupBeforeCreate.
 */
package com.dornedex.presentation.order.payment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.ActionGlobalPaymentWebViewFragment
import com.dornedex.R
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.payment.PaymentIntentFactory
import com.dornedex.databinding.FragmentPaymentBinding
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.extensions.formatPrice
import com.dornedex.extensions.setOnDoneAction
import com.dornedex.extensions.setOnEditorDoneAction
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.order.payment.adapter.GiftCardAdapter
import com.dornedex.presentation.order.payment.adapter.PaymentTypeAdapter
import com.dornedex.presentation.profile.orders.list.order.adapter.order.OrderAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.tinkoff.dolyame.sdk.DolyameObserver
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@AndroidEntryPoint
class PaymentFragment : HiltPaymentFragment(R.layout.fragment_payment) {

    /**
     * Builds the tokenize intent that onOrderStateHandled launches for YANDEX and SPB orders.
     */
    @Inject
    lateinit var paymentManager: PaymentIntentFactory

    override val binding: FragmentPaymentBinding by viewBinding(FragmentPaymentBinding::bind)

    /**
     * Supplies cartChanged, isPreorder, isOfflineShipment, the recipient's names and
     * bottomNavigationStack, all read below.
     */
    internal val args by navArgs<PaymentFragmentArgs>()

    /**
     * Fragment-scoped, so it survives view recreation; its initialized flag keeps the first load
     * from running again.
     */
    val viewModel: PaymentViewModel by viewModels()

    internal val activityViewModel: MainActivityViewModel by activityViewModels()

    override val destinationId: Int = R.id.paymentFragment
    /**
     * The bottom navigation is hidden while this screen is shown.
     */
    override fun shouldShowBottomNav(): Boolean = false

    /**
     * Follows the selected payment type: SBP for the SPB slug and BANK_CARD for any other type. It
     * is null until the first selection is emitted.
     */
    internal var paymentMethodType: PaymentMethodType? = null

    /**
     * The cart's available bonuses, or null until a cart with data arrives; PointsWatcher skips
     * its over-limit check while this is null.
     */
    internal var maxPoints: Int? = null
    internal var promocodeText: String = ""
    internal var pointsText: String = ""

    /**
     * Created on first access, which is onCreate, and then attached to the fragment's own
     * lifecycle rather than the view's.
     */
    val dolyameObserver: DolyameObserver by lazy { PaymentDolyameObserverFactory(this).invoke() as DolyameObserver }

    /**
     * These lazy adapters live as long as the fragment and are reattached to each new view in
     * restoreState.
     */
    internal val ordersAdapter by lazy {
        OrderAdapter()
    }

    val paymentAdapter by lazy {
        PaymentTypeAdapter(PaymentTypeSelectedListener(this))
    }

    internal val giftCardAdapter by lazy {
        GiftCardAdapter(PaymentGiftCardCallback(this, 0))
    }

    /**
     * Registered as a property so the launcher exists before the fragment is created, as the
     * activity-result API requires; the result goes straight to the ViewModel.
     */
    internal val addGiftCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.onGiftCardActivityResult(it) }

    /**
     * Runs the tokenize intent from onOrderStateHandled; EvtaTiaResultListener receives its
     * result.
     */
    internal val paymentWebLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), EvtaTiaResultListener(this)
    )

    override fun initViews() {
        // Clears any status left from an earlier view, so the paymentStatus observer does not
        // handle it again. postValue applies the value later, on the main thread.
        viewModel.paymentStatus.postValue(Resource.Idle)
        // The cart and profile are loaded once per ViewModel; later views reuse what is already
        // loaded.
        if (!viewModel.initialized) {
            viewModel.loadShoppingCart()
            viewModel.getProfileData()
        }
        // Handled each time initViews runs with this argument set.
        if (args.cartChanged) {
            viewModel.onCartChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removed again in onDestroy, so the observer is attached for exactly the fragment's
        // lifetime.
        lifecycle.addObserver(dolyameObserver)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(dolyameObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.run {
            // The fragment-owned adapters would otherwise keep references to the destroyed
            // RecyclerViews.
            recyclerViewPayment.adapter = null
            recyclerViewOrder.adapter = null
            recyclerViewGiftCardList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The first load is left to initViews; after that, each resume refreshes the profile and
        // recomputes gift cards for the points currently on the seek bar.
        if (viewModel.initialized) {
            viewModel.getProfileData()
            viewModel.updateGiftCardList(
                maxPoints = binding.seekBar.progress.toLong()
            )
        }
    }

    override fun observeData() {
        viewModel.run {
            observeNavigationCommands()

            paymentTypes.observeLiveData {
                paymentAdapter.submitList(it)
            }

            selectedPaymentType.observeLiveData {
                paymentMethodType =
                    if (it?.slug == PaymentSlug.SPB) PaymentMethodType.SBP else PaymentMethodType.BANK_CARD
            }

            cart.observeLiveData { state ->
                val cart = state.getData() ?: return@observeLiveData
                ordersAdapter.submitList(cart.items)
                binding.textViewTotalCostValue.text = cart.summary.totalCost
                maxPoints = cart.bonuses.available
                binding.groupPoints.isVisible = hasPoints()
                // Caps the seek bar at the available bonuses: with 500 available, any progress
                // above 500 is clamped to 500.
                binding.seekBar.max = cart.bonuses.available
            }

            profile.observeLiveData {
                binding.textViewEmail.text = it.getData()?.email
                binding.textViewPhone.text = it.getData()?.phone
            }

            order.observeLiveData { state ->
                binding.stateViewFlipper.setStateFromResult(state)
                // The flipper shows the state first; only a Success continues to a payment step.
                onOrderStateHandled(state)
            }

            // The payment created after tokenization, then each status request it starts.
            paymentStatus.observeLiveData(PaymentMethodObserver(this@PaymentFragment))
            podeliPayment.observeLiveData(PaymentStatusObserver(this@PaymentFragment))

            paymentCheck.observeLiveData {
                // Disabled only while the check is loading; any other state enables it.
                binding.buttonPay.isEnabled = it !is Resource.Loading
            }

            // The sum to pay: the cart's total less its discounts, certificates and points.
            cart.observeLiveData {
                it.getData()?.let { cart -> binding.textViewFinalCostValue.text = cart.summary.totalPayable }
            }

            // Any emission re-enables the pay button, whatever its value. It shares the button
            // with paymentCheck, so the last emission wins.
            // Each Podeli status answer is polled again or opens the order's result screen.
            val podeli = PaymentDialogObserver(this@PaymentFragment, 0)
            podeliStatus.observeLiveData {
                binding.buttonPay.isEnabled = true
                podeli(it)
            }

            paymentUrl.observeLiveData {
                pointsText = it
            }

            promocodeDelegate.state.observeLiveData { state ->
                promocodeText = state.code
                // Child 1 shows the applied code and its discount; child 0 shows the input field.
                binding.viewFlipperPromocode.displayedChild = if (state.isActive) 1 else 0
                binding.textViewPromocodeActive.text = state.code
                binding.textViewPromocodeDiscount.text = state.discount
            }

            canRetry.observeLiveData { retry ->
                if (retry) {
                    binding.stateViewFlipper.setRetryMethod { retryPayment() }
                }
            }

            giftCardOrder.observeLiveData(StateObserver(0, this@PaymentFragment, this))

            giftCardProfile.observeLiveData(PaymentGiftCardCallback(this@PaymentFragment, 1))

            val dolyame = androidx.navigation.compose.E(1, this@PaymentFragment, null)
            dolyameViewModelDelegateIml.purchase.observeLiveData { dolyame(it) }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.run {

            val giftCardList = recyclerViewGiftCardList
            val promocode = editTextPromocode
            val points = editTextPointsInput
            toolbar.setNavigationOnClickListener {
                // The toolbar's back arrow and the system back press both go through navigateWith,
                // so they leave the screen the same way.
                viewModel.navigateWith()
            }
            setBackPressCallback {
                viewModel.navigateWith()
            }

            with(textViewChangeOrder) {
                // INVISIBLE rather than GONE, so the view keeps its space in the layout.
                visibility = if (!args.isPreorder && !args.isOfflineShipment) View.VISIBLE
                else View.INVISIBLE

                setOnClickListener { viewModel.onChangeOrderClick() }
            }

            recyclerViewPayment.adapter = paymentAdapter
            textViewChangeRecipient.setOnClickListener {
                viewModel.onChangeRecipientClick()
            }

            buttonAddGiftCard.setOnClickListener(PaymentClickListener(this@PaymentFragment, 1))

            recyclerViewOrder.adapter = ordersAdapter
            giftCardList.adapter = giftCardAdapter
            giftCardList.addSpacingDecoration(R.dimen.margin_4)

            textViewChangeDelivery.setOnClickListener {
                viewModel.onChangeDeliveryClick()
            }

            switchViewPoints.setOnCheckedChangeListener { _, isChecked ->
                groupPoints.isVisible = isChecked
                viewModel.onPointsSwitchChanged(isChecked)
            }

            textViewPointsError.setOnClickListener {
                viewModel.showPointsInfo()
            }

            // The last name fills the format's first slot and the first name its second.
            textViewRecipientName.text =
                getString(R.string.first_second_name_with_space, args.lastName, args.firstName)

            buttonPay.setOnClickListener(PaymentClickListener(this@PaymentFragment, 0))

            promocode.addTextChangedListener(PromocodeWatcher(this))
            promocode.setOnEditorDoneAction {
                // The code is trimmed before it is applied, so surrounding spaces never reach the
                // ViewModel.
                viewModel.applyPromocode(editTextPromocode.text.toString().trim())
            }

            buttonPromocodeCancel.setOnClickListener {
                // Clearing the text also hides the apply button through PromocodeWatcher.
                editTextPromocode.text?.clear()
                viewModel.removePromocode()
            }

            seekBar.setOnSeekBarChangeListener(SeekBarListener(this, this@PaymentFragment))

            points.addTextChangedListener(PointsWatcher(this, this@PaymentFragment))
            // Done hands the field's focus to the container, whose focus applies the points below (a
            // cleared focus is given to no view in touch mode, nor to one scrolled above the screen).
            points.setOnDoneAction {
                constraintLayoutContainer.requestFocus()
            }
            // Android calls onTextChanged on every watcher before any afterTextChanged. This
            // watcher therefore resets the error text's colour before PointsWatcher may set the
            // error colour again.
            points.addTextChangedListener(PointsColorWatcher(this, this@PaymentFragment))

            // Leaving the points input applies the selected amount
            constraintLayoutContainer.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.updateGiftCardList(maxPoints = seekBar.progress.toLong())
                }
            }

            // The default retry action; the canRetry observer can replace it with retryPayment.
            stateViewFlipper.setRetryMethod(PaymentRetryAction(this@PaymentFragment, 0)::invoke)
            // The two-argument overload animates the bar as it fills to 100.
            progressBar.setProgress(100, true)
            viewModel.viewAnalytic()
        }
    }

    class PromocodeWatcher(
        private val binding: FragmentPaymentBinding
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.run {
                // Any edit clears an earlier promocode error.
                with(textInputLayoutPromocode) { isErrorEnabled = false }
                // Shown only for non-blank text: "  " keeps the apply button hidden, while " A1"
                // shows it.
                buttonPromocodeApply.isVisible =
                    s != null && s.toString().isNotBlank()
            }
        }
    }

    class PointsWatcher(
        private val binding: FragmentPaymentBinding,
        private val fragment: PaymentFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            
        }

        override fun afterTextChanged(s: Editable?) {
            val maxPoints = fragment.maxPoints
            binding.run {
                if (maxPoints != null) {
                    // Text that is empty or not a number counts as 0. With maxPoints 500, typing
                    // 600 turns the error text red; typing 400 leaves the neutral colour set by
                    // PointsColorWatcher.
                    val input = s.toString().toIntOrNull() ?: 0
                    if (input > maxPoints) {
                        fragment.context?.let { context ->
                            themeColor(R.attr.colorError, context)?.let { errorColor ->
                                textViewPointsError.setTextColor(errorColor)
                            }
                        }

                    }
                }

                // Also clamped by the seek bar's max: typing 600 with a max of 500 moves the bar
                // to 500, while the field still shows 600.
                seekBar.progress = s.toString().toIntOrNull() ?: 0
            }
        }
    }

    class PointsColorWatcher(
        private val binding: FragmentPaymentBinding,
        private val fragment: PaymentFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.run {
                fragment.context?.let { context ->
                    themeColor(R.attr.colorOnSurface, context)?.let { color ->
                        textViewPointsError.setTextColor(color)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    class SeekBarListener(
        private val binding: FragmentPaymentBinding,
        private val fragment: PaymentFragment
    ) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seek: SeekBar) {

        }

        override fun onStopTrackingTouch(seek: SeekBar) {
            // Points are applied only when a drag ends, not while the thumb is moving.
            fragment.viewModel.updateGiftCardList(maxPoints = seek.progress.toLong())
            // Setting the text fires PointsWatcher, which sets the bar to the same progress;
            // onProgressChanged does nothing, so no loop follows.
            binding.editTextPointsInput.setText(seek.progress.toString())
        }
    }

    override fun setupBeforeCreate() {
        // Registered in setupBeforeCreate so that results sent while this screen was away are
        // delivered when it returns.
        setFragmentResultListener("is_contact_us_selected") { _, bundle: Bundle ->
            val fragment = this@PaymentFragment
            val result = if (bundle.containsKey("extra_is_contact_us_selected")) {
                // API 33 and above use the typed getSerializable; older versions use the untyped
                // call with a safe cast, so a value of another type becomes null.
                when { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    bundle.getSerializable( "extra_is_contact_us_selected",
                        DialogResult::class.java )
                    else ->  @Suppress("DEPRECATION")
                    bundle.getSerializable( "extra_is_contact_us_selected" ) as?
                    DialogResult }
            } else null
            // A missing key or an unreadable value does nothing.
            if (result != null) {
                when (result) {
                    DialogResult.CONFIRMED -> {
                        // The dialog is still the current entry here: it is popped, so the contacts
                        // open over the payment screen.
                        fragment.viewModel.navigate(
                            NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.contactsFragment),
                                NavOptions.Builder().setPopUpTo(R.id.paymentFragment, false).build(), unsafe = true)
                        )
                    }
                    DialogResult.DENIED,
                    DialogResult.CANCELLED -> {
                        val model = fragment.viewModel
                        val uri = Uri.parse(model.resourcesRepository.getString(R.string.deep_link_static_orders))
                        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                        // Pops everything above the dashboard but keeps the dashboard itself, so
                        // the orders screen opens over it and the payment screen is removed.
                        val options = NavOptions.Builder()
                            .setPopUpTo(R.id.dashboardFragment, false)
                            .build()
                        model.navigate(NavigationCommand.DeepLinkCommand(request, options))
                    }
                }
            }
        }

        // Results sent under this key are handled by PaymentDismissListener.
        setFragmentResultListener(
            requestKey = "add_gift_card_request_key", PaymentDismissListener(this)
        )

        // The payment web view opened for PODELI orders returns its outcome under this key.
        setFragmentResultListener(
            requestKey = "payment_web_view_request_key"
        ) { _, bundle ->
            viewModel.onPaymentWebViewResult(bundle)
        }

    }

    /**
     * A created order goes to the kassa checkout when it is paid online (EvtaTiaResultListener
     * gets the answer), to the Dolyame SDK or to Podeli's payment page; other types need no
     * payment step here.
     */
    private fun onOrderStateHandled(state: Resource<Order>) {
        // Loading, error and idle states need no payment step.
        val order = (state as? Resource.Success)?.data ?: return
        when (order.payment.typeName) {
            // Both slugs go through the same kassa tokenize flow; paymentMethodType records which
            // method the user selected.
            PaymentSlug.YANDEX, PaymentSlug.SPB ->
                paymentWebLauncher.launch(paymentManager.createTokenizeIntent(order))
            PaymentSlug.DOLYAME -> viewModel.dolyameViewModelDelegateIml.getDolyamePurchase(order)
            // The page at order.payment.paymentUrl reports back through the
            // payment_web_view_request_key listener.
            PaymentSlug.PODELI -> viewModel.navigate(NavigationCommand.ToCommand(ActionGlobalPaymentWebViewFragment(order.payment.paymentUrl)))
            else -> viewModel.openOrderSuccess(args.bottomNavigationStack)
        }
    }

    companion object
}
