package androidx.navigation.compose

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.dornedex.ActionGlobalCountriesDialogFragment
import com.dornedex.ActionGlobalProductSizeTutorialBottomFragment
import com.dornedex.ActionGlobalRateOrderGraph
import com.dornedex.R
import com.dornedex.data.model.analytics.product.FilterStockAnalytics
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterAction
import com.dornedex.data.model.filters.FilterUiState
import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentSlugMapping
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import com.dornedex.data.model.profile.TileType
import com.dornedex.data.model.search.SearchTap
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.size.SizeTable
import com.dornedex.extensions.clickableText
import com.dornedex.extensions.resolveColorAttr
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.FilterFragment
import com.dornedex.presentation.catalog.filters.FilterToSubFilterAction
import com.dornedex.presentation.catalog.filters.FilterToWarehouseFilterAction
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment
import com.dornedex.presentation.landing.LandingButtonClickListener
import com.dornedex.presentation.landing.LandingFragment
import com.dornedex.presentation.landing.adapter.ProductsViewHolder
import com.dornedex.presentation.mainactivity.DebugGraphLongClickListener
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.deliverytype.ActionDeliveryTypeFragmentToConditionsBottomFragment
import com.dornedex.presentation.order.deliverytype.DeliveryTypeFragment
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.order.payment.PreorderOfferClickAction
import com.dornedex.presentation.order.payment.PublicOfferClickAction
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.wishlist.WishListFragment

/**
 * One function object serves many callbacks. a picks the branch, and b is cast to the receiver
 * that branch expects. A pairing of a and b that does not match throws ClassCastException at the
 * first cast.
 */
class w(
    /* The object the callback works on. */
    @JvmField val b: Any?,
    /* Selects which callback body runs. */
    @JvmField val a: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> {
                val context = b as Context
                // The bundle may be null and is passed on as it is. The created object is what
                // this branch returns.
                val bundle = arg as Bundle?
                val controller = androidx.compose.foundation.layout.y.m(context)
                controller.h(bundle)
                controller
            }
            1 -> {
                val text = b as String
                (arg as String?) == text
            }
            2 -> {
                val fragment = b as EnterPhoneFragment
                val viewModel = fragment.viewModel
                val details = viewModel.geoInteractor.getSelectedCountry()
                val direction = ActionGlobalCountriesDialogFragment(details)
                viewModel.navigate(NavigationCommand.To(direction))
                Unit
            }
            3 -> {
                (b as Function1<Any?, Any?>).invoke(arg)
                Unit
            }
            4 -> {
                val fragment = b as FilterFragment
                val filter = arg as Filter
                // Focus moves to the root layout for every filter kind, including those the when
                // below ignores.
                fragment.binding.rootLayout.requestFocus()
                val viewModel = fragment.viewModel
                when (filter) {
                    is Filter.FilterList -> {
                        val direction = FilterToSubFilterAction(filter.type)
                        viewModel.navigate(NavigationCommand.To(direction))
                    }
                    is Filter.FilterWarehouse -> {
                        val direction = FilterToWarehouseFilterAction(filter)
                        viewModel.navigate(NavigationCommand.To(direction))
                    }
                    is Filter.FilterStock -> {
                        FilterViewModel.onStockFilterChanged(viewModel, filter.checked, FilterStockAnalytics(filter, 1))
                    }
                    else -> Unit
                }
                Unit
            }
            5 -> {
                val fragment = b as SubFilterFragment
                val uiState = arg as FilterUiState
                // position comes from the fragment arguments and indexes the current filters list,
                // so a position past the end throws IndexOutOfBoundsException. If that entry is
                // not a FilterList, the screen is left unchanged and APPLY_FILTERS is ignored for
                // this emission.
                val filter = uiState.filters[fragment.args.position]
                if (filter !is Filter.FilterList) {
                    Unit
                } else {
                    val textViewTitle = fragment.binding.textViewTitle
                    val count = filter.selectedCount
                    textViewTitle.text = filter.title
                    fragment.adapter.submitList(filter.values)
                    val binding = fragment.binding
                    val viewDot = binding.viewDot
                    val textViewCount = binding.textViewCount
                    // With selectedCount 3 the dot and "3" are shown and the button reads as
                    // reset. With 0 both are hidden and the button offers select-all. The count
                    // text is written even when it is hidden.
                    viewDot.visibility = if (count > 0) View.VISIBLE else View.GONE
                    textViewCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                    textViewCount.text = count.toString()
                    val button = fragment.binding.button
                    button.isEnabled = true
                    button.text = fragment.getString(
                        if (count > 0) R.string.filter_reset else R.string.filter_select_all
                    )
                    // The filters reach the catalog view model before navigating back to
                    // catalogFragment, so they are already applied when that screen returns.
                    if (uiState.action == FilterAction.APPLY_FILTERS) {
                        fragment.catalogViewModel.applyFilters(uiState.filters)
                        val viewModel = fragment.viewModel
                        viewModel.navigate(NavigationCommand.BackTo(R.id.catalogFragment, null))
                    }
                    Unit
                }
            }
            6 -> {
                val fragment = b as GiftCardBuyFormFragment
                val result = arg as Resource<*>
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        // data is cast without a null check, so a Success that carries null throws
                        // here.
                        val order = result.data as Order
                        val intent = fragment.evtaTiaCheckout.createPaymentIntent(order)
                        fragment.paymentLauncher.launch(intent)
                    }
                    is Resource.Idle -> Unit
                }
                // This is a second pass over the same result. Only Error changes the state view,
                // and Loading leaves it as it is.
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> fragment.binding.stateViewFlipper.setStateError(null)
                    is Resource.Success, is Resource.Idle -> Unit
                }
                Unit
            }
            7 -> {
                val viewModel = b as CatalogViewModel
                val result = arg as Resource<*>
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        // Unlike the other Success handlers, null data is allowed here and only
                        // skips navigation.
                        val order = result.data as Order?
                        if (order != null) {
                            val direction = ActionGlobalRateOrderGraph(order.id)
                            viewModel.navigate(NavigationCommand.To(direction))
                        }
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }
            8 -> {
                val fragment = b as CatalogSearchFragment
                val tap = arg as SearchTap
                fragment.viewModel.search(tap.query)
                Unit
            }
            9 -> {
                val fragment = b as DashboardBlockFragment
                val position = arg as Int
                fragment.binding.viewPager.setCurrentItem(position)
                Unit
            }
            10 -> {
                val fragment = b as LandingFragment
                val result = arg as Resource<*>
                // The state view follows every result kind before any content is filled in.
                fragment.binding.stateViewFlipper.setStateFromResult(result)
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        val landing = result.data as LandingInfo
                        val toolbar = fragment.binding.toolbar
                        val title = landing.title
                        val landingButton = landing.button
                        toolbar.title = title
                        val binding = fragment.binding
                        // The button is shown only when the landing has one and it is not marked
                        // hidden. translationY is reset to 0 so the container is back in its
                        // resting place if it had been moved earlier.
                        if (landingButton != null && !landing.isButtonHidden) {
                            fragment.isButtonVisible = true
                            val container = binding.frameLayoutContainerButton
                            val button = binding.button
                            container.visibility = View.VISIBLE
                            binding.frameLayoutContainerButton.translationY = 0.0f
                            button.text = landingButton.text
                            button.setOnClickListener(LandingButtonClickListener(fragment, binding, landing))
                        } else {
                            val recyclerView = binding.recyclerView
                            // With no button only the bottom padding is cleared. Left, top and
                            // right are kept.
                            recyclerView.setPadding(
                                recyclerView.paddingLeft,
                                recyclerView.paddingTop,
                                recyclerView.paddingRight,
                                0
                            )
                            val container = binding.frameLayoutContainerButton
                            container.visibility = View.GONE
                        }
                        fragment.adapter.submitList(landing.items, androidx.media3.exoplayer.video.h(fragment, 3))
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }
            11 -> {
                val viewHolder = b as ProductsViewHolder
                val product = arg as ProductShort
                viewHolder.onProductClick.invoke(product)
                Unit
            }
            12 -> {
                val activity = b as MainActivity
                val enabled = arg as Boolean
                // false does not remove a listener that an earlier true installed.
                if (!enabled) {
                    Unit
                } else {
                    val view = activity.binding.bottomNavigationView.findViewById<View>(R.id.dashboard_graph)
                    // findViewById may return null, and then no listener is set.
                    view?.setOnLongClickListener(DebugGraphLongClickListener(activity))
                    Unit
                }
            }
            13 -> {
                val fragment = b as DeliveryTypeFragment
                val info = arg as DeliveryInfo
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                // Flag 0 is the legacy HTML mode. toString drops all spans, so the conditions
                // reach the next screen as plain text.
                val conditions = Html.fromHtml(info.conditions.text, 0).toString()
                val direction = ActionDeliveryTypeFragmentToConditionsBottomFragment(bottomNavigationStack, conditions)
                viewModel.navigate(NavigationCommand.To(direction))
                Unit
            }
            14 -> {
                val fragment = b as PaymentFragment
                val type = arg as PaymentType
                // The label is chosen through the slug's enum ordinal, so reordering PaymentSlug's
                // constants changes which text each slug gets. A mapped value outside 1..7 throws
                // NoWhenBranchMatchedException.
                val textRes = when (PaymentSlugMapping.`$EnumSwitchMapping$0`[type.slug.ordinal]) {
                    1, 2 -> R.string.pay
                    3, 4, 5 -> R.string.send_order
                    6 -> R.string.dolyame_pay
                    7 -> R.string.part_pay
                    else -> throw NoWhenBranchMatchedException()
                }
                val buttonText = fragment.getString(textRes)
                val slug = type.slug
                val binding = fragment.binding
                binding.buttonPay.setBackgroundColor(
                    if (slug == PaymentSlug.DOLYAME) fragment.dolyameButtonColor else fragment.defaultButtonColor
                )
                binding.buttonPay.text = buttonText
                val agreementBinding = fragment.binding
                val builder = SpannableStringBuilder()
                builder.append(fragment.getString(R.string.privacy_policy_payment, buttonText)).append('\n')
                // Non-breaking spaces tie each separator to the link that follows, so a line wrap
                // does not split the text just before a link.
                builder.append('\u00a0')
                val publicOffer = fragment.getString(R.string.public_offer)
                builder.append(
                    publicOffer.clickableText(
                        fragment.requireContext(),
                        resolveColorAttr(R.attr.colorSecondary, fragment.context),
                        PublicOfferClickAction(fragment)
                    )
                )
                builder.append(",\u00a0")
                val privacyPolicy = fragment.getString(R.string.privacy_policy)
                builder.append(
                    privacyPolicy.clickableText(
                        fragment.requireContext(),
                        resolveColorAttr(R.attr.colorSecondary, fragment.context),
                        F(fragment, 5)
                    )
                )
                // The preorder link is appended only for preorders, joined by "and" with a
                // non-breaking space on each side.
                if (fragment.viewModel.isPreorder) {
                    builder.append("\u00a0" + fragment.getString(R.string.and) + "\u00a0")
                    val preorderOffer = fragment.getString(R.string.preorder_offer)
                    builder.append(
                        preorderOffer.clickableText(
                            fragment.requireContext(),
                            resolveColorAttr(R.attr.colorSecondary, fragment.context),
                            PreorderOfferClickAction(fragment, 1)
                        )
                    )
                }
                with(agreementBinding.textViewAgreement) {
                    // Without LinkMovementMethod the clickable spans built above never receive
                    // taps. Setting autoLinkMask to 0 keeps the view from linkifying the text on
                    // its own.
                    movementMethod = LinkMovementMethod.getInstance()
                    autoLinkMask = 0
                    setText(builder, TextView.BufferType.SPANNABLE)
                }
                Unit
            }
            15 -> {
                val fragment = b as ProfileFragment
                val item = arg as ContactItem
                fragment.viewModel.onContactClick(item)
                Unit
            }
            16 -> {
                val viewHolder = b as ProfileItemAdapter.TilesViewHolder
                // The argument is ignored, and this always reports the bonuses tile.
                viewHolder.onTileClick.invoke(TileType.BONUSES)
                Unit
            }
            17 -> {
                val fragment = b as AddGiftCardBottomFragment
                val number = arg as String
                val editText = fragment.binding.editTextGiftCardNumber
                editText.setTextIfChanged(number)
                Unit
            }
            18 -> {
                val fragment = b as OrdersListFragment
                val result = arg as Resource<*>
                // The same result goes through three checks in turn. Loading shows the loader,
                // Success acts on the payment status, and Error shows content with a message. Each
                // check acts on a different kind, so their order does not change the outcome.
                when (result) {
                    is Resource.Loading -> fragment.binding.stateViewFlipper.setStateLoading(true)
                    is Resource.Failure, is Resource.Success, is Resource.Idle -> Unit
                }
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        val paymentInfo = result.data as YookassaPaymentInfo
                        // Statuses are matched by ordinal, so this depends on the declaration
                        // order of the status enum. Any ordinal above 3 throws
                        // NoWhenBranchMatchedException.
                        when (paymentInfo.status.ordinal) {
                            0 -> {
                                val confirmationUrl = paymentInfo.confirmation.confirmationUrl
                                // With a blank URL nothing is launched and the payment status is
                                // checked again. If the URL is present but paymentMethodType is
                                // null, nothing happens at all, not even a status check.
                                if (!confirmationUrl.isBlank()) {
                                    val methodType = fragment.paymentMethodType
                                    if (methodType != null) {
                                        val intent = fragment.evtaTiaCheckout.createConfirmationIntent(confirmationUrl, methodType)
                                        fragment.confirmationLauncher.launch(intent)
                                    }
                                } else {
                                    fragment.viewModel.checkPaymentStatus()
                                }
                            }
                            // Statuses 1 and 2 both reload the order list.
                            1, 2 -> fragment.ordersAdapter.refresh()
                            3 -> {
                                fragment.binding.stateViewFlipper.showContent()
                                fragment.showMessage(-1, fragment.getString(R.string.checkout_error_message))
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is Resource.Idle -> Unit
                }
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        fragment.binding.stateViewFlipper.showContent()
                        fragment.showMessage(-1, fragment.getString(R.string.checkout_error_message))
                    }
                    is Resource.Success, is Resource.Idle -> Unit
                }
                Unit
            }
            19 -> {
                val fragment = b as WishListFragment
                val result = arg as Resource<*>
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        val table = result.data as SizeTable
                        val viewModel = fragment.viewModel
                        val bottomNavigationStack = fragment.args.bottomNavigationStack
                        val product = viewModel.selectedProduct
                        // With no selected product the size table is dropped and no screen opens.
                        if (product != null) {
                            val tutorial = SizeTutorial(
                                table.sizes,
                                table.measurements,
                                emptyList(),
                                product.toShortInfoAnalytic()
                            )
                            val direction = ActionGlobalProductSizeTutorialBottomFragment(bottomNavigationStack, tutorial)
                            viewModel.navigate(NavigationCommand.To(direction))
                        }
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }
            20 -> {
                (b as kotlin.text.`g$b`).e(arg as Int)
            }
            else -> {
                // Any a not listed above lands here.
                kotlinx.coroutines.O.d(((b as p).invoke(arg) as kotlin.time.a_2).a)
            }
        }
    }
}
