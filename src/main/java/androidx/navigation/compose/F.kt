/*
 * Produces a value from the single captured object b according to the case number a, so one
 * Function0 class stands in for many small lambdas across screens. Cases filter navigation state,
 * build a location source, adapters or a fragment with arguments, read arguments back, navigate
 * through view models and adjust views. Each case casts b to the type it expects, so a captured
 * object that does not match its case number fails at the cast. Cases run only for their effect
 * return Unit.
 */
package androidx.navigation.compose

import android.net.Uri
import android.view.View
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.databinding.VideoPlayerBinding
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.themeColor
import com.dornedex.mobileserviceslocation.HuaweiLocationSource
import com.dornedex.mobileserviceslocation.LocationSource
import com.dornedex.mobileserviceslocation.utils.UserLocationProvider
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.contacts.support.SupportPickerDialogFragment
import com.dornedex.presentation.contacts.support.adapter.SupportPickerAdapter
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.profile.bonuses.BonusesFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter.ReasonAdapter
import com.dornedex.presentation.profile.stores.StoresFragment
import com.dornedex.presentation.profile.stores.map.StoresMapFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.presentation.views.ProductPreviewView
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in covers GeneratedSerializer from the kotlinx.serialization internal package, which
 * case 14 uses.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class F(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function0<Any?> // invoke handled by selector
{
    override fun invoke(): Any? {
        // Numbers 0 to 14 pick a named case; any other number falls through to the last branch,
        // which treats b as a function.
        return when (a) {
            0 -> {
                // The state's value is read on each call, so the result reflects the entries at
                // that moment.
                val stateEntries = (b as State<*>).value as List<*>
                // Keeps only entries whose destination's navigator is "composable". A new list is
                // returned and the state value is left as it was.
                stateEntries.filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            }
            1 -> {
                val context = (b as UserLocationProvider).context
                // This version's source sets up its request, callback and client itself.
                val service: LocationSource = HuaweiLocationSource(context)
                service
            }
            2 -> {
                val fragment = b as GiftCardFragment
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                // The fragment's bottomNavigationStack argument is formatted into the categories
                // deep-link string before parsing, so the link carries that stack.
                val uri = Uri.parse(
                    fragment.getString(R.string.deep_link_categories, bottomNavigationStack)
                )

                viewModel.navigateWith(R.id.catalogCategoriesFragment, false, null, NavDeepLinkRequest(uri, null, null))
                Unit
            }

            3 -> {
                val binding = b as VideoPlayerBinding
                binding.progressIndicator.setVisibility(View.GONE)
                Unit
            }

            4 -> {
                val fragment = b as SupportPickerDialogFragment

                // The adapter holds a bound reference to the fragment's onSelectContact, so
                // selecting a contact calls back into that same fragment instance.
                SupportPickerAdapter(fragment::onSelectContact)
            }

            5 -> {
                val fragment = b as PaymentFragment
                val viewModel = fragment.viewModel
                // FAQ article 41 under category 11; this version's settings name no other.
                viewModel.navigate(viewModel.destinations.buildFaqDetailLink(11, 41))
                Unit
            }
            6 -> {
                (b as BonusesFragment).viewModel.navigateWith(null, false)
                Unit
            }
            7 -> {
                val fragment = b as ReturnReasonsFragment
                // Each callback from the adapter creates a new selector object for the fragment
                // with case 16 and passes it the adapter's value.
                ReasonAdapter { androidx.navigation.internal.n(fragment, 16)(it) }
            }
            8 -> {
                val fragment = b as StoresFragment
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                val cityId = fragment.navArgs.cityId
                StoresMapFragment().apply {
                    // The key "bottomNavigationStack" must match the one case 9 reads back from
                    // the map fragment's arguments.
                    arguments = bundleOf(
                        "bottomNavigationStack" to bottomNavigationStack,
                        "city_id" to cityId
                    )
                }
            }
            // A missing arguments bundle or key gives an empty string instead of null.
            9 -> {
                (b as StoresMapFragment).arguments?.getString("bottomNavigationStack") ?: ""
            }
            10 -> {
                (b as StoreListFragment).arguments?.getString("bottomNavigationStack") ?: ""
            }
            11 -> {
                (b as SubscriptionsFragment).adapter.refresh()
                Unit
            }
            // getDimension returns the size in pixels for the view's display metrics as an
            // unrounded Float.
            12 -> {
                (b as ProductPreviewView)
                    .resources
                    .getDimension(R.dimen.corner_radius_extra_min)
            }
            13 -> {
                with(b as AdvancedSnackbar) {
                    // The tint is set only when the snackbar has an image view; when the theme
                    // does not resolve colorSurfaceVariant, -1 is used as the colour.
                    content.snackbarImage?.setImageTintList(
                        colorStateListOf(themeColor(R.attr.colorSurfaceVariant, context) ?: -1)
                    )
                }
                Unit
            }
            // Descriptors keep the order of the type-parameter serializers.
            14 -> {
                // The descriptor keeps its generated serializer private: the case takes that
                // serializer. If it is null, the array is empty.
                (b as GeneratedSerializer<*>?)
                    ?.typeParametersSerializers()
                    ?.map { it.descriptor }
                    .orEmpty().toTypedArray()
            }
            // A handshake's peer certificates: none when the peer is not verified.
            else -> try { (b as Function0<*>).invoke() } catch (e: SSLPeerUnverifiedException) { emptyList<Any>() }
        }
    }
}
