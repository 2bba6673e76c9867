/*
 * Shows a bottom sheet that previews one cart item and lets the user remove it. The item comes
 * from RemoveFromCartBottomDialogFragmentArgs, read through navArgs. initViews fills the image,
 * price, title, article, color swatch and size from it and wires up the buttons. Removing posts a
 * fragment result with the item's barcode under a fixed key and then closes the sheet, so the
 * receiver must have registered for that key. The wishlist and close buttons pass their clicks to
 * listener objects built from this fragment and a number.
 */
package com.dornedex.presentation.shoppingcart.dialog

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterClickListener2
import com.dornedex.presentation.catalog.giftcard.MultiActionClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornedex.R
import com.dornedex.data.model.cart.CartItem
import com.dornedex.databinding.FragmentRemoveFromCartBottomDialogBinding
import com.dornedex.extensions.expandOnShow
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.setBackgroundHex
import com.dornedex.extensions.setPriceWithDiscount

class RemoveFromCartBottomDialogFragment :
    RemoveFromCartDialogBase(R.layout.fragment_remove_from_cart_bottom_dialog) {
    /**
     * Resolved from the fragment's arguments on first access; product reads through it, so it
     * can't be used before the arguments are set.
     */
    private val navArgs by navArgs<RemoveFromCartBottomDialogFragmentArgs>()
    /**
     * Id of this sheet's destination in the navigation graph, handed to the base class.
     */
    override val destinationId: Int = R.id.removeFromCartBottomDialogFragment
    /**
     * Read from navArgs on every access rather than stored.
     */
    val product: CartItem
        get() = navArgs.product

    override fun onPreCreate() {
        // Opens the sheet fully expanded rather than at its peek height; nothing happens while no
        // behavior is available.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private val binding by viewBinding(FragmentRemoveFromCartBottomDialogBinding::bind)

    override fun onSetup() = Unit
    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            expandOnShow()
            // Corner radius, in pixels, used to round the product preview.
            val radius = resources.getDimension(R.dimen.corner_radius_small)
            imageViewShoppingCartBottom.loadImage(
                product.preview,
                round = radius
            )
            textViewShoppingCartBottomPrice.setPriceWithDiscount(
                product.discountPrice,
                product.price
            )
            textViewShoppingCartBottomTitle.text = product.title
            textViewShoppingCartBottomSubtitle.text =
                getString(R.string.shopping_cart_article, product.article)
            // True when no color is selected or its name is blank; the swatch, the color label and
            // the separator dot are then hidden together.
            val isColorNull =
                product.selectedColor?.colorName.isNullOrBlank()
            imageViewShoppingCartBottomColor.root.isGone = isColorNull
            textViewShoppingCartBottomColor.isGone = isColorNull
            viewDot.isGone = isColorNull
            // The swatch takes one of three forms: with a border color, a fill inside a ring of
            // that color; with no border and no image, fill and ring share the fill hex; with an
            // image URL, only the image shows.
            product.selectedColor?.let {
                // Falls back to white when the color has no hex value
                val fillHex =
                    it.hash.ifBlank { "#FFFFFF" }
                // A non-blank border color wins over imageUrl, so a color that has both shows the
                // filled swatch and not the image.
                if (it.borderColor.isNotBlank()) {
                    imageViewShoppingCartBottomColor.imageViewBorder.setBackgroundHex(
                        it.borderColor
                    )
                    imageViewShoppingCartBottomColor.imageViewColor.setBackgroundHex(
                        fillHex
                    )
                    imageViewShoppingCartBottomColor.imageViewColor.isVisible =
                        true
                    imageViewShoppingCartBottomColor.imageViewBorder.isVisible =
                        true
                    imageViewShoppingCartBottomColor.imageViewImage.isVisible =
                        false
                } else {
                    // Both layers get the same hex, so the ring blends into the fill.
                    if (it.imageUrl.isNullOrBlank()) {
                        imageViewShoppingCartBottomColor.imageViewColor.setBackgroundHex(
                            fillHex
                        )
                        imageViewShoppingCartBottomColor.imageViewBorder.setBackgroundHex(
                            fillHex
                        )
                        imageViewShoppingCartBottomColor.imageViewBorder.isVisible =
                            true
                        imageViewShoppingCartBottomColor.imageViewImage.isVisible =
                            false
                        imageViewShoppingCartBottomColor.imageViewColor.isVisible =
                            true
                    } else {
                        // Image-only swatch: both color layers are hidden so they don't draw under
                        // the picture.
                        imageViewShoppingCartBottomColor.imageViewBorder.isVisible =
                            false
                        imageViewShoppingCartBottomColor.imageViewColor.isVisible =
                            false
                        imageViewShoppingCartBottomColor.imageViewImage.isVisible =
                            true
                        imageViewShoppingCartBottomColor.imageViewImage.loadImage(
                            it.imageUrl
                        )
                    }
                }
            }
            // Set even when the label is hidden; a null color leaves the label empty.
            textViewShoppingCartBottomColor.text = product.selectedColor?.colorName
            textViewShoppingCartBottomSize.text = product.selectedSize.sizeId
            buttonShoppingCartRemove.setOnClickListener {
                onRemoveClick()
            }
            // Items already in the wishlist hide the wishlist button.
            buttonShoppingCartWishlist.isGone = product.inWishlist
            // The click goes to a listener built from this fragment and the value 5; what it does
            // is decided in that class.
            buttonShoppingCartWishlist.setOnClickListener(SubFilterClickListener2(this@RemoveFromCartBottomDialogFragment, 5))
            imageViewShoppingCartBottomClose.setOnClickListener(MultiActionClickListener(this@RemoveFromCartBottomDialogFragment, 9))
        }
    }

    override fun setupObservers() = Unit

    /** The cart deletes the item by its barcode (RemoveFromCartResultListener). */
    private fun onRemoveClick() {
        // Delivered to whoever registered a result listener for this key; dismiss follows, so the
        // sheet closes only after the barcode is posted.
        setFragmentResult("click_remove_cart", bundleOf("extra_barcode" to product.barcode))
        dismiss()
    }
}
