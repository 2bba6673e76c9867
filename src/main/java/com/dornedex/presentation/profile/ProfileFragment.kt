/*
 * Shows the user's profile as a list and routes its clicks, dialog choices and results from other
 * screens into ProfileViewModel. Before creation it registers fragment result listeners for a
 * picked contact, a selected country or city and a finished sign-in. initViews loads the profile
 * and forwards an optional deep link as a navigation command. restoreState opens a pending store
 * rating and then binds the toolbar, list, retry and QR onboarding listeners. observeData feeds
 * profile results to an observer, patches the location rows from cachedGeoData, shows the logout
 * dialog on signalEvents and toggles the QR onboarding views.
 */
package com.dornedex.presentation.profile

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.data.model.profile.ProfileItemType
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.databinding.FragmentProfileBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.adapter.ProfileItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : ProfileFragmentBase(R.layout.fragment_profile) {

    /**
     * deepLink is read in initViews and bottomNavigationStack in restoreState.
     */
    val args by navArgs<ProfileFragmentArgs>()

    val viewModel by viewModels<ProfileViewModel>()

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Built on first access. The last lambda reads the repository's notification count each time
     * the adapter calls it, so the count is current rather than fixed at creation.
     */
    val adapter by lazy {
        ProfileItemAdapter(
            ProfileItemClickHandler(this),
            TileClickHandler(this),
            viewModel::onContactSelected,
            { viewModel.navigate(NavigationCommand.ChromeTabCommand(it.link)) },
            { viewModel.profileRepository.notifications.size },
        )
    }

    override val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    override val destinationId: Int = R.id.profileFragment

    /**
     * Lets LogoutDialogListener reach the list so it can scroll it.
     */
    fun getViewBinding(): FragmentProfileBinding = binding

    override fun setupBeforeCreate() {
        setFragmentResultListener("contact_picked_profile_request") { _, bundle ->
            val type = if (bundle.containsKey("contact_picked_type")) {
                // API 33 and later use the typed getSerializable. Older releases use the
                // deprecated call with a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("contact_picked_type", ContactType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("contact_picked_type") as? ContactType
                }
            } else null
            // Both type and value must be present. If either is missing, the result is dropped and
            // the view model is not called.
            if (type == null) return@setFragmentResultListener
            val value = BundleCompat.getParcelable(bundle, "contact_picked_value", ContactValue::class.java)
                ?: return@setFragmentResultListener
            // The value is wrapped as a one-element list and sent to the same onContactSelected
            // that the adapter's contact callback uses.
            viewModel.onContactSelected(ContactItem(type, listOf(value)))
        }
        setFragmentResultListener("select_country_profile_request_code", CountrySelectedListener(this))
        setFragmentResultListener("select_city_request_code", CityDetailsResultHandler(this))
        // A sign-in started from the guest's row ends here: the signed-in menu is loaded.
        setFragmentResultListener("on_auth_success_request_key") { _, _ -> viewModel.loadProfile() }
    }

    /**
     * The profile is loaded on every call. A deep link string is parsed into a request and sent
     * through the view model instead of navigating directly.
     */
    override fun initViews() {
        viewModel.loadProfile()
        args.deepLink?.let {
            val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(it)).build()
            viewModel.navigate(NavigationCommand.DeepLinkCommand(request, null))
        }
        activityViewModel.resetState()
    }

    private fun setListeners() {
        val binding = getViewBinding()
        val toolbar = binding.toolbarProfile
        val recyclerView = binding.recyclerView

        // Only menuCity has an action, but every item click returns true and so is reported as
        // handled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menuCity -> viewModel.openSearchCity()
            }
            true
        }

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ProfileItemDecoration())

        // Retry from the error state calls loadProfile(true), unlike the plain call in initViews.
        binding.stateViewFlipper.setRetryMethod { viewModel.loadProfile(true) }

        // On this screen, back press asks to log out, as the logout row does.
        setBackPressCallback { viewModel.signalEvents.setValue(Unit) }

        // Hides the same two views that flagLiveData toggles, and clears the counter.
        binding.viewQrOnboardingOverlay.setOnClickListener {
            binding.viewQrOnboardingOverlay.isVisible = false
            binding.viewGroupQrOnboarding.isVisible = false
            viewModel.clearOnboardingCounter()
        }

        viewModel.viewAnalytic()
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)

            // Profile results go to ProfileResultObserver, which is built with 0, this fragment
            // and the view model.
            profileData.observeLiveData(ProfileResultObserver(0, this@ProfileFragment, this))
            // Updates the visible country and city rows in place when the location changes
            cachedGeoData.observeFlow { countryDetails ->
                val city = countryDetails.city

                // indexOfFirst gives -1 when no country row exists, so the update is skipped. The item is
                // mutated in place, so the list diff cannot see the change and notifyItemChanged
                // is needed.
                adapter.currentList.indexOfFirst { it.type == ProfileItemType.COUNTRY }.takeIf {
                    // For example, a list with no COUNTRY row gives -1, so the row update is
                    // skipped.
                    it >= 0
                }?.let {
                    (adapter.currentList[it] as? ProfileItem.CountryLocation)?.countryName =
                        countryDetails.country
                    adapter.notifyItemChanged(it)
                }

                adapter.currentList.indexOfFirst { it.type == ProfileItemType.CITY }.takeIf {
                    it >= 0
                }?.let {
                    (adapter.currentList[it] as? ProfileItem.CityLocation)?.cityName =
                        city.ifBlank { null }
                    adapter.notifyItemChanged(it)
                }
            }
            // A new dialog is built for each signal. Only the positive button acts, through
            // LogoutDialogListener; cancel has no listener and only closes the dialog.
            signalEvents.observeLiveData {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.action_log_out)
                    .setPositiveButton(R.string.action_log_out, LogoutDialogListener(this@ProfileFragment))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            // Logout results are handled by LogoutResultHandler, which holds this fragment.
            resultEventStream.observeLiveData(LogoutResultHandler(this@ProfileFragment))
            flagLiveData.observeLiveData {
                binding.viewQrOnboardingOverlay.isVisible = it
                binding.viewGroupQrOnboarding.isVisible = it
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // An id of 0 is treated as no pending order. For example, id 42 opens the rating for order
        // 42 and is then reset to 0, so a later restore does not open it again.
        activityViewModel.offlineOrderId.takeIf { it != 0L }?.let {
            viewModel.openRateStore(
                orderId = it,
                navController = findNavController(),
                bottomNavigationStack = args.bottomNavigationStack,
            )
            activityViewModel.offlineOrderId = 0L
        }
        // Listeners are bound only after the pending rating check.
        setListeners()
    }

    companion object
}
