package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.databinding.CatalogFormBinding
import com.dornedex.presentation.order.payment.PaymentFragment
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

                val controller = b as NavHostController
                val lifecycleOwner = c as LifecycleOwner
                val scope = p1 as DisposableEffectScope
                controller.setLifecycleOwner(lifecycleOwner)
                // Only this branch returns an effect result (nothing to undo). The other branches
                // fall through to Unit.
                return scope.onDispose { }

            }
            1 -> {
                val fragment = b as PaymentFragment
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
                        // This version's payment screen shows the error's message.
                        fragment.showSnackbar(-1, resource.error.message)
                    }
                    is Resource.Success, is Resource.Idle -> Unit
                }

            }
            else -> {

                // This version's form has no input layout whose error the case cleared first: the new
                // name goes straight to the view model.
                b as CatalogFormBinding
                val fragment = c as AboutMeFragment
                val text = p1 as String

                fragment.viewModel.onProfileInfoChanged(text, ProfileInfoInputType.NAME)

            }
        }

        return Unit
    }
}
