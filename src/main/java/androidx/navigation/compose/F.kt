package androidx.navigation.compose

import android.net.Uri
import android.view.View
import androidx.compose.runtime.P0
import androidx.core.os.bundleOf
import androidx.navigation.D
import androidx.navigation.Z
import com.dornedex.R
import com.dornedex.databinding.VideoPlayerBinding
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.themeColor
import com.dornedex.mobileserviceslocation.LocationService
import com.dornedex.mobileserviceslocation.LocationServiceImpl
import com.dornedex.mobileserviceslocation.utils.LocationServiceProvider
import com.dornedex.presentation.base.BaseViewModel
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
import kotlinx.serialization.internal.A0
import kotlinx.serialization.internal.y0
import okhttp3.Handshake

/**
 * a picks the branch and b is the one captured object. Any a above 14 goes to the last branch,
 * which needs b to be a Function0.
 */
class F(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function0<Any?> // invoke handled by selector
{
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                val stateEntries = (b as P0<*>).value as List<*>
                // Keeps only entries whose b.a equals "composable". A new list is returned and the
                // state value is left as it was.
                stateEntries.filter { (it as D).b.a == "composable" }
            }
            1 -> {
                val context = (b as LocationServiceProvider).context
                val service: LocationService = LocationServiceImpl(context)
                // Request, callback and client are all set up before the service is handed to the
                // caller.
                service.components.initRequest()
                service.components.initCallback()
                service.components.initClient()
                service
            }
            2 -> {
                val fragment = b as GiftCardFragment
                val viewModel = fragment.viewModel
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                // The link is formatted with the bottom navigation stack, so each stack gets its
                // own link.
                val uri = Uri.parse(
                    viewModel.resourceProvider.getString(R.string.deep_link_categories, bottomNavigationStack)
                )

                BaseViewModel.navigateWithDefaults(
                    viewModel, R.id.catalogCategoriesFragment, false, Z(uri, null, null), 4
                )
                Unit
            }

            3 -> {
                val binding = b as VideoPlayerBinding
                binding.progressIndicator.setVisibility(View.GONE)
                Unit
            }

            4 -> {
                val fragment = b as SupportPickerDialogFragment

                // The bound method reference makes the adapter hold a reference to the fragment.
                SupportPickerAdapter(fragment::itemSelected)
            }

            5 -> {
                val fragment = b as PaymentFragment
                val viewModel = fragment.viewModel
                val directions = viewModel.directions
                val settings = viewModel.settingsRepository.getSettings()

                // Falls back to 41 when the settings, payment or its value is null.
                viewModel.navigate(
                    directions.create(
                        settings?.payment?.value ?: 41,
                        11
                    )
                )
                Unit
            }
            6 -> {
                BaseViewModel.navigateWithDefaults((b as BonusesFragment).viewModel, null, false, null, 15)
                Unit
            }
            7 -> {
                val fragment = b as ReturnReasonsFragment
                ReasonAdapter(fragment::onReasonItemClickListener)
            }
            8 -> {
                val fragment = b as StoresFragment
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                val cityId = fragment.args.cityId
                StoresMapFragment().apply {
                    // These keys must match the ones read in branch 9. A mismatch reads there as
                    // an empty string.
                    arguments = bundleOf(
                        "bottomNavigationStack" to bottomNavigationStack,
                        "city_id" to cityId
                    )
                }
            }
            // A missing bundle and a missing key both give an empty string, never null.
            9 -> {
                (b as StoresMapFragment).arguments?.getString("bottomNavigationStack") ?: ""
            }
            10 -> {
                (b as StoreListFragment).arguments?.getString("bottomNavigationStack") ?: ""
            }
            11 -> {
                (b as SubscriptionsFragment).viewModel.reload()
                Unit
            }
            12 -> {
                (b as ProductPreviewView)
                    .resources
                    .getDimension(R.dimen.corner_radius_extra_min)
            }
            13 -> {
                with(b as AdvancedSnackbar) {
                    // A null theme colour falls back to -1, which as an ARGB int is opaque white.
                    content.snackbarImage?.setImageTintList(
                        (themeColor(R.attr.colorSurfaceVariant, context) ?: -1).colorStateListOf()
                    )
                }
                Unit
            }
            14 -> {
                // If b or its type parameter serializers are null, y0.b receives null.
                y0.b(
                    (b as A0).b
                        ?.typeParametersSerializers()
                        ?.map { it.descriptor }
                )
            }
            else -> Handshake.a(b as Function0<*>)
        }
    }
}
