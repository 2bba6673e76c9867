/*
 * Shows a bottom sheet from which the user picks a clothes or shoe size. The size list arrives
 * through navigation arguments and is seeded into the view model, whose sizes flow feeds the
 * adapter; a row tap goes to performSelect and the add button to completeSelect. Each value on the
 * events flow is sent back to the caller as a fragment result, and then the sheet closes.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomUserSizeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectUserSizeBottomFragment : HiltSelectUserSizeFragment(
    R.layout.fragment_bottom_user_size
) {

    val viewModel: SelectSizeViewModel by viewModels()
    private val args: SelectUserSizeBottomFragmentArgs by navArgs()
    private val binding: FragmentBottomUserSizeBinding by viewBinding(FragmentBottomUserSizeBinding::bind)
    /**
     * Lazy, so the view model is first touched when the adapter is first used rather than when the
     * fragment is constructed.
     */
    private val adapter by lazy { UserSizeAdapter(onSizeClick = viewModel::performSelect) }

    override val destinationId: Int = R.id.selectUserSizeBottomFragment

    override fun onSetup() {
        // Copies the argument sizes into a List as the view model's starting value.
        viewModel.mutableSizes.value = args.sizeList.toList()
    }

    override fun setupObservers() {
        observeFlow(viewModel.sizes) { sizes ->
            adapter.submitList(sizes)
        }
        // The request key depends on the launch strategy, so the caller must listen on the key
        // that matches how it opened the sheet; the size travels under extra_selected_size_user.
        observeFlow(viewModel.events) { size ->
            setFragmentResult(
                when (args.launchStrategy) {
                    SelectSizeLaunchStrategy.CLOTHES -> "selected_clothes_shoes_user_request"
                    SelectSizeLaunchStrategy.SHOES -> "selected_size_shoes_user_request"
                },
                bundleOf("extra_selected_size_user" to size)
            )
            dismiss()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.textViewTitle.text = when (args.launchStrategy) {
            SelectSizeLaunchStrategy.CLOTHES -> getString(R.string.personal_data_dress_size)
            SelectSizeLaunchStrategy.SHOES -> getString(R.string.personal_data_boots_size)
        }
        binding.buttonAddSizes.setOnClickListener { viewModel.completeSelect() }
        binding.imageViewClose.setOnClickListener { dismiss() }
        binding.recyclerViewSize.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Expanding on show makes the sheet open at full height instead of its peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
