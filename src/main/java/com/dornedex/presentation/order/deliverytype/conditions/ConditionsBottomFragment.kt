/*
 * Bottom sheet that shows the conditions text passed in its navigation arguments. The close icon
 * and the continue button both ask ConditionsViewModel to close it. The binding is built lazily
 * through requireView, so it can be used only once the view exists, as it does in initViews.
 */
package com.dornedex.presentation.order.deliverytype.conditions

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomConditionsBinding
import com.dornedex.extensions.setupFullHeightSheet
import dagger.hilt.android.AndroidEntryPoint

@Suppress("MemberVisibilityCanBePrivate")
@AndroidEntryPoint
class ConditionsBottomFragment : HiltConditionsBottomSheet(R.layout.fragment_bottom_conditions) {

    /**
     * Looks up four children in order. The title is only checked, not stored, and id tracks the
     * last lookup, so the exception names the first view that is missing.
     */
    private val binding: FragmentBottomConditionsBinding by viewBinding<ConditionsBottomFragment, FragmentBottomConditionsBinding>({ view: View ->
        var id = R.id.buttonContinue
        val buttonContinue = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonContinue != null) {
            id = R.id.imageViewClose
            val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewClose != null) {
                id = R.id.textViewConditions
                val textViewConditions = ViewBindings.findChildViewById<TextView>(view, id)
                if (textViewConditions != null) {
                    id = R.id.textViewTitle
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        return@viewBinding FragmentBottomConditionsBinding(
                            view as NestedScrollView, buttonContinue, imageViewClose, textViewConditions
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }, Fragment::requireView)

    val viewModel: ConditionsViewModel by viewModels()

    override val destinationId = R.id.conditionsBottomFragment

    private val args: ConditionsBottomFragmentArgs by navArgs()

    /**
     * Passes the view model to observeNavigationCommands; no other state of the view model is
     * observed here.
     */
    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands(this)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Stretches the dialog's design_bottom_sheet frame to full height and sets the peek height
        // to the fragment view's measured height, so the sheet first opens showing that much of
        // the content. If behavior is null, the peek height is left unchanged.
        val bottomSheet = requireDialog().findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setupFullHeightSheet()
        behavior?.setPeekHeight(requireView().measuredHeight)
        with(binding) {
            imageViewClose.setOnClickListener { viewModel.onClose() }
            textViewConditions.text = args.conditions
            buttonContinue.setOnClickListener { viewModel.onClose() }
        }
    }

    override fun onSetup() {

    }
}
