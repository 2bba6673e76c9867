/*
 * Dispatches click and observer callbacks for many screens through a single Function1. Each
 * instance pairs a target object b with a selector a. Each branch of invoke casts b and p1 to the
 * types that branch expects, then updates views or forwards the event to a view model. Branches
 * cover deep-link argument checks, sort and filter selection, gift card design choice, catalog and
 * search navigation, profile links, payment status handling, order and return flows and
 * subscription removal. Any a outside 0 to 16 falls through to the subscription branch. The class
 * holds no state of its own; all state lives in the fragments, holders and view models reached
 * through b.
 */
package androidx.navigation.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.ActionGlobalInformationBottomDialogFragment
import com.dornedex.R
import com.dornedex.data.model.Reason
import com.dornedex.data.model.Social
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CatalogBanner
import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.data.model.dialog.ConfirmationButtonType
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.data.model.filters.FilterButtonState
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.giftcard.GiftCardDesign
import com.dornedex.data.model.giftcard.GiftCardInfoUiState
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.data.model.profile.TileType
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.databinding.FragmentFilterSubBinding
import com.dornedex.databinding.MediaViewerBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.FilterFragment
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.catalog.search.CatalogSearchFragmentArgs
import com.dornedex.presentation.catalog.subcategories.ActionCatalogSubcategoriesFragmentSelf
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragmentArgs
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesViewModel
import com.dornedex.presentation.debug.DebugFragment
import com.dornedex.presentation.landing.adapter.ProductsViewHolder
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.OrderToInformationDialogAction
import com.dornedex.presentation.profile.orders.list.order.OrderViewModel
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter.ReasonAdapter
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsViewModel
import kotlin.NoWhenBranchMatchedException
import ru.tinkoff.dolyame.sdk.DolyameResult

/**
 * Shared callback whose behaviour is selected by [a]; [b] is the object the callback acts on.
 */
class n(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    /**
     * Branch 0 returns a Boolean and every other branch returns Unit. The casts use as, so a b or
     * p1 of the wrong type for the chosen a throws ClassCastException. The creator of each
     * instance must therefore pair a with a matching target and argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val navDeepLink: NavDeepLink = b as NavDeepLink
                val argName: String = p1 as String
                // Returns true when argName is absent from the link's argument names.
                return !linkArgumentNames(navDeepLink).contains(argName)
            }
            1 -> {
                val fragment: FilterFragment = b as FilterFragment
                val sortProperty: FilterSortProperty = p1 as FilterSortProperty
                // The filter screen's root view takes focus before the sort state changes.
                fragment.binding.root.requestFocus()
                // The SORT filter's list is rebuilt by matching on type rather than identity. If
                // no entry has the chosen type, every entry ends up unselected. If two entries
                // share that type, both end up selected.
                val viewModel: FilterViewModel = fragment.filterViewModel
                // Only the chosen sort is selected.
                viewModel.updateSelectedFilterValue(FilterType.SORT, {
                    (this as com.dornedex.data.model.filters.Filter.FilterSort).copy(list = list.map { it.copy(isSelected = it.type == sortProperty.type) })
                })
                return Unit
            }
            2 -> {
                val fragment: SubFilterFragment = b as SubFilterFragment
                val buttonState: FilterButtonState = p1 as FilterButtonState
                val viewBinding = fragment.binding
                // The button is enabled only while the current filters still match products. The
                // label chosen below follows the same flag.
                viewBinding.buttonSeeAll.setEnabled(buttonState.isFiltersHasProducts)
                val button: TextView = viewBinding.buttonSeeAll
                var text: String?
                if (buttonState.isFiltersHasProducts) {
                    val resources: Resources = fragment.getResources()
                    val quantity: Int = buttonState.productCount
                    // The quantity is passed twice: once to pick the plural form and once to fill
                    // the number into the text. For example, 5 picks the form for five and prints
                    // 5.
                    text = resources.getQuantityString(R.plurals.count_of_filtered_products, quantity, quantity)
                } else {
                    text = fragment.getString(R.string.catalog_filters_not_found)
                }
                button.setText(text)
                return Unit
            }
            3 -> {
                val fragment: GiftCardFragment = b as GiftCardFragment
                val selectedDesign: GiftCardDesign? = p1 as GiftCardDesign
                val state = fragment.viewModel.giftCardState.value
                // Every design is rebuilt with its selected flag true only when its id equals the
                // chosen design's id. All other designs become unselected. When the state holds no
                // value, nothing is copied.
                val updatedDesigns =
                    state?.copy(designs = state.designs.map { design -> GiftCardDesign(design.id, design.smallImage, design.regularImage, design.verticalImage, selectedDesign != null && design.id == selectedDesign.id) })
                // The designs write happens only when a current state exists.
                updatedDesigns?.let { newState -> fragment.viewModel.giftCardState.value = newState }
                // The state is read again instead of reusing state, so this copy starts from
                // whatever the state holds after the designs write.
                val stateWithSelectedDesign = fragment.viewModel.giftCardState.value
                // The chosen design is then stored as the state's selectedDesign on top of the
                // updated designs list.
                val stateWithUpdatedSelected = stateWithSelectedDesign?.copy(selectedDesign = selectedDesign)
                stateWithUpdatedSelected?.let { newState -> fragment.viewModel.giftCardState.value = newState }
                return Unit
            }
            4 -> {
                val fragment: CatalogFragment = b as CatalogFragment
                val banner: CatalogBanner = p1 as CatalogBanner
                val viewModel: CatalogViewModel = fragment.viewModel
                // A link that is empty or only whitespace is ignored, so tapping such a banner
                // does nothing.
                if (!banner.link.isBlank()) {
                    viewModel.navigateByLink(banner.link)
                }
                return Unit
            }
            5 -> {
                val fragment: CatalogSearchFragment = b as CatalogSearchFragment
                val searchItem: SearchItemUi = p1 as SearchItemUi
                // The click forwards the bottom navigation stack from the screen's nav args, the
                // current query text and the tapped item. The query is null when the field's text
                // is null.
                fragment.searchViewModel.onSearchItemClick(fragment.navArgs.bottomNavigationStack, fragment.binding.editTextSearch.text?.toString(), searchItem, null, null, "")
                return Unit
            }
            6 -> {
                val fragment: CatalogSubcategoriesFragment = b as CatalogSubcategoriesFragment
                val category: CatalogCategory = p1 as CatalogCategory
                // The view model tracks the open and then reopens this screen for a category with
                // children, or opens a leaf by its link.
                fragment.viewModelDelegate.onCategoryClick(category)
                return Unit
            }
            7 -> {
                val fragment: DebugFragment = b as DebugFragment
                val isDebug: Boolean = p1 as Boolean
                // The boolean maps to one of the two endpoint radio buttons, so the group always
                // shows exactly one of them checked.
                fragment.binding.radioGroupEndpoint.check(if (isDebug) R.id.radioButtonDebug else R.id.radioButtonRelease)
                return Unit
            }
            8 -> {
                val holder: ProductsViewHolder = b as ProductsViewHolder
                val product: ProductShort = p1 as ProductShort
                // The like tap is handed straight to the holder's own callback with the tapped
                // product.
                holder.onLikeClick.invoke(product)
                return Unit
            }
            9 -> {
                val binding: MediaViewerBinding = b as MediaViewerBinding
                val drawable: Drawable = p1 as Drawable
                // 8 and 0 are View.GONE and View.VISIBLE. When this callback runs, the loading
                // indicator is hidden and the photo view is shown.
                binding.progressIndicator.setVisibility(8)
                binding.imageViewPhoto.setVisibility(0)
                return Unit
            }
            10 -> {
                val fragment: ProductCardFragment = b as ProductCardFragment
                val product: ProductShort = p1 as ProductShort
                // The product is appended to the view model's selection first. An analytics event
                // tagged CART_ALL_LOOK is then sent for it.
                fragment.viewModel.selectedProducts.add(product)
                fragment.viewModel.sendProductAnalytic(product, ListProductStatic.CART_ALL_LOOK)
                return Unit
            }
            11 -> {
                val fragment: ProfileFragment = b as ProfileFragment
                val social: Social = p1 as Social
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the social item is tapped.
                val context: Context = fragment.requireContext()
                val url: String = social.link
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                // Toolbar color is forced to be fully opaque
                val toolbarColor: Int = context.getColor(R.color.white) or 0xff000000.toInt()
                // The OR touches only the alpha byte. For example, 0x00FFFFFF becomes 0xFFFFFFFF,
                // and a color that is already opaque keeps its value.
                builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build())
                val tabsIntent: CustomTabsIntent = builder.build()
                // The social link is parsed as given and opened in a Custom Tab using the
                // fragment's context.
                tabsIntent.launchUrl(context, Uri.parse(url))
                return Unit
            }
            12 -> {
                val holder: ProfileItemAdapter.TilesViewHolder = b as ProfileItemAdapter.TilesViewHolder
                p1 as Unit
                // The argument carries no data, so this tile always reports PERSONAL_DATA to the
                // holder's listener.
                holder.tileClickListener.invoke(TileType.PERSONAL_DATA)
                return Unit
            }
            13 -> {
                val fragment: AddGiftCardBottomFragment = b as AddGiftCardBottomFragment
                p1 as Unit
                // A haptic pulse on the root view comes before the view model is asked to
                // navigate.
                fragment.binding.root.performHapticFeedback(0)
                fragment.viewModel.navigateWith()
                return Unit
            }
            14 -> {
                val fragment: OrdersListFragment = b as OrdersListFragment
                val status: Resource<*> = p1 as Resource<*>
                val isLoading: Boolean = status is Resource.Loading
                // The payment status is examined in three passes over the same Resource. This
                // first pass handles only Success, and Idle passes through untouched.
                if (!isLoading && status !is Resource.Failure) {
                    if (status is Resource.Success<*>) {
                        val paymentStatus: YookassaPaymentStatus = status.data as YookassaPaymentStatus
                        // Success is split by the ordinal of the payment status. Ordinals 1 and 2
                        // keep the loader showing. Ordinal 3 shows content with an error snackbar.
                        // Any ordinal above 3 throws NoWhenBranchMatchedException.
                        val ordinal: Int = paymentStatus.status.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                if (ordinal != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.binding.emptyStateFlipper.setStateContent()
                                fragment.showSnackbar(-1, fragment.getString(R.string.checkout_error_message))
                            } else {
                                fragment.binding.emptyStateFlipper.setStateLoading(true)
                            }
                        } else if (paymentStatus.shouldStopSendStatusRequest) {
                            fragment.binding.emptyStateFlipper.setStateLoading(true)
                        } else {
                            // For ordinal 0 the status is requested again unless
                            // shouldStopSendStatusRequest is set. When the flag is set, the loader
                            // stays up instead.
                            fragment.viewModel.getYookassaPaymentStatus()
                        }
                    } else if (status !is Resource.Idle) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The second pass handles Failure by returning to content and showing the error in
                // a snackbar.
                if (!isLoading) {
                    if (status is Resource.Failure) {
                        val message: String? = status.error.message
                        fragment.binding.emptyStateFlipper.setStateContent()
                        // Error shows the error's own message, which may be null.
                        fragment.showSnackbar(-1, message)
                    } else if (status !is Resource.Success<*> && status !is Resource.Idle) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The third pass shows the loader for Loading. A Resource outside Loading,
                // Failure, Success and Idle throws in each of the three passes.
                if (isLoading) {
                    fragment.binding.emptyStateFlipper.setStateLoading(true)
                } else if (status !is Resource.Failure && status !is Resource.Success<*> && status !is Resource.Idle) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                val fragment: OrderFragment = b as OrderFragment
                val result: DolyameResult = p1 as DolyameResult
                // The order reloads for every payment result. Only a Failure result also opens the
                // rejection dialog.
                fragment.viewModel.reloadOrder()
                if (result is DolyameResult.Failure) {
                    val viewModel: OrderViewModel = fragment.viewModel
                    val resourceRepository = viewModel.resourceRepository
                    val title = resourceRepository.getString(R.string.payment_dolyame_reject_title)
                    val text = resourceRepository.getString(R.string.payment_dolyame_reject_text)
                    val contactUs = resourceRepository.getString(R.string.contact_us)
                    val close = resourceRepository.getString(R.string.close)
                    // The dialog text comes from the view model's resource repository, not the
                    // fragment. It carries a contact button, a close button and two fixed key
                    // strings.
                    val content = DialogContent(title, text, contactUs, close,
                        "is_contact_us_selected", "extra_is_contact_us_selected")
                    // Navigation goes through the view model as a ToCommand wrapping the
                    // information dialog action.
                    viewModel.navigate(NavigationCommand.ToCommand(OrderToInformationDialogAction(content)))
                }
                return Unit
            }
            16 -> {
                val fragment: ReturnReasonsFragment = b as ReturnReasonsFragment
                val selectedReason: Reason = p1 as Reason
                // The view model records the choice before the list rows are touched.
                fragment.viewModel.onReasonSelected(selectedReason)
                val adapter: ReasonAdapter = fragment.reasonsAdapter
                // Each reason in the adapter's current list is mutated in place. A reason counts
                // as selected only when both its code and its title match, so reasons sharing a
                // code but differing in title stay apart. Every index gets notifyItemChanged; a
                // list of four reasons, for example, produces four calls.
                adapter.getCurrentList().mapIndexed { index, reason ->
                    reason.isSelected = reason.code == selectedReason.code && reason.title.equals(selectedReason.title)
                    adapter.notifyItemChanged(index)
                }
                return Unit
            }
            else -> {
                // This branch runs for any a not handled above, not only 17.
                val fragment: SubscriptionsFragment = b as SubscriptionsFragment
                val subscriptionItem: SubscriptionItem = p1 as SubscriptionItem
                val viewModel: SubscriptionsViewModel = fragment.viewModel
                // The chosen subscription is stored on the view model before the confirmation
                // dialog is shown.
                viewModel.selectedProduct = subscriptionItem
                val title = fragment.getString(R.string.subscription_confirm_delete_title)
                val description = fragment.getString(R.string.subscription_confirm_delete_description)
                val confirm = fragment.getString(R.string.subscription_confirm_delete_button)
                val cancel = fragment.getString(R.string.subscription_confirm_delete_button_cancel)
                // The confirmation uses the SHADE button type, with confirm and cancel labels and
                // two fixed key strings passed to the global bottom dialog action.
                val content = DialogContent(title, description, ConfirmationButtonType.SHADE, confirm, cancel,
                    "subscribe_delete_confirm_request_key", "subscribe_delete_confirm_value")
                viewModel.navigate(NavigationCommand.ToCommand(ActionGlobalInformationBottomDialogFragment(content)))
                return Unit
            }
        }
    }
}

/** The argument names a link's pattern holds, as {name} placeholders (the library keeps its own list internal). */
internal fun linkArgumentNames(link: NavDeepLink): List<String> =
    link.uriPattern?.let { Regex("\\{(.+?)\\}").findAll(it).map { m -> m.groupValues[1] }.toList() } ?: emptyList()
