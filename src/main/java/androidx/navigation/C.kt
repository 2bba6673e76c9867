package androidx.navigation

import android.net.Uri
import android.content.Context
import android.view.View

import com.dornedex.R
import androidx.fragment.app.viewModels
import com.dornedex.data.memory.DataStoreHolder
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.databinding.FragmentBottomCollaborationBinding
import com.dornedex.domain.repository.AppInfoRepositoryImpl
import com.dornedex.managers.NavigationManager
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductViewHolder
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment.PageChangeCallback
import com.dornedex.presentation.order.payment.adapter.PaymentTypeAdapter
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentFragment
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordFragment
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import com.dornedex.presentation.stories.all.AllProductsFragment

import kotlinx.serialization.PolymorphicSerializer

import okhttp3.Handshake

/** Runs one of several deferred computations on the held object, chosen by index. */
class C(@JvmField val b: Any?, @JvmField val a: Int) : Function0<Any?> {
    /**
     * The index picks the branch, and b must have that branch's type or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        // Indices outside 0..17 fall through to the last branch, which expects a Handshake.
        return when (a) {
            // The library's own entry makes the same two checks (added, not destroyed).
            0 -> (b as NavBackStackEntry).savedStateHandle
            1 -> {
                // A null pattern yields null rather than a regex; matching ignores case.
                val value = (b as NavDeepLink).uriPattern?.substringBefore('?')?.substringBefore('#')
                    ?.split(Regex("\\{[^/]+?\\}"))?.joinToString("([^/]+?)", "^", "$") { Regex.escape(it) }
                value?.let { Regex(it, RegexOption.IGNORE_CASE) }
            }
            // The holder builds the preferences store once, on first use.
            2 -> (b as DataStoreHolder).userSettings
            // Every call opens storage under the same fixed name.
            3 -> (b as AppInfoRepositoryImpl).context.getSharedPreferences("app_info_prefs", Context.MODE_PRIVATE)
            4 -> (b as NavigationManager).lazyNavigator.value
            5 -> {
                // The screen's product adapter carries the product and like actions.
                (b as GiftCardFragment).productsAdapter
            }
            // The holder's own hint animation (a drag of the pictures), built once.
            6 -> (b as ProductViewHolder).animatorSet.value
            7 -> PageChangeCallback(b as DashboardBlockFragment)
            8 -> (b as LandingItem.Products).title
            9 -> {
                val binding = b as FragmentBottomCollaborationBinding
                binding.progress.visibility = View.GONE
                // Returns Unit so the function always yields a value.
                Unit
            }
            10 -> {
                // This version keeps no read marks: every stored notification counts.
                (b as ProfileFragment).viewModel.profileRepository.notifications.size
            }
            11 -> {
                // The about picture this case hid once loaded; this version's about screen has none.
                (b as View).visibility = View.GONE
                Unit
            }
            12 -> {
                val fragment = b as GiftCardProfileFragment
                // The deep link target is read from string resources, not hard-coded.
                val uri = Uri.parse(fragment.getString(R.string.deep_link_categories))
                val request = NavDeepLinkRequest(uri, null, null)
                fragment.viewModel.navigate(NavigationCommand.DeepLinkCommand(request, null))
                Unit
            }
            13 -> {
                val fragment = b as ChangePaymentFragment
                val viewModel by fragment.viewModels<ChangePaymentViewModel>()
                PaymentTypeAdapter(onItemClick = viewModel::selectPaymentType)
            }
            14 -> {
                val fragment = b as OldPasswordFragment
                fragment.viewModel.navigateWith()
                Unit
            }
            15 -> {
                (b as StoreBottomFragment).dismiss()
                Unit
            }
            16 -> {
                (b as AllProductsFragment).storyViewModel.navigateWith(R.id.dashboardFragment, false)
                Unit
            }
            // Iterates the array's values in index order.
            17 -> (b as IntArray).iterator()
            // The polymorphic serializer's descriptor, as the library builds it for its base class.
            18 -> (b as PolymorphicSerializer<*>).descriptor
            else -> (b as Handshake).peerCertificates
        }
    }
}
