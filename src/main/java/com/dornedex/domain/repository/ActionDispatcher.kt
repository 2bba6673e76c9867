/*
 * Routes a callback value to one of fifteen fixed handlers, or to a serializer-descriptor builder,
 * by casting a stored target and the incoming value to the types the chosen kind expects. Most
 * kinds react to a Resource from a loading flow: they bind views, fill adapters or send a fragment
 * result on Success and ignore the other states. Other kinds forward clicks or chosen items to a
 * fragment's view model, set analytics and error-reporting user ids, or toggle view visibility.
 * The pairing of kind, target type and value type is only enforced by the casts, so a mismatch
 * fails with ClassCastException when the dispatcher is invoked.
 */
package com.dornedex.domain.repository

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.dornedex.ActionGlobalOrderFragment
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.databinding.ProductDetailBinding
import com.dornedex.databinding.ProfileListBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter
import com.dornedex.presentation.catalog.categories.adapter.MultiActionClickListener
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.SelectTimezoneBottomFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import com.dornedex.presentation.order.deliverytype.DeliveryTypeViewModel
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.orders.OrdersType
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.OrdersListViewModel
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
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
 * A function object that is handed around as a plain (Any?) -> Unit callback; kind selects the
 * branch and target is the object that branch acts on, fixed at construction.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * buildSerialDescriptor in the fallback branch belongs to the internal serialization API, so
     * the opt-in covers the whole method.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(value: Any?) {
        // Every branch casts target and, where it reads it, value without checking, so each kind
        // must be built with a matching target.
        when (kind) {
            0 -> {
                val identity = target as DeviceRepositoryImpl
                val deviceUuid = value as String
                identity.deviceUuid = deviceUuid
                // Guests are identified everywhere by the device UUID, and Sentry gets no email
                // for them.
                if (identity.sessionRepository.isGuest) {
                    identity.firebaseAnalyticsManager.setUserId(deviceUuid)
                    identity.appsFlyerAnalyticsManager.setUserId(deviceUuid)
                    Sentry.setUser(
                        User().apply {
                            this.id = deviceUuid
                            this.email = null
                        },
                    )
                } else {
                    val profileId = identity.sessionRepository.profile.id
                    // A null or blank profile id falls back to the device UUID for both analytics
                    // managers, so "  " as profile id still sends deviceUuid there.
                    val userId =
                        profileId?.takeIf(String::isNotBlank) ?: deviceUuid
                    identity.firebaseAnalyticsManager.setUserId(userId)
                    identity.appsFlyerAnalyticsManager.setUserId(userId)
                    Sentry.setUser(
                        User().apply {
                            // Sentry takes the profile id as it is, without the blank fallback
                            // used for analytics above.
                            this.id = profileId
                            this.email = identity.sessionRepository.profile.email
                        },
                    )
                }
            }

            1 -> {
                // The adapter handles the like click itself; this branch only unwraps the product.
                val adapter = target as ProductPreviewAdapter
                adapter.onLikeClick(value as ProductShort)
            }

            2 -> {
                val fragment = target as SubFilterFragment
                val filterProperty = value as FilterProperty
                val vm: FilterViewModel = fragment.filterViewModel
                // The filter type comes from the fragment's navigation arguments, not from the
                // clicked property.
                val filterType: FilterType = fragment.navArgs.value.filterType
                // The lambda builds the replacement Filter from the clicked property and is handed
                // to the view model to apply.
                vm.updateSelectedFilterValue(filterType, { com.google.firebase.datastorage.a_2(filterProperty, 1)(this) as Filter })
            }

            3 -> {
                val fragment = target as SelectTimezoneBottomFragment
                val resource = value as Resource<*>
                // Loading and Failure leave the list as it was. Idle also returns, and any other
                // Resource subtype throws.
                if (resource is Resource.Loading || resource is Resource.Failure) {
                    return
                }

                if (resource is Resource.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val items = resource.data as List<Nothing>
                    // The adapter diffs the new list against the shown one, so a repeated Success
                    // with equal items changes nothing visible.
                    val adapter = fragment.timezoneAdapter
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
                // The flag is inverted before the call: a product with inWishlist true is sent
                // with false, and the reverse.
                vm.wishlistDelegate.updateWishlist(!product.inWishlist, product)
            }

            5 -> {
                val viewModel = target as DeliveryTypeViewModel
                // A null value means no error. A cancellation is skipped, so cancelling the load
                // does not put the state into an error.
                val error = value as Throwable?
                if (error != null && error !is CancellationException) {
                    viewModel.deliveryTypesState.value = Resource.error(error)
                }
            }

            6 -> {
                val fragment = target as PaymentFragment
                val resource = value as Resource<*>
                // Only a Success fills the fields. Loading, Failure and Idle leave them
                // untouched, and any other subtype throws.
                if (resource is Resource.Loading || resource is Resource.Failure) {
                    return
                }

                if (resource is Resource.Success<*>) {
                    // The data must be a Profile; any other payload throws on this cast.
                    val profile = resource.data as Profile
                    val paymentBinding = fragment.binding
                    paymentBinding.textViewPhone.setText(profile.phone)
                    val paymentBinding1 = fragment.binding
                    // The promocode field is refilled from the text the fragment already holds, at
                    // the same time as the phone.
                    paymentBinding1.editTextPromocode.setText(fragment.promocodeText)
                    return
                }

                if (resource is Resource.Idle) {
                    return
                }

                throw NoWhenBranchMatchedException()
            }

            7 -> {
                // The incoming value is not read; each call only hides the progress indicator.
                val binding = target as ProductDetailBinding
                val progress = binding.progressIndicator
                progress.visibility = View.GONE
            }

            8 -> {
                val fragment = target as SelectSizeBottomFragment
                val resource = value as Resource<*>
                // Only Success acts: it reports the subscribe action to the caller and closes the
                // sheet.
                when (resource) {
                    is Resource.Idle -> return
                    is Resource.Loading -> return
                    is Resource.Failure -> return

                    is Resource.Success<*> -> {
                        (resource.data as Number).toLong()
                        // The result is set before dismissNow, while the sheet still has the
                        // fragment manager the listener is registered on.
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
                // The value is not read; each call makes the icon visible.
                binding.icon.visibility = View.VISIBLE
            }

            10 -> {
                val fragment = target as FaqFragment
                val item = value as ContactItem
                // The call is posted to the view's queue, so it runs after the current work; with
                // no view yet or any more, nothing is posted.
                fragment.view?.post { fragment.viewModel.openSocialApp(item) }
            }

            11 -> {
                val fragment = target as OrdersListFragment
                val orderId = value as Long
                val currentType =
                    fragment.navArgs
                        .ordersType
                // Only online orders open the order screen; a click in any other order type is
                // ignored.
                if (currentType == OrdersType.ONLINE) {
                    val vm: OrdersListViewModel = fragment.viewModel
                    val bottomNavigationStack =
                        fragment.navArgs
                            .bottomNavigationStack
                    vm.navigate(
                        NavigationCommand.ToCommand(
                            ActionGlobalOrderFragment(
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
                // The flipper is set from every state, before the when, so loading and failure are
                // shown even though the list only changes on Success.
                fragment.binding.stateViewFlipper.setStateFromResult(resource)
                val adapter = fragment.reasonsAdapter
                when (resource) {
                    is Resource.Idle -> return
                    is Resource.Loading -> return
                    is Resource.Failure -> return

                    is Resource.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val reasons = resource.data as List<Nothing>
                        // Reasons replace the adapter's list only on Success; earlier reasons stay
                        // shown during later loads.
                        adapter.submitList(reasons)
                        return
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            13 -> {
                val fragment = target as StoreBottomFragment
                val resource = value as Resource<*>

                // Loading and Failure keep whatever store data is already bound. Only Success
                // rebinds and Idle does nothing.
                if (resource !is Resource.Loading && resource !is Resource.Failure) {
                    if (resource is Resource.Success<*>) {
                        val store = resource.data as Store
                        val bottomBinding = fragment.binding
                        val imageView = bottomBinding.imageViewStore
                        // The store picture loads asynchronously into the image view, with the
                        // placeholder colour shown until it arrives.
                        val request = Glide.with(imageView.context).load(store.pictureUrl)
                        request.placeholder(R.color.cultured)
                        request.into(imageView)
                        val title = store.title
                        bottomBinding.toolbar.setTitle(title)
                        bottomBinding.textViewStoreName.text = title
                        // City and short address are joined through the string resource
                        // placeholder rather than concatenated here.
                        bottomBinding.textViewAddress.setText(fragment.getString(R.string.store_address_placeholder, store.city, store.shortAddress))
                        bottomBinding.textViewPhone.setText(store.phone)
                        // The phone click is handed to a MultiActionClickListener holding this
                        // fragment and store.
                        bottomBinding.textViewPhone.setOnClickListener(MultiActionClickListener(4, fragment, store))
                        // With a null or blank schedule, for example "", the how-to-go group is
                        // hidden, though its text is still set.
                        val containsText = !store.schedule.isNullOrBlank()
                        val group = bottomBinding.groupHowToGo
                        group.visibility = if (containsText) View.VISIBLE else View.GONE
                        bottomBinding.textViewHowToGoDescription.text = store.schedule
                    } else if (resource !is Resource.Idle) {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            14 -> {
                val fragment = target as StoriesProductsBottomFragment
                val product = value as ProductShort
                val vm: StoriesProductsBottomViewModel = fragment.viewModel
                // The bottom navigation stack from the fragment's arguments is passed on so the
                // size selection opens within the same stack.
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                // The size sheet picks the size; the view model keeps the chosen product.
                vm.openSizeSelection(bottomNavigationStack, product)
            }

            else -> {
                // Any kind outside 0–14 lands here and is treated as building the descriptor of a
                // polymorphic serializer.
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = value as ClassSerialDescriptorBuilder
                // The descriptor gets two elements in this order: the string "type" first, then
                // "value".
                descriptor.element("type", String.serializer().descriptor)
                // The value element is contextual and named after the base class, so a base class
                // Animal gives "kotlinx.serialization.Polymorphic<Animal>".
                descriptor.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                // Annotations are reset to an empty list after both elements are added.
                descriptor.annotations = emptyList()
            }
        }
    }
}
