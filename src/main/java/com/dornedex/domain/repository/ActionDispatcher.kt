package com.dornedex.domain.repository

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.dornedex.OrderDetailsDirection
import com.dornedex.R
import com.dornedex.SelectSizeDirection
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.ui.ProductSizeInfo
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.remote.response.product.ProductFullResponse
import com.dornedex.databinding.ProductDetailBinding
import com.dornedex.databinding.ProfileListBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter
import com.dornedex.presentation.catalog.categories.adapter.MultiActionClickListener
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.filters.warehouse.city.adapter.DispatchingClickListener
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.SelectTimezoneBottomFragment
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.adapter.TimezoneAdapter
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import com.dornedex.presentation.order.deliverytype.DeliveryTypeViewModel
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.faq.OpenContactRunnable
import com.dornedex.presentation.profile.orders.OrdersType
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.OrdersListViewModel
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter.ReasonAdapter
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomViewModel
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import java.util.concurrent.CancellationException

/**
 * Routes one callback per kind, 0 to 14, and any other kind builds a serial descriptor. Target and
 * value are cast to the types that kind expects, so a mismatched pair throws ClassCastException.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val identity = target as UserIdentity
                val deviceUuid = value as String
                // Stored before branching so the identity keeps the UUID for guests and signed-in
                // users alike.
                identity.deviceUuid = deviceUuid
                // Guests are tracked by device UUID only. The Sentry email is cleared so no
                // earlier profile's email stays attached.
                if (identity.sessionRepository.isGuest()) {
                    identity.analyticsTracker.setUserId(deviceUuid)
                    identity.userTracker.setUserId(deviceUuid)
                    Sentry.setUser(
                        User().apply {
                            this.id = deviceUuid
                            this.email = null
                        },
                    )
                } else {
                    val profileId = identity.sessionRepository.getProfile().id
                    // A null or blank profile id falls back to the device UUID for both trackers.
                    // Sentry below still receives profileId as it is, with no fallback.
                    val userId =
                        profileId?.takeIf(String::isNotBlank) ?: deviceUuid
                    identity.analyticsTracker.setUserId(userId)
                    identity.userTracker.setUserId(userId)
                    Sentry.setUser(
                        User().apply {
                            this.id = profileId
                            this.email = identity.sessionRepository.getProfile().email
                        },
                    )
                }
            }

            1 -> {
                val adapter = target as ProductPreviewAdapter
                adapter.onLikeClick(value as ProductShort)
            }

            2 -> {
                val fragment = target as SubFilterFragment
                val filterProperty = value as FilterProperty
                val vm: FilterViewModel = fragment.viewModel
                val filterType: FilterType = fragment.args.value.filterType
                vm.updateFilter(filterType, com.google.firebase.datastorage.a_2(filterProperty, 1))
            }

            3 -> {
                val fragment = target as SelectTimezoneBottomFragment
                val resource = value as Resource<*>
                // Loading and Failure2 leave the list as it was. Idle also returns, and any other
                // Resource subtype throws.
                if (resource is Resource.Loading || resource is Resource.Failure) {
                    return
                }

                if (resource is Resource.Success<*>) {
                    // The element type is erased at runtime, so only the List cast is checked
                    // here.
                    @Suppress("UNCHECKED_CAST")
                    val items = resource.data as List<Nothing>
                    val adapter = fragment.timezoneAdapter.value as TimezoneAdapter
                    adapter.submitList(items)
                    return
                }

                if (resource is Resource.Idle) {
                    return
                }

                throw NoWhenBranchMatchedException()
            }

            4 -> {
                val fragment = target as CatalogFragment
                val product = value as ProductShort
                val vm: CatalogViewModel = fragment.viewModel
                // Requests the opposite of the product's current favourite flag, so each click
                // toggles it.
                vm.wishlistDelegate.setFavorite(!product.isFavorite, product)
            }

            5 -> {
                val viewModel = target as DeliveryTypeViewModel
                // Null means the work finished without error. Cancellation is not shown as an
                // error state.
                val error = value as Throwable?
                if (error != null && error !is CancellationException) {
                    viewModel.state.value = Resource.error(error)
                }
            }

            6 -> {
                val fragment = target as PaymentFragment
                val resource = value as Resource<*>
                // Only a Success fills the fields. Loading, Failure2 and Idle leave them
                // untouched, and any other subtype throws.
                if (resource is Resource.Loading || resource is Resource.Failure) {
                    return
                }

                if (resource is Resource.Success<*>) {
                    // A Success payload on this stream must be a Profile.
                    val profile = resource.data as Profile
                    val paymentBinding = fragment.getViewBinding()
                    paymentBinding.phoneText.setText(profile.phone)
                    val paymentBinding1 = fragment.getViewBinding()
                    paymentBinding1.promocodeText.setText(fragment.viewModel.promocode)
                    return
                }

                if (resource is Resource.Idle) {
                    return
                }

                throw NoWhenBranchMatchedException()
            }

            7 -> {
                val binding = target as ProductDetailBinding
                val progress = binding.progress
                progress.visibility = View.GONE
            }

            8 -> {
                val fragment = target as SelectSizeBottomFragment
                val resource = value as Resource<*>
                // The state view is updated before the branch, so Idle, Loading and Failure2 are
                // shown too.
                fragment.getViewBinding().stateView.showResult(resource)
                when (resource) {
                    is Resource.Idle -> return
                    is Resource.Loading -> return
                    is Resource.Failure -> return

                    is Resource.Success<*> -> {
                        (resource.data as Number).toLong()
                        // The result is set before dismissNow, which removes the fragment at once,
                        // so the listener receives it before the sheet is gone.
                        fragment.setFragmentResult(
                            "select_size_request_key",
                            bundleOf(
                                "select_size_action_value" to
                                    ProductActionType.ADD_TO_SUBSCRIBE,
                            ),
                        )
                        fragment.dismissNow()
                        return
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            9 -> {
                val binding = target as ProfileListBinding
                binding.imageAbout.visibility = View.VISIBLE
            }

            10 -> {
                val fragment = target as FaqFragment
                val item = value as ContactItem
                // Posting defers the contact action to the view's message queue. If the view is
                // already gone, nothing runs.
                fragment.view?.post(OpenContactRunnable(fragment, item))
            }

            11 -> {
                val fragment = target as OrdersListFragment
                val orderId = value as Long
                val currentType =
                    fragment.args
                        .value
                        .ordersType
                // Only online orders open details. Clicks on any other order type are ignored.
                if (currentType == OrdersType.ONLINE) {
                    val vm: OrdersListViewModel = fragment.viewModel
                    val bottomNavigationStack =
                        fragment.args
                            .value
                            .bottomNavigationStack
                    vm.navigate(
                        NavigationCommand.ToCommand(
                            OrderDetailsDirection(
                                bottomNavigationStack,
                                orderId,
                            ),
                        ),
                    )
                }
            }

            12 -> {
                val fragment = target as ReturnReasonsFragment
                val resource = value as Resource<*>
                // The state view reflects every resource, including those that return early below.
                fragment.getViewBinding().stateView.setStateFromResult(resource)
                val adapter = fragment.reasonsAdapter.value as ReasonAdapter
                when (resource) {
                    is Resource.Idle -> return
                    is Resource.Loading -> return
                    is Resource.Failure -> return

                    is Resource.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val reasons = resource.data as List<Nothing>
                        adapter.submitList(reasons)
                        return
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            13 -> {
                val fragment = target as StoreBottomFragment
                val resource = value as Resource<*>
                fragment.binding.stateView.setStateFromResult(resource)

                // Loading and Failure2 keep whatever store data is already bound. Only Success
                // rebinds and Idle does nothing.
                if (resource !is Resource.Loading && resource !is Resource.Failure) {
                    if (resource is Resource.Success<*>) {
                        val store = resource.data as Store
                        val bottomBinding = fragment.binding
                        val imageView = bottomBinding.imageViewStore
                        val request = Glide.with(imageView.context).load(store.pictureUrl)
                        // All four corner radii are 0, so the corners stay square.
                        request.transform(
                            MultiTransformation(
                                com.bumptech.glide.load.resource.bitmap.i(),
                                com.bumptech.glide.load.resource.bitmap.j(),
                                GranularRoundedCorners(0f, 0f, 0f, 0f),
                            ),
                        )
                        request.l(R.color.cultured)
                        request.into(imageView)
                        val title = store.title
                        bottomBinding.toolbar.setTitle(title)
                        bottomBinding.textTitle.text = title
                        bottomBinding.textAddress.setText(fragment.getString(R.string.store_address_placeholder, store.city, store.shortAddress))
                        bottomBinding.textPhone.setText(store.phone)
                        bottomBinding.textPhone.setOnClickListener(MultiActionClickListener(4, fragment, store))
                        // A blank schedule hides the how-to-go group. The text is still assigned
                        // below.
                        val containsText = store.schedule.isNotBlank()
                        val group = bottomBinding.groupHowToGo
                        group.visibility = if (containsText) View.VISIBLE else View.GONE
                        bottomBinding.textHowToGo.text = store.schedule
                        bottomBinding.textStocks.text = store.stocks
                        bottomBinding.buttonRoute.setOnClickListener(DispatchingClickListener(2, fragment, store))
                    } else if (resource !is Resource.Idle) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            14 -> {
                val fragment = target as StoriesProductsBottomFragment
                val product = value as ProductShort
                val vm: StoriesProductsBottomViewModel = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                // Stored before branching so the chosen product is known both to the size picker
                // and to the posted action.
                vm.selectedProduct = product
                val sizes: List<ProductSize> = product.sizes
                // Several sizes open the size picker; a single size is acted on directly
                if (!ProductFullResponse.isOneSize(sizes)) {
                    val productId = product.id
                    // Inside this branch isOneSize was already false, so showSizes is always true
                    // here.
                    val showSizes = !ProductFullResponse.isOneSize(sizes)
                    val sizeInfo = ProductSizeInfo(showSizes, "", productId, sizes)
                    vm.navigate(
                        NavigationCommand.ToCommand(
                            SelectSizeDirection(bottomNavigationStack, sizeInfo, 0L),
                        ),
                    )
                } else {
                    val size = sizes.firstOrNull()
                    // An empty size list posts no action at all.
                    if (size != null) {
                        val type =
                            when {
                                size.isOfflineShipment -> ProductActionType.MAKE_OFFLINE_SHIPMENT
                                size.quantity <= 0 -> ProductActionType.ADD_TO_SUBSCRIBE
                                size.isAvailable -> ProductActionType.ADD_TO_CART
                                size.isPreorder -> ProductActionType.MAKE_PREORDER
                                else -> ProductActionType.ADD_TO_CART
                            }
                        vm.productActions.post(type)
                    }
                }
            }

            else -> {
                // Every kind outside 0 to 14 ends up here. Value must be the builder of the
                // polymorphic descriptor.
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = value as ClassSerialDescriptorBuilder
                // Element order fixes the indices: "type" is element 0 and "value" is element 1.
                descriptor.element("type", String.serializer().descriptor)
                descriptor.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                descriptor.annotations = emptyList()
            }
        }
    }
}
