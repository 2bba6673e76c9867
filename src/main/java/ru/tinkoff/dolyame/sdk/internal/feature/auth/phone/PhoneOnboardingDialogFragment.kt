/*
 * Shows an onboarding dialog whose two buttons both leave it through the auth component's router.
 * Touching outside or pressing back does not dismiss it, and it stretches to full width.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dornedex.R
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameDialogPhoneNumberCollectionOnboardingBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent

internal class PhoneOnboardingDialogFragment :
        DialogFragment(R.layout.dolyame_dialog_phone_number_collection_onboarding) {

    private val binding: DolyameDialogPhoneNumberCollectionOnboardingBinding by viewBinding(PhoneBindingFunction2)
    private val diComponent: AuthComponent by lazy {
        ComponentRegistry.getComponent(this, AuthComponent::class.java)
    }
    /**
     * Holds the router from the auth component, looked up on first click.
     */
    private val viewModelProvider by lazy { diComponent.router }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            secondButton.setOnClickListener { viewModelProvider.exit() }
            firstButton.setOnClickListener { viewModelProvider.exit() }
        }
        // The dialog is null when the fragment is not shown as a dialog, and then these settings
        // are skipped.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Full width with content height; set on the window because the dialog window does not
            // follow the layout root's size.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(R.drawable.dolyame_bg_dialog_rounded)
        }
    }

    companion object

}
