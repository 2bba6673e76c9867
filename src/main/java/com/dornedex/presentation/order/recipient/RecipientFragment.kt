/*
 * Shows a recipient form with first name, surname, email and phone for an order, then passes the
 * entered values on to delivery-type selection. The view model's state flow drives the form. Each
 * emission rewrites the field text, the error messages and the button's enabled flag, and the
 * first successful cart triggers checkout analytics. initViews starts cart and progress collection
 * and replaces the form's user. restoreState wires up navigation, back handling and the text
 * watchers. The navigation arguments pick one of three modes: preorder, offline shipment or plain
 * order.
 */
package com.dornedex.presentation.order.recipient

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.ValidationErrorType
import com.dornedex.databinding.FragmentRecipientBinding
import com.dornedex.data.model.order.OrderInfo
import com.dornedex.data.model.recipient.RecipientUiState
import com.dornedex.presentation.order.pickup.map.ItemsObserver
import kotlinx.coroutines.flow.update
import com.dornedex.extensions.setFocusListener
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecipientFragment :
    RecipientFragmentBase(R.layout.fragment_recipient) {

    override val binding by viewBinding(FragmentRecipientBinding::bind)

    @Inject
    lateinit var phoneNumberUtils: PhoneNumberFormatUtils

    internal val navArgs by navArgs<RecipientFragmentArgs>()

    internal val viewModel by viewModels<RecipientViewModel>()

    override val destinationId: Int = R.id.recipientFragment

    /**
     * This flag lives only on this instance and is not saved to the Bundle, so a recreated
     * fragment starts at false again.
     */
    private var checkoutAnalyticsSent = false

    override fun observeData(): Unit = with(viewModel) {
        observeNavigationCommands()
        state.observeFlow { recipient ->
            val user = recipient.user
            val errors = recipient.validationError
            // Name, surname and email go through setTextIfChanged, whereas the phone field below
            // is cleared and then set on every emission.
            binding.editTextRecipientEnterName.setTextIfChanged(user.firstNameOrEmpty())
            binding.editTextRecipientEnterSurname.setTextIfChanged(user.lastName.orEmpty())
            binding.editTextRecipientEnterEmail.setTextIfChanged(user.email.orEmpty())
            binding.editTextPhone.setText("")
            // A null or blank phone gives an empty field; any other phone is formatted by
            // phoneNumberUtils before it is shown.
            binding.editTextPhone.setText(user.phone?.takeIf(String::isNotBlank)
                ?.let(phoneNumberUtils::format).orEmpty())
            // The button is enabled only when the state holds no validation errors, and each error
            // is shown on the input layout that matches its type.
            binding.buttonRecipientDelivery.isEnabled = errors.isEmpty()
            errors.forEach { (type, message) ->
                when (type) {
                    ValidationErrorType.NAME_ERROR -> binding.textInputRecipientName.error = message
                    ValidationErrorType.SURNAME_ERROR -> binding.textInputRecipientSurname.error = message
                    ValidationErrorType.EMAIL_ERROR -> binding.textInputRecipientEmail.error = message
                }
            }
            when (val cart = recipient.cart) {
                is Resource.Success -> {
                    // Preorder wins over offline shipment. If both flags are true the type is
                    // "preorder", and if neither is true it is "order".
                    val cartType = when {
                        navArgs.isPreorder -> "preorder"
                        navArgs.isOfflineShipment -> "cnclight"
                        else -> "order"
                    }
                    // Runs once per screen, on the first state emission whose cart is Success.
                    if (!checkoutAnalyticsSent) {
                        checkoutAnalyticsSent = true
                        checkoutAnalytics(this@with, cart.data, cartType)
                    }
                }
                else -> {}
            }
        }
    }

    override fun initViews() = with(viewModel) {
        // Cart info is collected only in preorder or offline-shipment mode, using the same type
        // strings as the analytics branch; a plain order starts no cart collection here.
        if (navArgs.isPreorder) {
            launchCoroutine { collectCartInfo(this@with, "preorder") }
        } else if (navArgs.isOfflineShipment) {
            launchCoroutine { collectCartInfo(this@with, "cnclight") }
        }
        launchCoroutine { orderProgressAnalytic(this@with) }
        // The current profile, checked, replaces the form's user.
        mutableState.update { ItemsObserver(this, 1)(it) as RecipientUiState }
    }

    override fun restoreState(savedInstanceState: Bundle?): Unit = with(binding) {
        setFocusListener(null)
        toolbarRecipient.setNavigationOnClickListener { findNavController().popBackStack() }
        setBackPressCallback { findNavController().popBackStack() }
        viewModel.launchCoroutine { viewAnalytic(viewModel) }
        buttonRecipientDelivery.setOnClickListener {
            // The user is read from state when the button is clicked, so OrderInfo carries the
            // latest values, with a null email or last name turned into an empty string.
            val user = viewModel.state.value.user
            viewModel.navigate(NavigationCommand.ToCommand(ActionRecipientFragmentToDeliveryTypeFragment(navArgs.bottomNavigationStack,
                OrderInfo(user.email.orEmpty(), user.firstName, user.lastName.orEmpty(), navArgs.isPreorder, navArgs.isOfflineShipment, null))))
        }
        // The watchers are attached on each restoreState call, and each one receives the binding
        // and this fragment.
        editTextRecipientEnterName.addTextChangedListener(NameTextWatcher(binding, this@RecipientFragment))
        editTextRecipientEnterSurname.addTextChangedListener(SurnameTextWatcher(binding, this@RecipientFragment))
        editTextRecipientEnterEmail.addTextChangedListener(EmailTextWatcher(binding, this@RecipientFragment))
    }
}
