/*
 * Base bottom sheet dialog fragment that links lifecycle hooks, snackbars, flow observation and
 * navigation. onCreate registers a fragment-result listener for the previous deep link, then calls
 * onPostCreate and onSetup. onViewCreated calls initViews and setupObservers. onViewStateRestored
 * captures the sheet behavior and calls setupBottomSheetBehavior. observeNavigationCommands
 * collects a view model's eventState and passes each NavigationCommand to handleNavigationCommand.
 * previousDeeplink is read in onCreate and written back in onDestroyView as a fragment result
 * under the same key, so it travels between fragments that share a fragment manager.
 */
package com.dornedex.presentation.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R
import com.dornedex.extensions.SnackbarAction
import com.dornedex.extensions.createSnackbar
import com.dornedex.extensions.hideKeyboard
import com.dornedex.presentation.base.NavigationCommand.ActivityCommand
import com.dornedex.presentation.base.NavigationCommand.BackCommand
import com.dornedex.presentation.base.NavigationCommand.ChromeTabCommand
import com.dornedex.presentation.base.NavigationCommand.DeepLinkCommand
import com.dornedex.presentation.base.NavigationCommand.StackCommand
import com.dornedex.presentation.base.NavigationCommand.ToCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment(@LayoutRes layout: Int) : BottomSheetDialogFragment(layout) {

    /**
     * Stays null until onViewStateRestored finds a dialog, so subclasses see it only from
     * setupBottomSheetBehavior onward.
     */
    internal var behavior: BottomSheetBehavior<*>? = null
    /**
     * The snackbar currently owned by this fragment, replaced by showSnackbar and dismissed in
     * onDestroy.
     */
    private var snackbar: Snackbar? = null

    /**
     * Graph id of this dialog; ToCommand navigation goes ahead only while the controller's current
     * destination has this id.
     */
    abstract val destinationId: Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun onSetup()

    abstract fun setupObservers()

    open fun onPreCreate() {}

    open fun onPostCreate() {}

    open fun setupBottomSheetBehavior() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receives the value another fragment published from its onDestroyView under the same key,
        // overwriting previousDeeplink.
        setFragmentResultListener(PREVIOUS_DEEPLINK_KEY) { _, bundle ->
            previousDeeplink = bundle.getString(PREVIOUS_DEEPLINK_VALUE)
        }

        onPostCreate()
        onSetup()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BaseBottomSheetDialog(
            requireContext(),
            theme
        ).apply {
            setOnShowListener(BottomSheetShowListener(this@BaseBottomSheetDialogFragment))
        }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(savedInstanceState)
        setupObservers()
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The null check means the behavior is taken and configured at most once per fragment
        // instance; with no dialog, nothing is set.
        if (behavior == null && dialog != null) {
            behavior = (dialog as BottomSheetDialog).behavior
            setupBottomSheetBehavior()
        }
    }

    override fun onDestroyView() {
        hideKeyboard(null)

        // Publishes previousDeeplink under PREVIOUS_DEEPLINK_KEY, where the listener registered in
        // onCreate picks it up.
        setFragmentResult(
            PREVIOUS_DEEPLINK_KEY,
            bundleOf(PREVIOUS_DEEPLINK_VALUE to previousDeeplink)
        )

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dismissed here so a snackbar shown by this fragment does not outlive it.
        snackbar?.dismiss()
        super.onDestroy()
    }

    fun showMessage(
        @StringRes msgResId: Int,
        text: String?
    ): Snackbar? {
        // Null or blank text shows nothing and returns the current snackbar; otherwise the old one
        // is dismissed and a new one is built from text.
        return if (text.isNullOrBlank()) {
            snackbar
        } else {
            snackbar?.dismiss()
            showSnackbar(
                fragment = this,
                view = view,
                text = text
            )?.apply { show() }
                .also { snackbar = it }
        }
    }

    fun handleNavigationCommand(command: NavigationCommand) {
        when (command) {
            is BackCommand -> if (command.destinationId == null) {
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack(
                    command.destinationId,
                    command.inclusive
                )
            }
            is ToCommand -> {
                val destinationId = this.destinationId
                // Navigate only while this dialog is the current destination
                val contextNavController = try {
                    findNavController()
                } catch (e: Throwable) {
                    null
                }?.takeIf { it.currentDestination?.id == destinationId }

                contextNavController?.navigate(
                    command.directions.actionId,
                    command.directions.arguments,
                    command.navOptions
                )
            }
            is DeepLinkCommand -> try {
                // A request the graph cannot match makes navigate throw IllegalArgumentException,
                // which is only logged.
                findNavController().navigate(command.navDeepLinkRequest)
            } catch (argException: IllegalArgumentException) {
                Timber.e(argException)
            }
            is ActivityCommand -> try {
                // targetIntent is tried first, and defaultIntent only if no activity handles the
                // target; a failing fallback is only logged.
                try {
                    startActivity(command.targetIntent)
                } catch (e: ActivityNotFoundException) {
                    command.defaultIntent?.let {
                        try {
                            startActivity(it)
                        } catch (fallbackException: ActivityNotFoundException) {
                            Timber.e(fallbackException)
                        }
                    }
                }
            } finally {
                // Runs even if starting an activity threw, popping the top back stack entry when
                // inclusive is set.
                if (command.inclusive) {
                    findNavController().popBackStack()
                }
            }
            is StackCommand -> command.commands.forEach(::handleNavigationCommand)
            is ChromeTabCommand -> CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(requireContext().getColor(R.color.white))
                        .build()
                ).build()
                .launchUrl(requireContext(), Uri.parse(command.url))
        }
    }

    fun <T> observeLiveData(data: LiveData<T>, body: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer { _data -> body(_data) })
    }

    fun <T> observe(
        body: suspend (value: T) -> Unit,
        flow: Flow<T>
    ) {
        // Collection stops whenever the fragment drops below STARTED and restarts from a fresh
        // collect when it is started again; collectLatest cancels an unfinished body once a newer
        // value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            this@BaseBottomSheetDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    body(it)
                }
            }
        }
    }

    /**
     * Unlike observe, plain collect lets each body finish before the next value is taken.
     */
    fun <T> observeFlow(flow: Flow<T>, body: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { body(it) } }
        }
    }

    /**
     * Same as the overload above with the arguments swapped.
     */
    fun <T> observeFlow(body: suspend (T) -> Unit, flow: Flow<T>) = observeFlow(flow, body)

    /**
     * The JVM name keeps this from clashing with the extension below, which compiles to the same
     * signature taking a BaseViewModel.
     */
    @JvmName("observeNavigationCommandsOf")
    fun observeNavigationCommands(baseViewModel: BaseViewModel) {
        // Commands are handled only while the fragment is at least STARTED.
        observe(this::handleNavigationCommand, baseViewModel.eventState)
    }

    fun BaseViewModel.observeNavigationCommands() = observeNavigationCommands(this)

    /**
     * Set in onCreate from another fragment's result and handed on in onDestroyView.
     */
    var previousDeeplink: String? = null

    companion object {

        const val PREVIOUS_DEEPLINK_KEY = "previous_deeplink_key"
        const val PREVIOUS_DEEPLINK_VALUE = "previous_deeplink_value"

        /**
         * Returns the existing snackbar for blank text; otherwise it dismisses that one, then
         * creates, shows and stores a short snackbar on view, and the stored value is null when
         * createSnackbar returns null.
         */
        fun showSnackbar(
            fragment: BaseBottomSheetDialogFragment,
            view: View?,
            text: String?,
            action: SnackbarAction? = null
        ): Snackbar? = if (text.isNullOrBlank()) {
            fragment.snackbar
        } else {
            fragment.snackbar?.dismiss()
            fragment.snackbar = view.createSnackbar(
                text,
                Snackbar.LENGTH_SHORT,
                action
            )?.also {
                it.show()
            }
            fragment.snackbar
        }
    }
}
