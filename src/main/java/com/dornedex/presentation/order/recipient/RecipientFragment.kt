package com.dornedex.presentation.order.recipient

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.binding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.ValidationErrorType
import com.dornedex.databinding.FragmentRecipientBinding
import com.dornedex.extensions.observeEvents
import com.dornedex.extensions.setFocusListener
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.order.pickup.map.ItemsObserver
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Recipient step of checkout: shows the user's name, surname, email and phone, marks validation
 * errors, and leads on to delivery.
 */
@AndroidEntryPoint
class RecipientFragment :
    RecipientFragmentBase(R.layout.fragment_recipient) {

    override val binding by viewBinding(FragmentRecipientBinding::bind)

    @Inject
    lateinit var phoneNumberUtils: PhoneNumberFormatUtils

    private val navArgs by navArgs<RecipientFragmentArgs>()

    internal val viewModel by viewModels<RecipientViewModel>()

    override val destinationId: Int = R.id.recipientFragment

    override fun observeData(): Unit = with(viewModel) {
        observeNavigationCommands()
        observeFlow(state) { recipient ->
            val user = recipient.user
            val errors = recipient.validationError
            binding.editTextRecipientEnterName.setTextIfChanged(user.firstNameOrEmpty())
            binding.editTextRecipientEnterSurname.setTextIfChanged(user.lastName.orEmpty())
            binding.editTextRecipientEnterEmail.setTextIfChanged(user.email.orEmpty())
            // Clearing the phone field first makes every state emission rewrite it, even when the
            // value is unchanged. A blank or null phone leaves the field empty rather than
            // formatting it.
            binding.editTextPhone.setText("")
            binding.editTextPhone.setText(user.phone?.takeIf(String::isNotBlank)
                ?.let(phoneNumberUtils::format).orEmpty())
            // Delivery is reachable only while the state holds no validation errors.
            binding.buttonRecipientDelivery.isEnabled = errors.isEmpty()
            errors.forEach { (type, message) ->
                when (type) {
                    ValidationErrorType.Name -> binding.textInputRecipientName.error = message
                    ValidationErrorType.Surname -> binding.textInputRecipientSurname.error = message
                    ValidationErrorType.Email -> binding.textInputRecipientEmail.error = message
                }
            }
            when (val cart = recipient.cart) {
                is Resource.Success -> {
                    // Preorder is checked first, so it wins when both flags are set. The same
                    // order is used in initViews.
                    val cartType = when {
                        navArgs.isPreorder -> "preorder"
                        navArgs.isOfflineShipment -> "cnclight"
                        else -> "order"
                    }
                    // Runs on every state emission whose cart is Success, not once per screen.
                    checkoutAnalytics(cart.data, cartType)
                }
                else -> {}
            }
        }
    }

    override fun initViews() = with(viewModel) {
        // A plain order requests no cart info here, and "order" is never passed.
        if (navArgs.isPreorder) {
            getCartInfo("preorder")
        } else if (navArgs.isOfflineShipment) {
            getCartInfo("cnclight")
        }
        orderProgressAnalytic()
        observeEvents(mutableState, ItemsObserver(this))
    }

    override fun setupViews(savedInstanceState: Bundle?): Unit = with(binding) {
        setFocusListener(null)
        toolbarRecipient.setNavigationOnClickListener { popBackStack() }
        setBackPressCallback { pressFocused() }
        viewModel.viewAnalytic()
        buttonRecipientDelivery.setOnClickListener { navigate(RecipientFragmentDirections.actionRecipientFragmentToDeliveryFragment()) }
        editTextRecipientEnterName.addTextChangedListener(NameTextWatcher(binding, this@RecipientFragment))
        editTextRecipientEnterSurname.addTextChangedListener(SurnameTextWatcher(binding, this@RecipientFragment))
        editTextRecipientEnterEmail.addTextChangedListener(EmailTextWatcher(binding, this@RecipientFragment))
    }
}
