/*
 * Provides a base Android fragment that wires each screen into the host activity's chrome, back
 * handling, snackbars and navigation. onCreate registers the previous-deeplink result listener and
 * then runs the setup hooks. The final onViewCreated then applies insets, restores state and
 * starts observers, in that order. onResume applies the bottom-nav visibility and colours chosen
 * by the overridable predicates. handleNavigation turns each NavigationCommand, usually collected
 * from a BaseViewModel's eventState while the view is STARTED, into NavController pops and
 * navigations or activity launches.
 */
package com.dornedex.presentation.base

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R
import com.dornedex.extensions.applyInsets
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.createSnackbar
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.setSystemBarsLightMode
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.mainactivity.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseFragment(
    @LayoutRes layout: Int,
) : Fragment(layout) {
    /**
     * The only use of this flag in this class is the argument to setSystemBarsLightMode in
     * onResume.
     */
    open val enableBackHandling: Boolean = true

    /**
     * navControllerForDestination compares this value against the current back-stack entry, so
     * command-driven navigation through that helper happens only while this fragment's destination
     * is on top.
     */
    abstract val destinationId: Int
    /**
     * By default a child fragment inherits the bottom-nav choice of its parent BaseFragment. A
     * top-level fragment shows the nav unless it overrides this.
     */
    protected open fun shouldShowBottomNav(): Boolean = (parentFragment as? BaseFragment)?.shouldShowBottomNav() ?: true

    /**
     * Used in the [onResume] to control the [MainActivity] bottom navigation background color.
     */
    protected open fun shouldUseTransparentNav(): Boolean = (parentFragment as? BaseFragment)?.shouldUseTransparentNav() ?: false
    /**
     * applyInsets reads binding.root from the final onViewCreated, so this must be usable by then.
     */
    abstract val binding: ViewBinding
    /**
     * initViews runs here, inside onCreate, which comes before onCreateView, so it runs before
     * this fragment's view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result arrives from another fragment's onDestroyView under the same key in the same
        // FragmentManager. A result set while no listener is active is kept until one registers.
        setFragmentResultListener("previous_deeplink_key") { key, bundle ->
            if (key == "previous_deeplink_key") {
                // A result whose bundle has no value, or a null value, resets previousDeeplink to
                // null.
                previousDeeplink = bundle.getString("previous_deeplink_value", null)
            }
        }
        setupBeforeCreate()
        setupAfterCreate()
        initViews()
    }

    /**
     * A new random id is generated for every instance, including one recreated by the system, so
     * it does not survive recreation.
     */
    val fragmentId: String = UUID.randomUUID().toString()

    // Track previous deeplink
    var previousDeeplink: String? = null
    var deeplinkBackup: String? = null

    abstract fun initViews()

    open fun setupAfterCreate() {}

    open fun setupBeforeCreate() {}
    /**
     * Holds the last snackbar created so a later showSnackbar call or onDestroy can dismiss it.
     */
    private var snackbar: Snackbar? = null

    // Back press callback tracking
    private var backPressCallback: BackPressCallback? = null

    /**
     * Sets up a back press callback for this fragment.
     * This will be automatically cleaned up when the fragment's view is destroyed.
     * Only one callback per fragment instance is allowed.
     *
     * @param callback The callback to be executed when back is pressed
     */
    protected fun setBackPressCallback(callback: () -> Unit) {
        // Always remove existing callback first
        backPressCallback?.remove()

        // Create new callback
        val newCallback = BackPressCallback(callback)
        // Registration is tied to the fragment lifecycle, not the view's, so the dispatcher calls
        // it only while the fragment is at least STARTED. If activity is null, nothing is
        // registered, but the field below still stores the callback.
        activity?.onBackPressedDispatcher?.addCallback(this, newCallback)
        backPressCallback = newCallback
    }

    override fun onDestroy() {
        // Hide keyboard
        hideKeyboard()

        // Dismiss snackbar
        snackbar?.dismiss()

        super.onDestroy()
    }

    /**
     * Because the callback is registered against the fragment lifecycle, it would survive a
     * destroyed view, for example on the back stack, unless it is disabled and removed here.
     */
    override fun onDestroyView() {
        // Release the back press callback
        backPressCallback?.isEnabled = false
        // The callback is removed before the field is cleared, so a later setBackPressCallback
        // starts with nothing to remove.
        backPressCallback?.remove()
        backPressCallback = null

        // Pass previous deeplink to next fragment
        setFragmentResult(
            "previous_deeplink_key",
            bundleOf("previous_deeplink_value" to previousDeeplink),
        )

        super.onDestroyView()
    }

    /**
     * Runs on every resume, so returning to a fragment reapplies its own bottom-nav choices over
     * those of the fragment shown before.
     */
    override fun onResume() {
        val mainActivity = activity as? MainActivity
        // hides bottom navigation on fragment if [shouldShowBottomNav] is false
        if (mainActivity != null) {
            val shouldShow = shouldShowBottomNav()
            val useTransparentNav = shouldUseTransparentNav()
            mainActivity.binding.bottomNavigationView.isVisible = shouldShow
            // For example, shouldShow true with a transparent nav shows the nav but hides the
            // divider, and shouldShow false hides both.
            mainActivity.binding.materialDividerBottomNavigation.isVisible = shouldShow && useTransparentNav.not()

            mainActivity.binding.apply {
                val selectedColorInt =
                    mainActivity.getColor(
                        if (useTransparentNav) R.color.navigation_transparent_icon_tint else R.color.navigation_default_icon_tint,
                    )
                val navColor =
                    themeColor(
                        if (useTransparentNav) R.attr.colorTransparent else R.attr.colorSurface,
                        mainActivity,
                    ) ?: Color.WHITE
                // Icons and texts are repainted only when the background colour actually changes,
                // so resuming between two fragments with the same nav style skips the loop.
                if (bottomNavigationView.backgroundTintList?.defaultColor != navColor) {
                    bottomNavigationView.backgroundTintList = colorStateListOf(navColor)

                    // Each menu item view is searched for its icon, badge, label and indicator.
                    // Any view that is absent is skipped by the safe call.
                    for (item in mainActivity.getBottomNavigationMenuView().children) {
                        item.findViewById<ImageView>(R.id.imageBottomMenuItem)?.imageTintList =
                            colorStateListOf(selectedColorInt)
                        item.findViewById<TextView>(R.id.textViewBadgeCount)
                            ?.setTextColor(selectedColorInt)
                        item.findViewById<TextView>(R.id.textBottomMenuItem)
                            ?.setTextColor(selectedColorInt)
                        item.findViewById<MaterialDivider>(R.id.activeIndicator)
                            ?.setDividerColor(selectedColorInt)
                    }
                }
            }

            mainActivity.setupSnackbarInsets()
        }

        setSystemBarsLightMode(enableBackHandling)

        super.onResume()
    }

    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    /**
     * Because this is final, subclasses hook in through applyInsets, restoreState and observeData.
     * State is restored before observers start, and viewLifecycleOwner is available for them here.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        restoreState(savedInstanceState)
        observeData()
    }

    open fun applyInsets() {
        val binding = this.binding
        // The default passes the root as all three arguments. Subclasses with scrolling content
        // can override this to spread insets differently.
        binding.root.applyInsets(binding.root, binding.root)
    }

    fun showSnackbar(
        @BaseTransientBottomBar.Duration length: Int,
        message: String?,
    ): Snackbar? {
        // A null or blank message shows nothing and returns whatever snackbar is already held,
        // which may be null.
        if (message.isNullOrBlank()) return snackbar

        snackbar?.dismiss()
        // view is the fragment's own root, so the snackbar is anchored to this screen rather than
        // the activity.
        val parentView = view
        snackbar?.dismiss()
        snackbar =
            parentView.createSnackbar(
                message,
                length,
                null,
            )
        snackbar?.show()

        return snackbar?.also { it.show() }
    }

    abstract fun observeData()

    abstract fun restoreState(savedInstanceState: Bundle?)

    /**
     * The callback is enabled from construction, so it intercepts back as soon as it is added.
     */
    class BackPressCallback(val callback: () -> Unit) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback()
        }
    }

    /**
     * Observe the collected value when the lifecycle state is [Lifecycle.State.STARTED].
     *
     * @param block The block to collect the value.
     */
    fun <T> Flow<T>.observeFlow(block: suspend (T) -> Unit) {
        // The collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        // It must be called after the view exists, because viewLifecycleOwner is only available
        // then.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and starts afresh on the
            // next start, so a cold flow is collected again from the beginning.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect { block(it) }
            }
        }
    }

    /**
     * Observe the collected value when the lifecycle state is [Lifecycle.State.STARTED].
     *
     * @param block The block to collect the value.
     */
    fun <T> Flow<T>.observeFlowLatest(block: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new emission cancels a still-running block for the previous value, so only the
                // latest value's block runs to completion.
                collectLatest { block(it) }
            }
        }
    }

    fun <T> LiveData<T>.observeLiveData(block: (T) -> Unit) {
        // LiveData delivers only while the view lifecycle is at least STARTED and drops the
        // observer when the view is destroyed.
        observe(viewLifecycleOwner) { block(it) }
    }

    fun handleNavigation(commands: NavigationCommand) {
        when (commands) {
            is NavigationCommand.ActivityCommand -> {
                // The outer finally pops the back stack for an inclusive command whether the
                // target intent, the default intent or neither was started.
                try {
                    try {
                        startActivity(commands.targetIntent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.tag("BaseFragment").e(e)
                        commands.defaultIntent?.let {
                            try {
                                // A fallback intent that also finds no activity is only logged, so
                                // no activity is launched.
                                startActivity(it)
                            } catch (fallbackException: ActivityNotFoundException) {
                                Timber.tag("BaseFragment").e(fallbackException)
                            }
                        }
                    }
                } finally {
                    if (commands.inclusive) {
                        findNavController().popBackStack()
                    }
                }
            }
            is NavigationCommand.BackCommand -> {
                // popBackStack returns false when nothing was popped, for example when
                // destinationId is not on the back stack.
                val usEntryPop =
                    if (commands.destinationId != null) {
                        findNavController().popBackStack(commands.destinationId, commands.inclusive)
                    } else {
                        findNavController().popBackStack()
                    }

                // When nothing could be popped, directions take precedence over a deep-link
                // request, and the activity is finished only when neither is set.
                if (!usEntryPop) {
                    val backCommandDirections = commands.directions
                    val deepLinkNavigationRequest = commands.deepLinkRequest
                    when {
                        backCommandDirections != null ->
                            navControllerForDestination(destinationId)
                                ?.navigate(backCommandDirections.actionId, backCommandDirections.arguments)
                        deepLinkNavigationRequest != null ->
                            navControllerForDestination(destinationId)?.navigate(deepLinkNavigationRequest)
                        else -> activity?.finish()
                    }
                }
            }
            is NavigationCommand.ToCommand -> {
                (if (commands.unsafe) findNavController() else navControllerForDestination(destinationId))?.navigate(commands.directions.actionId, commands.directions.arguments, commands.navOptions)
            }
            is NavigationCommand.DeepLinkCommand -> {
                // NavController.navigate throws IllegalArgumentException when the request matches
                // no destination in the graph. That failure is logged, and no navigation happens.
                return try {
                    findNavController().navigate(commands.navDeepLinkRequest, commands.navOptions)
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                }
            }

            is NavigationCommand.StackCommand -> {
                // Commands run in list order, and a nested StackCommand is expanded recursively.
                for (command in commands.commands) {
                    handleNavigation(command)
                }
            }

            is NavigationCommand.ChromeTabCommand -> {
                // Only the toolbar colour is set, taken from the app's white colour resource.
                val colorParams =
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(requireContext().getColor(R.color.white))
                        .build()
                // The URL string is parsed as given, with no check here.
                CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(colorParams)
                    .build()
                    .launchUrl(requireContext(), Uri.parse(commands.url))
            }
        }
    }

    /**
     * Returns the [NavController] if its current back stack entry is the given [destinationId],
     * otherwise null, also when no [NavController] can be found.
     */
    private fun navControllerForDestination(destinationId: Int): NavController? {
        // findNavController throws when the fragment is not hosted by a NavHost. That exception is
        // swallowed, so callers see null and skip navigation.
        try {
            val controller = findNavController()
            if (controller.currentBackStackEntry?.destination?.id == destinationId) {
                return controller
            }
        } catch (e: Exception) {
            // No NavController available for this fragment
        }
        // A controller whose current destination differs from destinationId also yields null. So a
        // command emitted after this fragment is no longer on top is ignored.
        return null
    }

    /**
     * Routes the navigation commands emitted by this view model to [handleNavigation].
     */
    @JvmName("observeNavigationCommandsOf")
    fun observeNavigationCommands(baseViewModel: BaseViewModel) = baseViewModel.observeNavigationCommands()

    /**
     * Declared inside the fragment so observeFlow can bind to this fragment's view lifecycle.
     * Commands are therefore handled only while the view is STARTED.
     */
    fun BaseViewModel.observeNavigationCommands() {
        eventState.observeFlow { navigation ->
            handleNavigation(navigation)
        }
    }
}
