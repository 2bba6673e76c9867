/*
 * Runs one of many callback bodies from a single function object, chosen by the integer a, with
 * each body casting the held object b and the incoming argument to the types it expects. Most
 * bodies act on a fragment, view model, view holder or activity: they forward the argument, update
 * views, or build a navigation direction and pass it to a view model's navigate as a ToCommand or
 * BackCommand. Bodies run only for their side effects return Unit, but 0 returns a navigation
 * controller, 1 a Boolean, 20 a match group and the fallback a Long. The pair of b and a therefore
 * fixes which argument type is valid, and a mismatched b or argument throws at the cast.
 */
package androidx.navigation.compose

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import kotlin.time.Duration.Companion.nanoseconds
import com.dornedex.ActionGlobalCountriesDialogFragment
import com.dornedex.ActionGlobalProductSizeTutorialBottomFragment
import com.dornedex.ActionGlobalRateOrderGraph
import com.dornedex.R
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterAction
import com.dornedex.data.model.filters.FilterUiState
import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import com.dornedex.data.model.profile.TileType
import com.dornedex.data.model.search.SearchTap
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.size.SizeTable
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.FilterFragment
import com.dornedex.presentation.catalog.filters.FilterToSubFilterAction
import com.dornedex.presentation.catalog.filters.FilterToWarehouseFilterAction
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment
import com.dornedex.presentation.landing.LandingFragment
import com.dornedex.presentation.landing.adapter.ProductsViewHolder
import com.dornedex.presentation.mainactivity.DebugGraphLongClickListener
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.deliverytype.ActionDeliveryTypeFragmentToConditionsBottomFragment
import com.dornedex.presentation.order.deliverytype.DeliveryTypeFragment
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.wishlist.WishListFragment

/**
 * Holds no state beyond b and a, so one instance always runs the same body on the same object, and
 * every call differs only in arg.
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
                val bundle = arg as Bundle?
                val controller = androidx.navigation.NavHostController(context)
                // Both navigators are registered before restoreState so the saved back stack in
                // the bundle can be matched to navigators that exist; a null bundle leaves the
                // controller with no restored state.
                controller.navigatorProvider.addNavigator(ComposeNavigator())
                controller.navigatorProvider.addNavigator(DialogNavigator())
                controller.restoreState(bundle)
                controller
            }
            1 -> {
                val text = b as String
                (arg as String?) == text
            }
            2 -> {
                val fragment = b as EnterPhoneFragment
                val viewModel = fragment.viewModel
                val details = viewModel.profileRepository.countryDetails
                val direction = ActionGlobalCountriesDialogFragment(details)
                // The country details are read from the repository at tap time and carried in the
                // direction, so the dialog shows whatever was stored when it opened.
                viewModel.navigate(NavigationCommand.ToCommand(direction))
                Unit
            }
            3 -> {
                (b as Function1<Any?, Any?>).invoke(arg)
                Unit
            }
            4 -> {
                val fragment = b as FilterFragment
                val filter = arg as Filter
                fragment.binding.root.requestFocus()
                val viewModel = fragment.filterViewModel
                // List filters open their sub-filter screen by type, warehouse filters pass the
                // whole filter, stock filters toggle in place, and any other kind is ignored.
                when (filter) {
                    is Filter.FilterList -> {
                        val direction = FilterToSubFilterAction(filter.type)
                        viewModel.navigate(NavigationCommand.ToCommand(direction))
                    }
                    is Filter.FilterWarehouse -> {
                        val direction = FilterToWarehouseFilterAction(filter)
                        viewModel.navigate(NavigationCommand.ToCommand(direction))
                    }
                    is Filter.FilterStock -> {
                        // The lambda runs with the stored value for filter.type as receiver and
                        // flips its flag, so a selected stock filter becomes unselected and the
                        // other way round; a stored value that is not a FilterStock throws at the
                        // cast.
                        viewModel.updateSelectedFilterValue(filter.type, { (this as Filter.FilterStock).copy(isSelected = !isSelected) })
                    }
                    else -> Unit
                }
                Unit
            }
            5 -> {
                val fragment = b as SubFilterFragment
                val uiState = arg as FilterUiState
                // The filter is found by the type passed in the nav arguments; if it is absent or
                // not a list filter, nothing on screen changes.
                val filter = uiState.filtersMap[fragment.navArgs.value.filterType]
                if (filter !is Filter.FilterList) {
                    Unit
                } else {
                    val textViewTitle = fragment.binding.textViewTitle
                    val count = filter.counter
                    textViewTitle.text = filter.title
                    fragment.subFilterAdapter.submitList(filter.list)
                    val binding = fragment.binding
                    val viewDot = binding.viewDot
                    val textViewCount = binding.textViewCount
                    // With counter 3 the dot and the text "3" show and the button reads reset;
                    // with counter 0 both views are gone and the button offers select all, while
                    // the count text is still set to "0".
                    viewDot.visibility = if (count > 0) View.VISIBLE else View.GONE
                    textViewCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                    textViewCount.text = count.toString()
                    val button = fragment.binding.buttonReset
                    button.isEnabled = true
                    button.text = fragment.getString(
                        if (count > 0) R.string.filter_reset else R.string.filter_select_all
                    )
                    // Applying sends the whole filter map to the catalog view model before popping
                    // back, so the catalog holds the new filters when it reappears; false keeps
                    // catalogFragment itself on the stack.
                    if (uiState.filterAction == FilterAction.APPLY_FILTERS) {
                        fragment.catalogViewModel.updateFilters(uiState.filtersMap)
                        val viewModel = fragment.filterViewModel
                        viewModel.navigate(NavigationCommand.BackCommand(R.id.catalogFragment, false))
                    }
                    Unit
                }
            }
            6 -> {
                val fragment = b as GiftCardBuyFormFragment
                val result = arg as Resource<*>
                // Two separate checks on the same result: this one starts payment tokenization for
                // a successful order, the next shows the error state on failure; loading and idle
                // do nothing in either.
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        // Success data must be an Order, otherwise the cast throws before any
                        // intent is built.
                        val order = result.data as Order
                        val intent = fragment.paymentService.createTokenizeIntent(order)
                        fragment.contactLauncher.launch(intent)
                    }
                    is Resource.Idle -> Unit
                }
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> fragment.viewBinding.stateViewFlipper.setStateError(null)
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
                        // A success with null data leads nowhere, so only an order that exists
                        // opens the rating graph.
                        val order = result.data as Order?
                        if (order != null) {
                            val direction = ActionGlobalRateOrderGraph(order.id)
                            viewModel.navigate(NavigationCommand.ToCommand(direction))
                        }
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }
            8 -> {
                val fragment = b as CatalogSearchFragment
                val tap = arg as SearchTap
                fragment.searchViewModel.submitQuery(tap.relatedSearch)
                Unit
            }
            9 -> {
                val fragment = b as DashboardBlockFragment
                val position = arg as Int
                // The position arrives as an Int and is passed unchecked to the slider pager.
                fragment.binding.viewPagerSlider.setCurrentItem(position)
                Unit
            }
            10 -> {
                val fragment = b as LandingFragment
                @Suppress("UNCHECKED_CAST")
                fragment.handleLanding(arg as Resource<LandingInfo>)
                Unit
            }
            11 -> {
                val viewHolder = b as ProductsViewHolder
                val product = arg as ProductShort
                viewHolder.onItemClick.invoke(product)
                Unit
            }
            12 -> {
                val activity = b as MainActivity
                val enabled = arg as Boolean
                // Only true attaches the debug long-click listener to the dashboard tab; false
                // neither adds nor removes one, so a listener set earlier stays.
                if (!enabled) {
                    Unit
                } else {
                    val view = activity.binding.bottomNavigationView.findViewById<View>(R.id.dashboard_graph)
                    // A bottom navigation without a dashboard_graph item gives null here and the
                    // call is skipped.
                    view?.setOnLongClickListener(DebugGraphLongClickListener(activity))
                    Unit
                }
            }
            13 -> {
                val fragment = b as DeliveryTypeFragment
                val info = arg as DeliveryInfo
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                // Flag 0 gives legacy HTML parsing, and toString drops the markup, so "<b>Free</b>
                // over 5000" reaches the sheet as "Free over 5000".
                val conditions = Html.fromHtml(info.details.text, 0).toString()
                val direction = ActionDeliveryTypeFragmentToConditionsBottomFragment(bottomNavigationStack, conditions)
                viewModel.navigate(NavigationCommand.ToCommand(direction))
                Unit
            }
            14 -> {
                val fragment = b as PaymentFragment
                val type = arg as PaymentType
                // The label follows the slug: online types pay, the ones paid on delivery send the
                // order, Dolyame and Podeli pay in parts.
                val textRes = when (type.slug) {
                    PaymentSlug.YANDEX, PaymentSlug.SPB -> R.string.pay
                    PaymentSlug.ON_DELIVERY, PaymentSlug.CARD_ON_DELIVERY, PaymentSlug.UNIDENTIFIED -> R.string.send_order
                    PaymentSlug.DOLYAME -> R.string.dolyame_pay
                    PaymentSlug.PODELI -> R.string.part_pay
                }
                // This version's payment screen has no button colours and no agreement text: the
                // label is what it shows.
                fragment.binding.buttonPay.text = fragment.getString(textRes)
                Unit
            }
            15 -> {
                val fragment = b as ProfileFragment
                val item = arg as ContactItem
                fragment.viewModel.onContactSelected(item)
                Unit
            }
            16 -> {
                val viewHolder = b as ProfileItemAdapter.TilesViewHolder
                // The argument is ignored; this tile always reports BONUS to the listener.
                viewHolder.tileClickListener.invoke(TileType.BONUS)
                Unit
            }
            17 -> {
                val fragment = b as AddGiftCardBottomFragment
                val number = arg as String
                val editText = fragment.binding.inputEditText
                // The card number from arg goes through setTextIfChanged rather than a plain text
                // assignment.
                editText.setTextIfChanged(number)
                Unit
            }
            18 -> {
                val fragment = b as OrdersListFragment
                @Suppress("UNCHECKED_CAST")
                fragment.showEvtatiaView(arg as Resource<YookassaPaymentInfo>)
                Unit
            }
            19 -> {
                val fragment = b as WishListFragment
                val result = arg as Resource<*>
                when (result) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        // Success data must be a SizeTable; the tutorial is built for the last
                        // product in the selection, and an empty selection opens nothing.
                        val table = result.data as SizeTable
                        val viewModel = fragment.viewModel
                        val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                        val product = viewModel.selectedProducts.lastOrNull()
                        if (product != null) {
                            // Sizes and measurements come from the table, the third list is left
                            // empty, and the analytic carries the product's article, title and ga.
                            val tutorial = SizeTutorial(
                                table.sizes,
                                table.measurements,
                                emptyList(),
                                ProductShortInfoAnalytic(product.article, product.title, product.ga)
                            )
                            val direction = ActionGlobalProductSizeTutorialBottomFragment(bottomNavigationStack, tutorial)
                            viewModel.navigate(NavigationCommand.ToCommand(direction))
                        }
                    }
                    is Resource.Idle -> Unit
                }
                Unit
            }
            20 -> {
                // A match's groups by index (null for a group that took no part).
                (b as MatchGroupCollection)[arg as Int]
            }
            else -> {
                // Any a not listed above lands here.
                // A debounce timeout in whole milliseconds, rounded up; zero or less waits not at all.
                val timeout = (b as (Any?) -> Any?).invoke(arg) as kotlin.time.Duration
                // Adding just under one millisecond before truncating rounds up: 1.5 ms is
                // 2,499,999 ns and gives 2, exactly 2 ms gives 2,999,999 ns and stays 2, and 1 ns
                // gives 1; zero and negative timeouts give 0.
                if (timeout.isPositive()) (timeout + 999_999L.nanoseconds).inWholeMilliseconds else 0L
            }
        }
    }
}
