/*
 * Runs the splash screen. It starts the view model with the incoming uri and with whether an
 * earlier screen sits on the back stack. It then reacts to three flows. Splash content fades in
 * the image and plays the logo animation. The session result is either stored or shown as an error
 * or maintenance page. App-link resolution picks the navigation target, carrying the session's
 * upgrade flags.
 */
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

    override fun initViews() {
        // The back-stack check tells the view model whether the splash was opened on top of
        // another screen rather than as the first destination.
        viewModel.init(navArgs.uri, hasBackStackDestination())
    }

    // Skips the current entry and looks for an earlier one that is not a navigation graph.
    private fun hasBackStackDestination(): Boolean =
        findNavController().currentBackStack.value
            .reversed()
            .drop(1)
            .firstOrNull {
                // Example: the stack [graph, dashboard, splash_graph, splash] is reversed and
                // splash is dropped. splash_graph is a NavGraph and is skipped, so dashboard is
                // found and the result is true. A stack holding only graphs above the splash gives
                // false.
                it.destination !is NavGraph
            } != null

    fun showToolbar(): Boolean = false

    fun isAuthRequired(): Boolean = false

    fun hideStateViews() {
        binding.secondFlipper.apply {
            errorView.hide()
            emptyView.hide()
        }
    }

    override fun observeData() {
        viewModel.apply {
            observeNavigationCommands()
            splashContentFlow.observeFlow { imageUrl ->
                binding.apply {
                    imageViewSplash.loadRemoteImage(imageUrl)
                    imageViewSplash.animate()
                        .alpha(1f)
                        .setDuration(1000)
                        .start()
                    lottieViewLogo.apply {
                        playAnimation()
                        // The listener is handed this fragment so that logo animation events can
                        // call back into it.
                        addAnimatorListener(SplashAnimationListener(this@SplashFragment))
                    }
                }
            }
            destinationFlow.observeFlow { resource ->
                resource.onSuccess { session ->
                    // Stores the received session in the repository
                    sessionRepository.apply {
                        // A session without a userId marks the user as a guest; the tokens are
                        // saved either way.
                        isGuest = session.userId == null
                        saveTokens(session.sessionToken, session.refreshToken)
                    }
                }
                resource.onFailure {
                    binding.secondFlipper.apply {
                        // Status 503 shows the maintenance page with its own button; every other
                        // failure goes to the flipper's generic error state.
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
            appLinksViewModelDelegate.stateFlow.observeFlow { resource ->
                resource.onSuccess {
                    // Upgrade flags are read from the latest session value. If no session data has
                    // arrived yet, both flags are false. hasNavigated decides whether the
                    // dashboard is skipped.
                    navigate(
                        splashDestinations.buildNavigation(
                            navCommand = appLinksViewModelDelegate.toDestination(it, R.id.splash_graph, true),
                            skipDashboard = hasNavigated,
                            upgradeRecommended = destinationFlow.value.data?.upgradeRecommended == true,
                            upgradeRequired = destinationFlow.value.data?.upgradeRequired == true
                        )
                    )
                }
                resource.onFailure {
                    // If the app link cannot be resolved, navigation falls back to the main screen
                    // with the session's upgrade flags.
                    navigate(splashDestinations.dashboardCommand(destinationFlow.value.data?.upgradeRecommended == true, destinationFlow.value.data?.upgradeRequired == true))
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            // With an earlier destination behind the splash, the flipper shows loading; otherwise
            // it shows the content that hosts the splash animation.
            if (hasBackStackDestination()) {
                secondFlipper.setStateLoading(true)
            } else {
                secondFlipper.showContent()
            }
        }

        binding.secondFlipper.apply {
            // Retry requests the session again, and the empty view's action opens contacts.
            setRetryMethod(viewModel::getSession)
            setEmptyMethod(viewModel::openContacts)
        }
    }
}
