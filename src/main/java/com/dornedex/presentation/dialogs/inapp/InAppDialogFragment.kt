/*
 * Shows an in-app message as a dialog. The message arrives as a navigation argument and is handed
 * to the view model, and each emitted state lays out the image, icon, texts and action button. A
 * button click dispatches on its action type to a notification-permission request, a deep link,
 * the app settings screen, or closing. Cancelling the dialog or tapping the close icon reports a
 * close to the view model.
 */
package com.dornedex.presentation.dialogs.inapp

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.inapp.InApp
import com.dornedex.data.model.inapp.InAppActionType
import com.dornedex.data.model.inapp.InAppButton
import com.dornedex.databinding.FragmentInAppDialogBinding
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.expandOnShow
import com.dornedex.extensions.loadRemoteImage
import com.dornedex.extensions.themeColor
import com.dornedex.managers.LifecycleManager
import com.dornedex.presentation.base.NavigationCommand
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InAppDialogFragment : InAppDialogHiltBase(R.layout.fragment_in_app_dialog) {
    
    @Inject
    lateinit var notificationPermissionManager: LifecycleManager
    
    val viewModel: InAppViewModel by viewModels()
    
    private val navArgs: InAppDialogFragmentArgs by navArgs()
    
    /**
     * Falls back to white when the theme attribute resolves to nothing; lazy because
     * requireContext needs the fragment to be attached.
     */
    private val imageTintColor by lazy {
        themeColor(R.attr.subscribedProductColor, requireContext()) ?: fallbackTintColor
    }
    
    private val fallbackTintColor by lazy {
        requireContext().getColor(android.R.color.white)
    }
    
    /**
     * Also used as the popUpTo target when following a deep link, so this dialog leaves the back
     * stack.
     */
    override val destinationId: Int = R.id.inAppDialogFragment
    
    val binding by viewBinding(FragmentInAppDialogBinding::bind)
    
    /**
     * Set only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission; it stays
     * null on older versions.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<Unit>? = null
    
    override fun onSetup() {
        // Seeds the view model state with the message passed as a navigation argument.
        viewModel.state.value = navArgs.inApp
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) { }
        }
    }
    
    override fun setupObservers() {
        viewModel.observeNavigationCommands()
        // Click listeners are rebound on every emission, so a click always acts on the most
        // recently shown message.
        observeFlow(viewModel.uiState) { inapp ->
            binding.buttonActionWithoutImageContent.setOnClickListener { handleButtonAction(inapp) }
            binding.buttonActionWithImageContent.setOnClickListener { handleButtonAction(inapp) }
            
            val button = inapp.button
            val imageUrl = inapp.imageUrl
            val isImageExist = imageUrl.isNotBlank()
            
            // Two layouts share the dialog. With a non-blank image URL, the picture, gradient and
            // in-image button show and the icon hides; otherwise the icon shows along with the
            // plain button. Either button shows only when the message has one, so a blank URL with
            // no button leaves just the icon, title and text.
            binding.run {
                imageViewContent.visibility = if (isImageExist) View.VISIBLE else View.GONE
                viewGradientTop.visibility = if (isImageExist) View.VISIBLE else View.GONE
                buttonActionWithImageContent.visibility = if (isImageExist && button != null) View.VISIBLE else View.GONE
                imageViewIcon.visibility = if (isImageExist) View.GONE else View.VISIBLE
                buttonActionWithoutImageContent.visibility = if (isImageExist || button == null) View.GONE else View.VISIBLE
                
                // The close icon takes the themed tint over an image and plain white over the icon
                // layout.
                imageViewClose.imageTintList = colorStateListOf(
                    when (isImageExist) {
                        true -> imageTintColor
                        false -> fallbackTintColor
                    }
                )
                
                textViewTitle.text = inapp.title
                textViewContent.text = inapp.message
                imageViewContent.loadRemoteImage(inapp.imageUrl)
                buttonActionWithImageContent.text = button?.title
                buttonActionWithoutImageContent.text = button?.title
            }
        }
    }
    
    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()
        binding.imageViewClose.setOnClickListener(InAppCloseClickListener(this))
        viewModel.viewInApp()
    }
    
    override fun onCancel(dialog: DialogInterface) {
        // A back press or a tap outside counts as a close and is reported before the default
        // cancel handling runs.
        handleCloseAction()
        super.onCancel(dialog)
    }
    
    override fun onDestroy() {
        // The null check covers versions below API 33, where no launcher was registered.
        notificationPermissionLauncher?.unregister()
        super.onDestroy()
    }
    
    fun handleButtonAction(inApp: InApp) {
        // A message without a button ignores the click.
        val button = inApp.button ?: return
        val action = button.action
        
        // On API 33 and above a push request only asks for the permission and stops. On older
        // versions it falls through to the ordinal dispatch below.
        if (action == InAppActionType.ENABLE_PUSH_REQUEST &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            notificationPermissionLauncher?.launch()
            return
        }
        
        // Dispatch follows the declaration order of InAppActionType, so reordering its constants
        // changes which handler runs. Ordinals 0 and 1 open a deep link, 2 opens settings, and any
        // other closes and navigates.
        when (action.ordinal) {
            0, 1 -> handleDeeplinkAction(button)
            2 -> handleAppSettingsAction()
            else -> {
                handleCloseAction()
                viewModel.navigateWith()
            }
        }
    }
    
    private fun handleDeeplinkAction(button: InAppButton) {
        viewModel.clickOnActionButton()
        // Resolves the button URL through the deep-link parser, with null as the first argument,
        // before building the request.
        val resolvedLink = viewModel.destinations.deeplinkParserManager.resolveDeeplink(null, button.url)
        val request = NavDeepLinkRequest.Builder.fromUri(resolvedLink).build()
        // Pops this dialog inclusively, so going back from the deep-link target does not return to
        // it.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.inAppDialogFragment, inclusive = true)
            .build()
        viewModel.navigate(
            NavigationCommand.DeepLinkCommand(request, navOptions)
        )
    }
    
    private fun handleAppSettingsAction() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Points the system app-details screen at this app's package; the view model's navigation
        // command launches it.
        val uri = Uri.fromParts("package", viewModel.appInfoRepository.packageName, null)
        intent.data = uri
        viewModel.navigate(NavigationCommand.ActivityCommand(intent))
    }
    
    private fun handleCloseAction() {
        viewModel.clickOnCloseButton()
    }
}
