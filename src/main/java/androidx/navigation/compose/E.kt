package androidx.navigation.compose

import androidx.compose.runtime.B
import androidx.lifecycle.q
import androidx.navigation.i0
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.databinding.CatalogFormBinding
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.order.payment.PaymentViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import ru.tinkoff.dolyame.sdk.DolyameSdk
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase

/**
 * b and c are cast according to a, so they must hold the types of the branch that a selects.
 */
class E(
    @JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?
) : Function1<Any?, Any?> // invoke handled by selector
{
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {

                val controller = b as i0
                val lifecycleOwner = c as q
                p1 as B
                controller.l(lifecycleOwner)
                // Only this branch returns M(). The other branches fall through to Unit.
                return M()

            }
            1 -> {
                val fragment = b as PaymentFragment
                val viewModel = c as PaymentViewModel
                val resource = p1 as Resource<*>

                // Success opens Dolyame only here. Errors are handled by the second when, and
                // Loading and Empty do nothing in either.
                when (resource) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        val purchase = resource.data as DolyamePurchase
                        DolyameSdk.openDolyame(fragment.requireContext(), fragment.dolyameObserver, purchase)
                    }
                    is Resource.Idle -> Unit
                }

                when (resource) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        val error = resource.error
                        // The view model is told of the error before the fragment handles the
                        // result with -1 and the same message.
                        viewModel.onPaymentError(error.code, error.message)
                        fragment.handleResult(-1, error.message)
                    }
                    is Resource.Success, is Resource.Idle -> Unit
                }

            }
            else -> {

                val binding = b as CatalogFormBinding
                val fragment = c as AboutMeFragment
                val text = p1 as String

                // A shown error is cleared on every text change, before the new name reaches the
                // view model.
                binding.nameInputLayout.setErrorEnabled(false)
                fragment.viewModel.onInfoChanged(text, ProfileInfoInputType.NAME)

            }
        }

        return Unit
    }
}
