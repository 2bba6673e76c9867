package androidx.navigation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.lifecycle.Lifecycle

import com.dornedex.R
import com.dornedex.data.memory.PreferencesStorage
import com.dornedex.data.model.Notification
import com.dornedex.data.model.landing.LandingBlock
import com.dornedex.databinding.FragmentAboutBinding
import com.dornedex.databinding.FragmentCollaborationBottomBinding
import com.dornedex.databinding.ItemProductBinding
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.RepositoryFunctions
import com.dornedex.extensions.StorageExtensions
import com.dornedex.managers.NetworkManager
import com.dornedex.presentation.auth.restore.RestoreActions
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.adapters.AdapterActions
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.adapter.GiftCardAdapter
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductViewHolder
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment.PageChangeCallback
import com.dornedex.presentation.order.payment.adapter.PaymentAdapter
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.orders.list.order.changepayment.ChangePaymentFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordViewModel
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import com.dornedex.presentation.stories.all.AllProductsFragment

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.E0

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/** Runs one of several deferred computations on the held object, chosen by index. */
class C(@JvmField val b: Any?, @JvmField val a: Int) : Function0<Any?> {
    /**
     * The index picks the branch, and b must have that branch's type or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        // Indices outside 0..17 fall through to the last branch, which expects a Handshake.
        return when (a) {
            0 -> {
                val impl = (b as D).h
                // The entry must reach the back stack first; this check runs before the destroyed
                // check, so a never-added entry reports the first error.
                if (!impl.i_2) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (impl.k.d == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (androidx.lifecycle.S.b_2.b(
                    androidx.lifecycle.S.Companion,
                    impl.a,
                    impl.n.value as androidx.lifecycle.S.c,
                    4
                ).get(androidx.navigation.internal.d.a_2::class) as androidx.navigation.internal.d.a_2).b
            }
            1 -> {
                // A null pattern yields null rather than a regex; matching ignores case.
                val value = ((b as Y).l as Lazy<*>).value as String?
                value?.let { Regex(it, RegexOption.IGNORE_CASE) }
            }
            2 -> {
                val storage = b as PreferencesStorage
                val produceFile = F(storage, 3)
                val scheduler = kotlinx.coroutines.scheduling.a_2.c
                // The store's scope joins this job with the scheduler, so cancelling the job stops
                // the store's work.
                val job: E0 = androidx.activity.A.c()
                androidx.datastore.preferences.core.c.a(
                    emptyList(),
                    kotlinx.coroutines.H.a(scheduler + job),
                    produceFile
                )
            }
            // Every call opens storage under the same fixed name.
            3 -> StorageExtensions.createStorage((b as AppInfoRepository).context, "app_info_prefs_storage")
            4 -> (b as NetworkManager).context.getSystemService(ConnectivityManager::class.java)
            5 -> {
                val fragment = b as GiftCardFragment
                val itemAction = AdapterActions(fragment, 1)
                val secondAction = RestoreActions(fragment, 3)
                GiftCardAdapter(itemAction, secondAction)
            }
            6 -> {
                val o = b as ProductViewHolder
                val offset = (o.binding as ItemProductBinding).container.resources
                    .getDimensionPixelOffset(R.dimen.margin_32)
                // One IntRef is shared by both animators, so the second slide continues from the
                // offset the first one left.
                val ref = Ref.IntRef()

                // slide by the offset
                val currentRevertValue = intArrayOf(0, offset)
                val revertPath =
                    ValueAnimator.ofInt(*currentRevertValue).apply {
                        // ease out
                        interpolator = DecelerateInterpolator()
                        // Timeline: an 800 ms wait, a 1200 ms slide out, then a 100 ms wait and a
                        // 600 ms slide back, 2700 ms in total.
                        duration = 1200L
                        startDelay = 800

                        addUpdateListener {
                            ProductViewHolder.applySlideOffset(ref, o, it as ValueAnimator)
                        }
                    }

                // slide back to start
                val currentValue = intArrayOf(offset, 0)
                val startPath =
                    ValueAnimator.ofInt(*currentValue).apply {
                        // A tension of 2 carries the slide past zero before it settles.
                        interpolator = OvershootInterpolator(2f)
                        duration = 600L
                        startDelay = 100
                        addUpdateListener {
                            ProductViewHolder.applySlideOffset(ref, o, it as ValueAnimator)
                        }
                    }

                // play both slides one after the other
                AnimatorSet().apply {
                    // The set is returned without being started; the caller starts it.
                    playSequentially(revertPath, startPath)
                }
            }
            7 -> PageChangeCallback(b as DashboardBlockFragment)
            8 -> (b as LandingBlock.Section).content
            9 -> {
                val binding = b as FragmentCollaborationBottomBinding
                binding.progress.visibility = View.GONE
                // Returns Unit so the function always yields a value.
                Unit
            }
            10 -> {
                val repository = (b as ProfileFragment).viewModel.notificationRepository
                val list: List<Notification>? = repository.notifications()
                // Unread count, e.g. 5 notifications with 2 read gives 3; a null list gives 0.
                if (list != null) list.size - repository.readCount() else 0
            }
            11 -> {
                val binding = b as FragmentAboutBinding
                binding.imageAbout.visibility = View.GONE
                Unit
            }
            12 -> {
                val viewModel = (b as GiftCardProfileFragment).viewModel
                // The deep link target is read from string resources, not hard-coded.
                val uri = Uri.parse(viewModel.resourceProvider.context.getString(R.string.deep_link_categories))
                val request = Z(uri, null, null)
                viewModel.navigate(NavigationCommand.DeepLink(request, null))
                Unit
            }
            13 -> {
                val fragment = b as ChangePaymentFragment
                PaymentAdapter(com.google.firebase.datastorage.a_2(fragment, 7))
            }
            14 -> {
                val fragment = b as OldPasswordFragment
                (fragment.viewModelLazy.value as OldPasswordViewModel).navigateBack()
                Unit
            }
            15 -> {
                (b as StoreBottomFragment).dismissSheet()
                Unit
            }
            16 -> {
                (b as AllProductsFragment).viewModel.navigateBack(R.id.dashboardFragment, false)
                Unit
            }
            // Iterates the array's values in index order.
            17 -> (b as IntArray).iterator()
            18 -> {
                val serializer = b as kotlinx.serialization.d<*>
                // The descriptor is built with no element descriptors.
                val descriptor = kotlinx.serialization.descriptors.j.c(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.d.a_2.a,
                    arrayOf<kotlinx.serialization.descriptors.f>(),
                    RepositoryFunctions(serializer, 15)
                )
                kotlinx.serialization.descriptors.c(descriptor, serializer.a)
            }
            else -> ConnectPlan.b(b as Handshake)
        }
    }
}
