/*
 * Bottom sheet that shows the current user's QR code and turns the screen brightness to full while
 * it is visible. onSetup asks the view model to load the code. The observer then loads the
 * returned qrLink image into the view. onResume saves the window's brightness once and sets it to
 * 1f. onStop restores the saved value and clears the flag, so the next onResume saves it again.
 */
package com.dornedex.presentation.qr

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomQrCodeBinding
import com.dornedex.extensions.expandOnShow
import com.dornedex.extensions.loadRemoteImage

class QrCodeBottomSheetFragment : QrCodeBottomSheetFragmentBase(R.layout.fragment_bottom_qr_code) {
    val viewModel by viewModels<QrCodeViewModel>()
    override val destinationId = R.id.qrCodeBottomSheetFragment
    val binding by viewBinding(FragmentBottomQrCodeBinding::bind)
    /**
     * This default is used when there is no window to read a brightness from.
     */
    private var savedBrightness: Float = 0.5f
    /**
     * Without this flag, a second onResume before onStop would save the already raised 1f as the
     * value to restore.
     */
    private var brightnessRaised = false
    /**
     * Reads the current activity window's attributes on each access. It is null when the fragment
     * is detached.
     */
    private val getWindowLayoutParams: WindowManager.LayoutParams? get() = activity?.window?.attributes

    override fun onSetup() {
        viewModel.getQrCode()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            expandOnShow()
            imageViewClose.setOnClickListener {
                dismiss()
            }
            buttonClose.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun setupObservers() {
        viewModel.run {
            observeNavigationCommands()
            observeLiveData(qrCodeResultLiveData) { result ->
                result.getData()?.let { binding.imageViewQr.loadRemoteImage(it.qrLink) }
            }
        }
    }

    // Screen brightness is raised to full while visible and restored in onStop.
    override fun onResume() {
        if (!brightnessRaised) {
            // Saving the system's -1 "no override" value means that restoring it later hands
            // brightness back to the system.
            savedBrightness = getWindowLayoutParams?.screenBrightness ?: 0.5f
            brightnessRaised = true
        }
        getWindowLayoutParams?.screenBrightness = 1f
        // Assigning the attributes back to the window makes the changed brightness take effect.
        activity?.window?.attributes = getWindowLayoutParams
        super.onResume()
    }

    override fun onStop() {
        getWindowLayoutParams?.screenBrightness = savedBrightness
        brightnessRaised = false
        activity?.window?.attributes = getWindowLayoutParams
        super.onStop()
    }
}
