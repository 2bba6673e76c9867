package com.dornedex.presentation.splash

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.onFailure
import com.dornedex.data.model.base.onSuccess
import com.dornedex.databinding.FragmentSplashBinding
import com.dornedex.extensions.hide
import com.dornedex.extensions.loadRemoteImage

class SplashFragment : SplashFragmentBase(R.layout.fragment_splash) {
    override val binding by viewBinding(FragmentSplashBinding::bind)
    internal val viewModel: SplashViewModel by viewModels()
    private val navArgs: SplashFragmentArgs by navArgs()

    override val destinationId: Int = R.id.splashFragment

    override fun onStartFlow() {
        // The view model is told whether splash was opened on top of another screen, not as the
        // first screen.
        viewModel.init(navArgs.uri, hasBackStackDestination())
    }

    // Skips the current entry and looks for an earlier one that is not a navigation graph.
    private fun hasBackStackDestination(): Boolean =
        findNavController().backQueue
            .reversed()
            .drop(1)
            .firstOrNull {
                it.destination !is NavGraph
            } != null

    override fun showToolbar(): Boolean = false

    override fun isAuthRequired(): Boolean = false

    override fun hideStateViews() {
        binding.secondFlipper.apply {
            errorView.hide()
            emptyView.hide()
        }
    }

    override fun onBindViewModel() {
        viewModel.apply {
            fetchRemoteConfig(this)
            collectFlow(splashContentFlow) { imageUrl ->
                binding.apply {
                    imageViewSplash.loadRemoteImage(imageUrl)
                    // Fades the splash image in over one second once it starts loading.
                    imageViewSplash.animate()
                        .alpha(1f)
                        .setDuration(1000)
                        .start()
                    lottieViewLogo.apply {
                        playAnimation()
                        addAnimatorListener(SplashAnimationListener(this@SplashFragment))
                    }
                }
            }
            collectFlow(destinationFlow) { resource ->
                resource.onSuccess { session ->
                    // Stores the received session in the repository
                    sessionRepository.apply {
                        // A session without a user counts as a guest session. Tokens and expiry
                        // are stored even for guests.
                        setGuest(session.user == null)
                        setRefreshToken(session.refreshToken)
                        setAccessToken(session.accessToken)
                        setTokenExpiration(expiresAt = session.expiresAt)
                    }
                }
                resource.onFailure {
                    binding.secondFlipper.apply {
                        // Status 503 gets the maintenance page with its own title, message and
                        // icon; every other failure goes to the generic error state.
                        if (it.statusCode != 503) {
                            setStateError(it)
                        } else {
                            showRefreshPage(
                                title = getString(R.string.error_maintenance_title),
                                message = getString(R.string.error_maintenance_message),
                                icon = R.drawable.ic_alert_octagon_48,
                                buttonTitle = getString(R.string.error_maintenance_button)
                            )
                        }
                    }
                }
            }
            collectFlow(appLinksDelegate.appLinkFlow) { resource ->
                resource.onSuccess {
                    navigate(
                        splashDestinations.buildNavigation(
                            deepLinkAppCommand = appLinksDelegate.createNavigationCommand(it, R.id.splash_graph, true),
                            hasNavigated = hasNavigated,
                            isLoggedIn = sessionRepository.loggedIn,
                            isUpgradeRequired = sessionRepository.dataLoaded
                        )
                    )
                }
                resource.onFailure {
                    // If the app link cannot be resolved, navigation falls back to the main screen
                    // using the stored login and data flags.
                    openMain(sessionRepository.loggedIn, sessionRepository.dataLoaded)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.apply {
            // If an earlier screen exists in the back stack, the splash image is not shown and
            // only the loading state appears.
            if (hasBackStackDestination()) {
                secondFlipper.setStateLoading(true)
            } else {
                secondFlipper.showContent()
            }
        }

        binding.secondFlipper.apply {
            // Retry requests the session again, which emits into destinationFlow.
            setRetryMethod(viewModel::getSession)
            setEmptyMethod(viewModel::openContacts)
        }
    }
}
