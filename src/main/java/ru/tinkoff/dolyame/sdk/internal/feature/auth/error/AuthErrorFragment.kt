/*
 * Shows the authorization error screen on the shared info-screen layout, with an error title and
 * text, a support button and a button to try another number. When the view is created it reads the
 * error code passed under "KEY_ERROR_CODE" and reports it to analytics, sending an empty string
 * when it is absent. It then takes the logo URL from the config repository. Dependencies come
 * lazily from AuthComponent, so they resolve on first use after the fragment is attached. Closing
 * the screen and calling support both go through the flow coordinator in the view lifecycle scope,
 * tagged with the same screen name.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.error

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.github.terrakok.cicerone.Router
import com.dornedex.R

import kotlinx.coroutines.launch

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.tinkoff.dolyame.sdk.internal.common.project.BaseFragment2
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.ErrorCodeAttribute
import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameFragmentInfoScreenBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.ErrorCoordinator
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent

internal class AuthErrorFragment : BaseFragment2(R.layout.dolyame_fragment_info_screen) {

    override val router: Router by lazy { di.router }
    /**
     * Closing hands the screen name to the coordinator, cast to ErrorCoordinator. The call runs in
     * the view lifecycle scope, so it is cancelled if the view is destroyed first.
     */
    override val backAction: () -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch { (coordinator as ErrorCoordinator).showScreen("error_auth_screen") }
    }
    override val backIconRes: Int = R.drawable.dolyame_ic_close

    private val binding by viewBinding(DolyameFragmentInfoScreenBinding::bind)

    private val di: AuthComponent by lazy { ComponentRegistry.getComponent(this, AuthComponent::class.java) }
    private val analyticsTracker by lazy { di.analyticsTracker }
    private val coordinator by lazy { di.flowCoordinator }
    private val repository by lazy { di.configRepository }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when there are no arguments or no such key. SsoWebViewClient puts the
        // callback's "error" query value here.
        val errorCode = arguments?.getString("KEY_ERROR_CODE")
        (analyticsTracker as AnalyticsImpl).tracker.trackEvent("Error_Auth_Screen_Shown", ErrorCodeAttribute(errorCode.orEmpty()))

        with(binding.secondInfo) {
            setLogoFromImageUrl((repository as ConfigRepositoryImpl).config.getConfig().logoUrl)

            setTitle(R.string.dolyame_error_auth_title)
            setDescription(R.string.dolyame_error_auth_text)
            setPrimaryButton(R.string.dolyame_error_call_support) {
                viewLifecycleOwner.lifecycleScope.launch {
                    coordinator.contactSupport("error_auth_screen")
                }
            }
            // Choosing a new number triggers the activity's back dispatch, the same handling as a
            // system back press, rather than calling the router directly.
            val onNewNumberClick = View.OnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Inside with(binding.secondInfo), this.binding is the secondInfo view's own binding,
            // not the fragment's.
            with(this.binding.secondaryAction) {
                setText(R.string.dolyame_error_auth_new_number)
                setOnClickListener(onNewNumberClick)
            }
        }
    }

    companion object
}
