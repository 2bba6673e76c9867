/*
 * A zero-argument factory that pairs with the one-argument callback class in the same package,
 * choosing its result by a variant number. Depending on the variant, it builds a list adapter
 * wired to handlers that capture a fragment or view holder, fires a view-model action, or reads a
 * value. Each call to an adapter variant constructs a new adapter instance. Action variants return
 * Unit. Reading variants return a city id, a descriptor hash or the captured certificate list.
 */
package com.dornedex.presentation.catalog.filters

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.domain.repository.ActionDispatcher
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.adapter.FilterAdapter
import com.dornedex.presentation.order.address.saved.SavedAddressesBottomFragment
import com.dornedex.presentation.order.address.saved.adapter.SavedAddressAdapter
import com.dornedex.presentation.order.deliverytype.cities.CitiesDialogFragment
import com.dornedex.presentation.order.deliverytype.cities.CityPickListener
import com.dornedex.presentation.order.deliverytype.cities.adapter.CityAdapter
import com.dornedex.presentation.productcard.adapter.care.VideoCareAdapter
import com.dornedex.presentation.productcard.care.ProductCareFragment
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.orders.OrdersFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.adapter.OrderViewHolder
import com.dornedex.presentation.profile.orders.list.adapter.ProductPreviewAdapter
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionFragment
import com.dornedex.presentation.profile.stores.map.StoresMapFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.presentation.stories.products.ProductClickHandler
import com.dornedex.presentation.stories.products.ProductResultHandler
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment
import com.dornedex.presentation.stories.products.adapter.ProductsAdapter
import kotlinx.serialization.descriptors.SerialDescriptor
import java.security.cert.Certificate

/**
 * No-argument factory whose result is selected by [variant]; [captured] holds the
 * object the chosen factory works on.
 */
class CatalogFilterSupplier(
   val captured: Any?,
   val variant: Int
) : () -> Any? {
    /**
     * Casts follow the same rule as the callback class: the captured object must match the type
     * the variant's branch expects.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                // All seven callbacks handed to the adapter capture this same fragment instance.
                val fragment = captured as FilterFragment
                // The last callback is variant 0 of CatalogFilterCallback, which moves focus to
                // the root and clears the price of the filter type whose reset was tapped.
                FilterAdapter(
                    { androidx.navigation.compose.w(fragment, 4)(it) },
                    { androidx.navigation.internal.n(fragment, 1)(it) },
                    FilterPriceFromListener(fragment),
                    FilterPriceUntilListener(fragment),
                    FragmentEventHandler(fragment, 0),
                    FragmentEventDispatcher(fragment, 0),
                    CatalogFilterCallback(fragment, 0),
                )
            }

            1 -> {
                val fragment = captured as SavedAddressesBottomFragment
                // The delete handler is a bound reference, so it targets the view model instance
                // read at the moment the adapter is built.
                SavedAddressAdapter(
                    { com.google.firebase.heartbeatinfo.g(fragment, 10)(it) },
                    fragment.viewModel::onDeleteAddressClicked,
                )
            }

            2 -> {
                val fragment = captured as CitiesDialogFragment
                CityAdapter(CityPickListener(fragment))
            }

            3 -> {
                val fragment = captured as ProductCareFragment
                // A null position is reported as 0 and a null duration as 1, so the analytics call
                // always receives non-null Longs.
                VideoCareAdapter(
                    fragment.cacheDataSourceFactory,
                    androidx.navigation.T(fragment, 10),
                    { position, duration -> fragment.viewModel.sendCareVideoAnalytic(position ?: 0L, duration ?: 1L) },
                )
            }

            4 -> {
                val fragment = captured as FaqCategoriesFragment
                fragment.viewModel.navigateWith()
                Unit
            }

            5 -> {
                val fragment = captured as OrdersFragment
                fragment.viewModel.openProfile()
                Unit
            }

            6 -> {
                val fragment = captured as OrdersListFragment
                val viewModel = fragment.viewModel
                // The deep link text comes from a string resource and is parsed into a Uri. The
                // request built below sets only that Uri, with null action and MIME type.
                val uri = Uri.parse(viewModel.destinations.resourcesRepository.getString(R.string.deep_link_categories))
                viewModel.navigate(
                    NavigationCommand.DeepLinkCommand(
                        NavDeepLinkRequest(uri, null, null),
                        null,
                    ),
                )
                Unit
            }

            7 -> {
                val viewHolder = captured as OrderViewHolder
                // The nested adapter reuses the holder's two existing handlers, so clicks in
                // product previews go through the same callbacks as the order row.
                ProductPreviewAdapter(viewHolder.showProductCard, viewHolder.showOnScreen)
            }

            8 -> {
                val fragment = captured as OrderFragment
                val viewModel = fragment.viewModel
                // The article opens under FAQ category 11; this version's settings name no article,
                // so article 41 is used.
                viewModel.openFaqDetail(41)
                Unit
            }

            9 -> {
                val fragment = captured as ReturnSelectionFragment
                fragment.viewModel.navigateWith()
                Unit
            }

            10 -> {
                val fragment = captured as StoresMapFragment
                // Both a null arguments bundle and a bundle without "city_id" yield 0, because
                // Bundle.getInt defaults to 0.
                fragment.arguments?.getInt("city_id") ?: 0
            }

            11 -> {
                val fragment = captured as StoreListFragment
                // Same lookup as the store map variant, applied to the store list screen.
                fragment.arguments?.getInt("city_id") ?: 0
            }

            12 -> {
                val fragment = captured as SubscriptionsFragment
                fragment.adapter.refresh()
                Unit
            }

            13 -> {
                // The click handler, the result handler and the dispatcher all capture this
                // fragment.
                val fragment = captured as StoriesProductsBottomFragment
                ProductsAdapter(
                    ProductClickHandler(fragment),
                    ProductResultHandler(fragment, 0),
                    ActionDispatcher(fragment, 14),
                )
            }

            14 -> {
                // The descriptor's hash covers its type parameters (the served library computes it
                // lazily in hashCode).
                val descriptor = captured as SerialDescriptor
                // The Int is returned boxed as Any?, so callers must cast it back.
                descriptor.hashCode()
            }

            else -> {
                // The peer certificates a handshake hands out on request.
                @Suppress("UNCHECKED_CAST")
                val certificates = captured as List<Certificate>
                // The captured list itself is returned, with no copy made here.
                certificates
            }
        }
    }
}
