/*
 * Runs the gift card purchase form: each field edit, switch, picker choice and list tap is pushed
 * into a GiftCardBuyViewModel, and LiveData from that view model drives the field errors, option
 * and payment lists, the buy button and the payment launch. restoreState wires the views,
 * observeData subscribes to the view model, and setupBeforeCreate registers the result listeners
 * for the country and timezone pickers. The date and time pickers and the three adapters are
 * fragment fields that outlive the view, so they are attached in restoreState and detached in
 * onDestroyView. A purchase goes from buy() to openPaymentAction, which launches the tokenize
 * intent through contactLauncher.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dornedex.R
import com.dornedex.data.payment.PaymentIntentFactory
import com.dornedex.databinding.FragmentGiftCardBuyFormBinding
import com.dornedex.extensions.applyInsets
import com.dornedex.extensions.clickableText
import com.dornedex.extensions.formatPrice
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.giftcard.order.adapter.GiftCardOptionAdapter
import com.dornedex.presentation.catalog.giftcard.order.adapter.PaymentTypeAdapter
import com.google.android.material.textfield.TextInputLayout
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class GiftCardBuyFormFragment :
    GiftCardBuyFormBaseFragment(R.layout.fragment_gift_card_buy_form) {

    @Inject
    lateinit var paymentService: PaymentIntentFactory

    /**
     * The method the checkout was paid with; null until the checkout returns one.
     */
    var paymentMethodType: PaymentMethodType? = null

    val args: GiftCardBuyFormFragmentArgs by navArgs()
    /**
     * Scoped to the back-stack entry with this destination's id rather than to the fragment, so
     * form state survives view recreation and is shared with anything asking for the same scope.
     */
    val viewModel: GiftCardBuyViewModel by hiltNavGraphViewModels(
        R.id.giftCardBuyFormFragment
    )

    /**
     * UTC because the date picker's selection is UTC-midnight millis; formatting it in a zone such
     * as UTC-5 would give 19:00 of the previous day and show a date one day early.
     */
    private val dateFormatter by lazy {
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    // Only dates from today up to three months ahead can be picked
    private val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
        .setCalendarConstraints(
            CalendarConstraints.Builder()
                .setValidator(
                    CompositeDateValidator.allOf(
                        listOf(
                            DateValidatorPointForward.now(),
                            DateValidatorPointBackward.before(
                                Calendar.getInstance().apply { add(Calendar.MONTH, 3) }.timeInMillis
                            )
                        )
                    )
                )
                .build()
        )
        .build()
    /**
     * Fixed to 24-hour clock mode, so hour is 0–23 and the text built from it never needs AM/PM.
     */
    val timePicker: MaterialTimePicker = MaterialTimePicker.Builder()
        .setTimeFormat(TimeFormat.CLOCK_24H)
        .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
        .build()
    /**
     * Payment type taps go through PaymentTypeListener, which holds this fragment, rather than
     * straight to the view model as the option adapters do.
     */
    val paymentMethodsAdapter by lazy {
        PaymentTypeAdapter(PaymentTypeListener(this))
    }
    val sendPlaceAdapter by lazy {
        GiftCardOptionAdapter { viewModel.setSendPlace(it) }
    }
    val timeSendAdapter by lazy {
        GiftCardOptionAdapter { viewModel.setTimeSend(it) }
    }

    /**
     * The tokenize intent from openPaymentAction is launched here, and its result goes to
     * GiftCardBuyFormCheckoutResultListener.
     */
    val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiftCardBuyFormCheckoutResultListener(this))
    val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiftCardBuyFormPaymentResultListener(this))

    override val binding: FragmentGiftCardBuyFormBinding by viewBinding(FragmentGiftCardBuyFormBinding::bind)

    override val destinationId: Int = R.id.giftCardBuyFormFragment

    override fun initViews() {
        // Sends the navigation args to the view model; the state flipper's retry calls this again
        // with the same data.
        viewModel.ping(args.userSelectedData)
    }

    val viewBinding: FragmentGiftCardBuyFormBinding
        get() = binding

    /**
     * The pickers and adapters live as long as the fragment, while restoreState adds listeners on
     * each new view; clearing them stops a recreated view from getting duplicate listeners that
     * write into a destroyed binding, and detaching the adapters drops the old RecyclerViews.
     */
    override fun onDestroyView() {
        with(viewBinding) {
            recyclerViewSendPlace.adapter = null
            recyclerViewTimeSend.adapter = null
            recyclerViewPaymentMethods.adapter = null
        }
        datePicker.clearOnPositiveButtonClickListeners()
        timePicker.clearOnPositiveButtonClickListeners()
        super.onDestroyView()
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(viewBinding) {
        constraintLayoutContainer.applyInsets(constraintLayoutContainer, constraintLayoutContainer)
        stateViewFlipper.setRetryMethod {
            initViews()
        }

        toolbarBuyCard.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The image is loaded only when a design was chosen; otherwise the view keeps its layout
        // default.
        val design = args.userSelectedData.design
        if (design != null) {
            imageViewGiftCard.loadImage(design.regularImage.url)
        }
        // A missing sum shows as 0 rather than failing; the buy button text applies the same
        // fallback.
        textViewGiftCardSum.text =
            getString(R.string.price_rub, (args.userSelectedData.sum ?: 0).toLong().formatPrice())

        // Unchecked sets groupEmail to INVISIBLE rather than GONE, so the group still takes its
        // space in the layout.
        switchSendSms.setOnCheckedChangeListener { _, sendByEmail ->
            groupEmail.visibility = if (sendByEmail) View.VISIBLE else View.INVISIBLE
        }
        viewPhoneTextField.setOnPhoneCodeClickListener {
            viewModel.navigate(
                NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_giftCardBuyFormFragment_to_countriesDialogFragment))
            )
        }
        viewPhoneTextField.setOnPhoneChangedListener { phone, _, complete ->
            viewModel.setPhone(phone, complete)
        }
        viewBinding.editTextTimeZone.setOnClickListener {
            viewModel.onTimeZoneClick()
        }
        // The view model gets the raw selection millis, while the field shows it formatted through
        // the UTC formatter; confirming a date also clears any required-field error.
        datePicker.addOnPositiveButtonClickListener {
            viewModel.setDate(it)
            editTextDate.setText(dateFormatter.format(Date(it)))
            textInputLayoutDate.hideError()
        }
        timePicker.addOnPositiveButtonClickListener {
            // Each part is zero-padded to two digits, so hour 9 and minute 5 show as "09:05"; the
            // view model gets the numbers themselves, not the text.
            editTextTime.setText(
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    timePicker.hour
                ) + ":"
                        + String.format(
                    Locale.getDefault(),
                    "%02d",
                    timePicker.minute
                )
            )
            viewModel.setTime(timePicker.hour, timePicker.minute)
            textInputLayoutTime.hideError()
        }
        switchAddMessage.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAddMessage(isChecked)
        }
        buttonBuy.text =
            getString(R.string.gift_card_payment_with_sum, args.userSelectedData.sum ?: 0)
        buttonBuy.setOnClickListener {
            viewModel.buy()
        }
        recyclerViewSendPlace.adapter = sendPlaceAdapter
        recyclerViewTimeSend.adapter = timeSendAdapter
        recyclerViewPaymentMethods.adapter = paymentMethodsAdapter

        editTextRecipientName.doAfterTextChanged { editable ->
            viewModel.setReceiver(editable.toString())
        }
        editTextEmail.doAfterTextChanged {
            viewModel.setEmail(it.toString())
        }
        editTextDate.setOnClickListener {
            datePicker.show(childFragmentManager, null)
        }
        editTextTime.setOnClickListener {
            timePicker.show(childFragmentManager, null)
        }
        editTextSenderName.doAfterTextChanged { editable ->
            viewModel.setSenderName(editable.toString())
        }
        editTextMessage.doAfterTextChanged { editable ->
            viewModel.setMessage(editable.toString())
        }
        // Counts characters of the current text, with null counted as 0.
        textInputLayoutMessage.setLengthCounter { it?.length ?: 0 }
        textInputLayoutMessage.counterMaxLength = 0
        editTextForCheck.doAfterTextChanged { editable ->
            viewModel.setEmailForCheck(editable.toString())
        }

        // Builds one line of text with two tappable spans, each calling its own view model
        // handler, joined by non-breaking spaces so the line does not wrap at the joins.
        val policyText = SpannableStringBuilder()
        policyText.append(getString(R.string.gift_card_policy_info_payment))
        policyText.append('\u00a0')
        policyText.append(
            getString(R.string.gift_card_policy_info_usage).clickableText(
                requireContext(),
                themeColor(R.attr.colorSecondary, context),
                true
            ) { viewModel.onPolicyUsageClick() }
        )
        policyText.append("\u00a0\u0438\u00a0")
        policyText.append(
            getString(R.string.gift_card_policy_user_agreement).clickableText(
                requireContext(),
                themeColor(R.attr.colorSecondary, context),
                true
            ) { viewModel.onUserAgreementClick() }
        )
        // LinkMovementMethod is what lets ClickableSpans receive taps; autoLinkMask 0 keeps
        // autolink scanning from adding link spans of its own, and SPANNABLE keeps the spans on
        // the text.
        with(textViewPolicyInfo) {
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = 0
            setText(policyText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Result keys must match the ones the country and timezone screens send; the bundles go to the
     * view model unparsed.
     */
    override fun setupBeforeCreate() {
        setFragmentResultListener("select_country_request_code") { _, bundle ->
            viewModel.setCountry(bundle)
        }
        setFragmentResultListener("timezone_request_key") { _, bundle ->
            viewModel.setTimezone(bundle)
        }
    }

    override fun observeData() {
        // Captured once, so every observer below and the updateViewAction lambda use the same view
        // model instance.
        val viewModel = viewModel
        observeNavigationCommands(viewModel)
        // Whatever value arrives, the switch is unchecked and groupUserEmail is hidden with GONE,
        // so it gives up its space.
        viewModel.sendMessageStatusAction.observeLiveData { enableSms ->
            viewBinding.switchSendSms.isChecked = false
            viewBinding.groupUserEmail.visibility = View.GONE
        }
        // Each error action maps true to the shared required-field message and false to no error;
        // a field's error also stays until a later emission or a picker confirmation clears it.
        viewModel.dateErrorAction.observeLiveData { isDateError ->
            with(viewBinding.textInputLayoutDate) {
                when (isDateError) {
                    true -> showError()
                    false -> hideError()
                }
            }
        }
        viewModel.timeErrorAction.observeLiveData { isTimeError ->
            with(viewBinding.textInputLayoutTime) {
                when (isTimeError) {
                    true -> showError()
                    false -> hideError()
                }
            }
        }
        viewModel.senderNameErrorAction.observeLiveData { isSenderNameError ->
            with(viewBinding.textInputLayoutSenderName) {
                when (isSenderNameError) {
                    true -> showError()
                    false -> hideError()
                }
            }
        }
        // receiverErrorAction and recipientNameErrorAction both drive
        // textInputLayoutRecipientName, so the field shows whichever of the two emitted last.
        viewModel.receiverErrorAction.observeLiveData { isReceiverError ->
            with(viewBinding.textInputLayoutRecipientName) {
                when (isReceiverError) {
                    true -> showError()
                    false -> hideError()
                }
            }
        }
        viewModel.recipientNameErrorAction.observeLiveData { isRecipientNameError ->
            with(viewBinding.textInputLayoutRecipientName) {
                when (isRecipientNameError) {
                    true -> showError()
                    false -> hideError()
                }
            }
        }

        viewModel.sendMessageTitleAction.observeLiveData { hintLabel ->
            viewBinding.textInputLayoutMessage.hint = hintLabel
        }
        // Opens a chooser over apps that declare the email category, started with ACTION_MAIN, so
        // no message is composed.
        viewModel.openEmailAppAction.observeLiveData {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL),
                    null
                )
            )
        }
        viewModel.setRegionCodeAction.observeLiveData { code ->
            Toast.makeText(requireContext(), code, Toast.LENGTH_SHORT).show()
        }
        // The view model's payment object is turned into an intent by the injected factory and
        // then launched.
        viewModel.openPaymentAction.observeLiveData { payment ->
            contactLauncher.launch(paymentService.createTokenizeIntent(payment))
        }
        viewModel.orderResult.observeLiveData(GiftCardBuyFormResultHandler(this))
        viewModel.paymentStatus.observeLiveData(GiftCardBuyFormEvtaTiaHandler(this))
        viewModel.paymentData.observeLiveData(GiftCardBuyFormPaymentHandler(this, viewModel))
        viewModel.typeOptions.observeLiveData(GiftCardBuyFormOptionHandler(this))
        viewModel.optionTitles.observeLiveData(GiftCardBuyFormTimeOptionListHandler(this))
        viewModel.paymentTypes.observeLiveData { paymentMethodsAdapter.submitList(it) }
        viewModel.giftCardOrder.observeLiveData { viewBinding.editTextTimeZone.setText(it.timezone?.title) }
        // Reads isFormValid only when this action fires, so the button state changes only after
        // the view model emits.
        viewModel.updateViewAction.observeLiveData {
            viewBinding.buttonBuy.isEnabled = viewModel.isFormValid
        }
    }

    /**
     * Both helpers set the error on the layout, not on its EditText, so the message uses the
     * layout's own error styling; null removes it.
     */
    private fun TextInputLayout.showError() {
        error = getString(R.string.gift_card_required)
    }

    private fun TextInputLayout.hideError() {
        error = null
    }

    companion object
}
