/*
 * Shows a sheet describing one material feature of a product, built entirely from the navigation
 * argument. The toolbar title is parsed from the feature's popup title as HTML, and the body shows
 * its popup text. Both the toolbar navigation icon and the bottom button dismiss the sheet.
 * onSetup and setupObservers are left empty because nothing is loaded or observed.
 */
package com.dornedex.presentation.productcard.materialfeature

import android.os.Bundle
import android.text.Html
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentProductMaterialFeatureBinding
import com.dornedex.extensions.attachStickyView

class ProductMaterialFeatureFragment : MaterialFeatureBottomSheetBase(R.layout.fragment_product_material_feature) {

    private val args by navArgs<ProductMaterialFeatureFragmentArgs>()
    private val binding by viewBinding(FragmentProductMaterialFeatureBinding::bind)

    override val destinationId: Int = R.id.productMaterialFeatureFragment
    override fun onSetup() = Unit

    override fun setupObservers() = Unit

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            attachStickyView(
                stickyView = buttonContainer.root,
                rootView = nestedScrollView
            )
            toolbar.run {
                setNavigationOnClickListener { dismiss() }
                // Parsing with Html.fromHtml renders markup in popupTitle as styled text. The
                // description below is assigned as a plain string, so it is not parsed this way.
                title =
                    Html.fromHtml(args.materialFeature.details.popupTitle, Html.FROM_HTML_MODE_LEGACY)
            }

            textViewDescription.text = args.materialFeature.details.popupText

            // The shared button container's watchButton is relabelled as a close button.
            buttonContainer.watchButton.run {
                text = getString(R.string.close)
                setOnClickListener { dismiss() }
            }
        }
    }
}
