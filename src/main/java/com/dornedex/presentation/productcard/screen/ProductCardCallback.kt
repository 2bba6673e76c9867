/*
 * Callback shared by two product-card lists, with kind choosing how to treat the argument: 0 casts
 * it to ModelParams and any other value to ProductShort, so an object of the other type throws
 * ClassCastException. For parameters, the type's ordinal selects the action: copy the value to the
 * clipboard and show a snackbar, open material-feature details from compressibility or pilling, or
 * nothing. For a recommended product it logs wishlist analytics and toggles its wishlist state.
 */
package com.dornedex.presentation.productcard.screen

import android.content.ClipData
import android.content.ClipboardManager
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R
import com.dornedex.data.model.ModelParams
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.attachToLayout
import com.dornedex.presentation.base.NavigationCommand

class ProductCardCallback(private val fragment: ProductCardFragment, private val kind: Int) :
    Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> onInvoke(obj as ModelParams)
            else -> onInvoke(obj as ProductShort)
        }
    }

    fun onInvoke(param: ModelParams) {
        // Branches follow the declaration order of the parameter type
        when (param.type.ordinal) {
            // If no clipboard service is found the copy is skipped, yet the snackbar still tells
            // the user the article was copied.
            0 -> {
                val viewModel = fragment.viewModel
                val article = param.value
                val clipboard = viewModel.appContext.getSystemService(ClipboardManager::class.java)
                if (clipboard != null) {
                    // The clip's label is the article string resource and its text is the
                    // parameter's value.
                    val data = ClipData.newPlainText(viewModel.resourcesRepository.getString(R.string.article), article)
                    clipboard.setPrimaryClip(data)
                }
                val snackbar = fragment.showSnackbar(
                    Snackbar.LENGTH_SHORT,
                    fragment.getString(R.string.product_card_article_copy)
                )
                snackbar.attachToLayout(fragment.binding.contentLayout)
            }
            // Branches 1 and 2 differ only in the product field passed on; each navigates only
            // with a loaded product and a non-null field.
            1 -> {
                val viewModel = fragment.viewModel
                val product = viewModel.getCurrentProduct()
                if (product != null) {
                    val material = product.compressibility
                    if (material != null) {
                        viewModel.navigate(NavigationCommand.ToCommand(ProductMaterialFeatureDirections(material)))
                    }
                }
            }
            2 -> {
                val viewModel = fragment.viewModel
                val product = viewModel.getCurrentProduct()
                if (product != null) {
                    val material = product.pilling
                    if (material != null) {
                        viewModel.navigate(NavigationCommand.ToCommand(ProductMaterialFeatureDirections(material)))
                    }
                }
            }
            // Ordinal 3 has no action; an ordinal above 3 throws NoWhenBranchMatchedException.
            3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun onInvoke(product: ProductShort) {
        // Analytics go out before the toggle and carry RECOMMEND_BLOCK, unlike the main wishlist
        // button, which reports PRODUCT.
        fragment.viewModel.addToWishlistAnalytic(product, SourceType.RECOMMEND_BLOCK)
        fragment.viewModel.toggleWishlist(product)
    }
}
