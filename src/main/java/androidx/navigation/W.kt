package androidx.navigation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.dornedex.R
import com.dornedex.databinding.MediaViewerBinding
import com.dornedex.domain.paging.PagingLoader
import com.dornedex.domain.repository.RepositoryCallback
import com.dornedex.managers.NotificationsManager
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.landing.adapter.product.ProductViewHolder
import com.dornedex.presentation.order.address.search.AddressesDialogFragment
import com.dornedex.presentation.order.payment.PaymentCallback
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.order.payment.adapter.PaymentMethodsAdapter
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.productsize.SizeSelectCallback
import com.dornedex.presentation.productsize.adapter.SizesAdapter
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.faq.FaqItemCallback
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView
import app.spay.L8
import okhttp3.internal.ws.RealWebSocket

// Several deferred providers in one class; [a] selects the one applied to [b].
class W constructor(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : () -> Any?
{
    /**
     * As with the other branches, [b] must match the type expected for [a], or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        val screenParam = b
        when (a) {
            0 -> {
                val deepLink = screenParam as NavDeepLink
                // The pair's first element is taken as the parameter names. A null pair or a null
                // list yields a new empty list, so callers never receive null.
                val matchResult = deepLink.j.value as Pair<*, *>?
                if (matchResult != null) {
                    val params = matchResult.first as List<*>?
                    if (params != null) {
                        return params
                    }
                }
                return ArrayList<Any?>()
            }
            1 -> return screenParam as PagingLoader
            2 -> {
                val context = (screenParam as NotificationsManager).context
                return androidx.core.app.p(context)
            }
            3 -> {
                val fragment = screenParam as GiftCardBuyFormFragment
                val viewModel = fragment.getViewModel()
                val destinations = viewModel.destinations
                val session = viewModel.sessionRepository.getSettings()
                // Uses 91 when the settings or their themes are null.
                val defaultResourceId = if (session != null) {
                    val themes = session.themes
                    if (themes != null) themes.giftCardPolicy else 91
                } else {
                    91
                }
                viewModel.navigate(destinations.toPage(defaultResourceId))
                return Unit
            }
            4 -> return (screenParam as ProductViewHolder)
                .getResources()
                .getDimension(R.dimen.corner_radius_small)
            5 -> {
                val fragment = screenParam as AddressesDialogFragment
                // The names are joined with a space and then trimmed, so an empty part leaves no
                // stray space. For example, "Ann" and "" give "Ann ", which becomes "Ann".
                val fullName = listOf(
                    fragment.getArgs().firstName,
                    fragment.getArgs().lastName
                ).joinToString(" ")
                    .trim()
                    .toString()
                return fullName
            }
            6 -> {
                val fragment = screenParam as PaymentFragment
                return PaymentMethodsAdapter(
                    PaymentCallback(fragment, 0)
                )
            }
            7 -> {
                val binding = screenParam as MediaViewerBinding
                binding.progressIndicator.visibility = View.GONE
                return Unit
            }
            8 -> {
                val fragment = screenParam as SelectSizeBottomFragment
                return SizesAdapter(
                    SizeSelectCallback(fragment)
                )
            }
            9 -> {
                val fragment = screenParam as FaqFragment
                return FaqAdapter(
                    FaqItemCallback(fragment),
                    RepositoryCallback(fragment, 10)
                )
            }
            10 -> {
                val fragment = screenParam as WriteCompanyFeedbackFragment
                BaseViewModel.navigateBack(
                    fragment.getViewModel(),
                    null,
                    false,
                    null,
                    15
                )
                return Unit
            }
            11 -> {
                val fragment = screenParam as OrdersListFragment
                fragment.getViewModel().reload()
                return Unit
            }
            12 -> {
                val view = screenParam as PagerProgressIndicatorView
                // Only the interpolator and the update listener are set here. Duration and
                // animated values are left to whoever receives the animator.
                val animator = ValueAnimator()
                animator.interpolator = LinearInterpolator()
                animator.addUpdateListener(L8(view, 2))
                return animator
            }
            else -> return RealWebSocket.a(screenParam as RealWebSocket)
        }
    }
}
