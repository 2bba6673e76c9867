/*
 * Routes callbacks from many screens through one function object. The constructor fixes a target
 * and a kind, and invoke picks a branch by kind, casts target and event to that branch's types,
 * and runs the screen-specific work. Most branches return Unit: kinds 0 and 2 return whatever the
 * called method returns, kind 10 returns a new list, and any other kind is passed to
 * ForwardingFileSystem.onPathResult with the name listRecursively. The casts are unchecked, so a
 * target or event of the wrong type for its kind throws ClassCastException.
 */
package com.dornedex.presentation.base.adapters

import android.view.View
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.bonuses.BonusSummary
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.faq.FaqTheme
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.bonuses.BonusesFragment
import com.dornedex.presentation.profile.faq.categories.webview.WebViewFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.EnterCodeFragment
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import okio.ForwardingFileSystem
import okio.Path

class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? = when (kind) {

        0 -> {
            // The cart handler's return value becomes the result of invoke.
            val productShort = event as ProductShort
            (target as ProductPreviewAdapter).onCartClick(productShort)
        }
        1 -> {
            val productShort = event as ProductShort
            (target as GiftCardFragment).apply {
                // Opens the product graph for the clicked product and keeps the current bottom
                // navigation stack. It passes the first image URL, or an empty string when the
                // product has no images.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionGlobalProductGraph(
                            productShort.id,
                            navArgs.bottomNavigationStack,
                            "",
                            0L,
                            productShort.images.firstOrNull()?.url ?: ""
                        )
                    )
                )
            }
            Unit
        }

        2 -> {
            // The clicked View is cast but never read. Only the fixed action id decides the
            // destination.
            val it = event as View
            val action = ActionOnlyNavDirections(R.id.action_giftCardBuyFormFragment_to_countriesDialogFragment)
            (target as GiftCardBuyFormFragment).viewModel.navigate(
                NavigationCommand.ToCommand(
                    action
                )
            )
        }
        3 -> {
            val productShort = event as ProductShort
            (target as CatalogFragment).apply {
                // Null breadcrumbs become an empty list, so the title is formatted with no
                // trailing parts.
                val breadcrumbs = args.breadcrumbs?.toList() ?: emptyList()
                val analytics = viewModel.sharedAnalyticsRepository
                val listName = analytics.formatListTitle(
                    viewModel.resourcesRepository,
                    ListProductStatic.CATEGORY_DEFAULT,
                    null,
                    *breadcrumbs.toTypedArray()
                )
                analytics.trackListType(productShort.article, ListProductStatic.CATEGORY_DEFAULT, listName)
                viewModel.selectedIds.add(productShort)
            }
            Unit
        }
        4 -> {
            val productShort = event as ProductShort
            (target as ProductCardFragment).apply {
                // The product is tagged with the CART_YOU_LIKE list for analytics, then opened
                // with the current bottom navigation stack.
                viewModel.sendProductAnalytic(productShort, ListProductStatic.CART_YOU_LIKE)
                viewModel.openProduct(productShort, navArgs.bottomNavigationStack)
            }
            Unit
        }
        5 -> {
            val it = event as Resource<BonusSummary>
            val fragment = target as BonusesFragment
            // Only Success changes the screen. Loading, Failure and Idle leave the previous texts
            // as they are.
            when (it) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> {
                    val summary = it.data
                    val binding = fragment.binding
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument. The total counts the blocked bonuses too; the available ones can be spent.
                    binding.titleText.text = fragment.resources.getQuantityString(
                        R.plurals.bonus_active_title,
                        summary.bonusTotal,
                        summary.bonusTotal
                    )
                    binding.subtitleText.text = fragment.resources.getQuantityString(
                        R.plurals.bonus_enabled_subtitle,
                        summary.bonusAvailable,
                        summary.bonusAvailable
                    )
                    val expiration = summary.nearestExpiration
                    // The hint row shows only when there is a nearest expiration. The hint text is
                    // set only in that case, so hiding the row keeps an earlier text from staying
                    // visible.
                    binding.groupSection.visibility = if (expiration != null) View.VISIBLE else View.GONE
                    if (expiration != null) {
                        // The amount goes in as text; the date comes formatted (dd.MM.yyyy), a
                        // missing one as an empty string.
                        binding.hintText.text = fragment.resources.getQuantityString(
                            R.plurals.bonus_nearest_expiration,
                            expiration.total,
                            expiration.total.toString(),
                            expiration.date ?: ""
                        )
                    }
                }
                is Resource.Idle -> Unit
            }
            Unit
        }
        6 -> {
            val it = event as Resource<FaqTheme>
            val fragment = target as WebViewFragment
            when (it) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> {
                    val theme = it.data
                    fragment.binding.toolbar.setTitle(theme.title)
                    // The HTML body loads with a null base URL and a null history URL. If webView
                    // is null, the safe call skips loading, but the toolbar title is still set.
                    fragment.webView?.loadDataWithBaseURL(
                        null,
                        theme.text,
                        "text/html; charset=utf-8",
                        Charsets.UTF_8.name(),
                        null
                    )
                }
                is Resource.Idle -> Unit
            }
            Unit
        }
        7 -> {
            val it = event as Boolean
            (target as ReturnReasonsFragment).binding.buttonContinue.isEnabled = it
            Unit
        }
        8 -> {
            val resourceResendCode = event as Resource<Long>
            val fragment = target as EnterCodeFragment
            // The state is handled in two passes. The first starts the resend timer with the Long
            // on success, and the second shows the error on failure.
            when (resourceResendCode) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> fragment.startTimer(resourceResendCode.data)
                is Resource.Idle -> Unit
            }
            when (resourceResendCode) {
                is Resource.Loading -> Unit
                is Resource.Failure -> {
                    val error = resourceResendCode.error
                    fragment.binding.textViewPhoneError.visibility = View.VISIBLE
                    fragment.binding.textViewPhoneError.text = error.message
                    fragment.binding.progress.visibility = View.GONE
                    // On failure the message goes to the phone error text, the inputs are marked
                    // as errored without a message, and the code fields are enabled again.
                    fragment.inputLayouts.forEach { it.setErrorWithoutMessage(true) }
                    fragment.codeInputs.forEach { it.isEnabled = true }
                }
                is Resource.Success, is Resource.Idle -> Unit
            }
            Unit
        }
        9 -> {
            val isGuestWithoutBonus = event as Boolean
            val fragment = target as StoreBottomFragment
            // Only a true value shows the long toast. False does nothing.
            if (isGuestWithoutBonus) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.guest_warning),
                    Toast.LENGTH_LONG
                ).show()
            }
            Unit
        }

        10 -> {
            // Here the target is the reference cart item and the event is the full list. A new
            // list of copies is returned, and the input list is left unchanged.
            val productShort = target as CartItem
            (event as List<CartItem>).map {
                // Example: a reference barcode A and items with barcodes A and B give A with isCnc
                // and inWishlist false, and B with both true. isPresent becomes false for every
                // item.
                it.copy(
                    isCnc = it.barcode != productShort.barcode,
                    isPresent = false,
                    inWishlist = it.barcode != productShort.barcode
                )
            }
        }

        else -> (target as ForwardingFileSystem).onPathResult(event as Path, "listRecursively")
    }
}
