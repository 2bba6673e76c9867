/*
 * Shows the notification list and a toggle that reflects whether notifications are enabled for the
 * app, and routes the toggle to either the permission request or the system notification settings.
 * The view model's notifications LiveData feeds the adapter, and its navigation commands are
 * observed here. Tapping the toggle reads the notification manager: when notifications are
 * disabled, API 33+ with a rationale shows a dialog whose OK launches the permission request, and
 * otherwise the settings screen opens; when they are enabled, the dialog's OK leads to settings.
 * The toggle is refreshed in onStart and after each permission result.
 */
package com.dornedex.presentation.notifications

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dornedex.R
import com.dornedex.databinding.FragmentNotificationsBinding
import com.dornedex.managers.LifecycleManager
import com.dornedex.presentation.notifications.adapter.NotificationsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment : HiltNotificationsFragment(R.layout.fragment_notifications) {

    val viewModel by viewModels<NotificationsViewModel>()
    val navArgs by navArgs<NotificationsFragmentArgs>()

    override val binding by viewBinding(FragmentNotificationsBinding::bind)

    private val adapter by lazy {
        androidx.navigation.V(this, 6)() as NotificationsAdapter
    }

    @Inject
    lateinit var notificationPermissionManager: LifecycleManager

    override val destinationId = R.id.notificationsFragment

    override fun shouldShowBottomNav() = false

    // Requests POST_NOTIFICATIONS; launched with Unit since the permission is fixed here
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.POST_NOTIFICATIONS,
        ::onPermissionResult
    )

    override fun initViews() {
        // Only touches the injected manager, failing early if it was not injected
        notificationPermissionManager
    }

    /**
     * Refreshes the toggle each time the fragment becomes visible, so a change made in the system
     * settings screen shows on return.
     */
    override fun onStart() {
        super.onStart()
        updateToggleButton()
    }

    /**
     * Forwards navigation commands, such as the settings intent, from the view model and pushes
     * each new list into the adapter.
     */
    override fun observeData() = with(viewModel) {
        observeNavigationCommands(this)

        notifications.observeLiveData {
            adapter.submitList(it)
        }
    }

    /**
     * The toolbar, the empty-state action and the back press all navigate up; the view analytic is
     * recorded each time this runs.
     */
    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        buttonNotificationsToggle.setOnClickListener {
            onToggleClick()
        }

        recyclerView.adapter = adapter

        textViewEmptyAction.setOnClickListener {
            findNavController().navigateUp()
        }

        setBackPressCallback {
            findNavController().navigateUp()
        }

        viewModel.viewAnalytic()
    }

    /**
     * Reads the enabled state from the notification manager on every call instead of caching it,
     * then picks the matching text and icon.
     */
    fun updateToggleButton() = with(binding.buttonNotificationsToggle) {
        val isEnabled = notificationPermissionManager.notificationManager.areNotificationsEnabled()
        if (isEnabled) {
            setText(R.string.notifications_toggle_on)
            setIconResource(R.drawable.ic_switch_on)
        } else {
            setText(R.string.notifications_toggle_off)
            setIconResource(R.drawable.ic_switch_off)
        }
    }

    /**
     * The granted flag is ignored; re-reading the manager covers both grant and denial.
     */
    private fun onPermissionResult(granted: Boolean) {
        updateToggleButton()
    }

    /**
     * The rationale dialog is shown only on API 33 (TIRAMISU) and above when the system asks for a
     * rationale; every other case, including older versions without this runtime permission, goes
     * straight to the app notification settings.
     */
    private fun handleNoPermission() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            ) -> {
                showPermissionDialog(isEnabled = false)
            }
            else -> viewModel.openNotificationSettings(requireContext().packageName)
        }
    }

    /**
     * isEnabled is passed to the OK listener: true makes OK open the settings screen, false makes
     * it launch the permission request.
     */
    fun showPermissionDialog(isEnabled: Boolean) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.notifications_rationale_message)
            .setPositiveButton(android.R.string.ok, PermissionRationaleClickListener(isEnabled, this))
            .setNegativeButton(android.R.string.cancel, ClearNotificationsDialogListener())
            .create()
            .show()
    }

    /**
     * Disabled notifications go through handleNoPermission; enabled ones get the dialog whose OK
     * leads to settings.
     */
    private fun onToggleClick() {
        val isEnabled = notificationPermissionManager.notificationManager.areNotificationsEnabled()
        if (!isEnabled) {
            handleNoPermission()
            return
        }

        showPermissionDialog(isEnabled = true)
    }
}
