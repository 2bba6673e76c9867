package androidx.navigation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.dornedex.R
import com.dornedex.databinding.MediaViewerBinding
import androidx.core.app.NotificationManagerCompat
import androidx.paging.PagingSource
import com.dornedex.managers.NotificationManagerImpl
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.landing.adapter.product.LandingProductViewHolder
import com.dornedex.presentation.order.payment.PaymentTypeSelectedListener
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.order.payment.adapter.PaymentTypeAdapter
import com.dornedex.presentation.order.pickup.point.PointDialogFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.productsize.SizeItemClickListener
import com.dornedex.presentation.productsize.adapter.SelectSizeAdapter
import com.dornedex.presentation.profile.faq.CategoryClickListener
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView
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
                // The library keeps them private: they are the {names} of the pattern's fragment.
                val fragment = deepLink.uriPattern?.substringAfter('#', "")
                return fragment?.let { Regex("\\{(.+?)\\}").findAll(it).map { m -> m.groupValues[1] }.toList() } ?: ArrayList<Any?>()
            }
            1 -> return screenParam as PagingSource<*, *>
            2 -> {
                val context = (screenParam as NotificationManagerImpl).context
                return NotificationManagerCompat.from(context)
            }
            3 -> {
                // Opens the gift card's usage policy page of the FAQ.
                (screenParam as GiftCardBuyFormFragment).viewModel.onPolicyUsageClick()
                return Unit
            }
            4 -> return (screenParam as LandingProductViewHolder).itemView
                .resources
                .getDimension(R.dimen.corner_radius_small)
            5 -> {
                // The recipient's names travel with the pickup point screen's arguments.
                val args = (screenParam as PointDialogFragment).viewModel.args
                // The names are joined with a space and then trimmed, so an empty part leaves no
                // stray space. For example, "Ann" and "" give "Ann ", which becomes "Ann".
                val fullName = listOf(
                    args.firstName,
                    args.lastName
                ).joinToString(" ")
                    .trim()
                    .toString()
                return fullName
            }
            6 -> {
                val fragment = screenParam as PaymentFragment
                return PaymentTypeAdapter(PaymentTypeSelectedListener(fragment))
            }
            7 -> {
                val binding = screenParam as MediaViewerBinding
                binding.progressIndicator.visibility = View.GONE
                return Unit
            }
            8 -> {
                val fragment = screenParam as SelectSizeBottomFragment
                return SelectSizeAdapter(SizeItemClickListener(fragment))
            }
            9 -> {
                val fragment = screenParam as FaqFragment
                return FaqAdapter(CategoryClickListener(fragment), fragment.viewModel::openSocialApp)
            }
            10 -> {
                val fragment = screenParam as WriteCompanyFeedbackFragment
                fragment.viewModel.navigateWith(null, false)
                return Unit
            }
            11 -> {
                val fragment = screenParam as OrdersListFragment
                // The list's retry: its pages load again.
                fragment.adapter.refresh()
                return Unit
            }
            12 -> {
                val view = screenParam as PagerProgressIndicatorView
                // Only the interpolator and the update listener are set here. Duration and
                // animated values are left to whoever receives the animator.
                val animator = ValueAnimator()
                animator.interpolator = LinearInterpolator()
                // Each frame draws the fraction still to play, e.g. 250 ms played of 1000 gives 0.75.
                animator.addUpdateListener {
                    view.progress = (it.duration - it.currentPlayTime).toFloat() / it.duration
                    view.invalidate()
                }
                return animator
            }
            // The socket's scheduled cancel after a graceful close.
            else -> return (screenParam as RealWebSocket).cancel()
        }
    }
}
