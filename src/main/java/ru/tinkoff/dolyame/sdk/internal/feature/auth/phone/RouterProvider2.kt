package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import com.github.terrakok.cicerone.i
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent

internal class RouterProvider2(
    private val fragment: PhoneOnboardingDialogFragment,
): () -> i {
  /**
   * Both casts throw ClassCastException if the fragment's component is not an AuthComponent.
   */
  override fun invoke(): i {
    val diComponent = fragment.diComponent.value
    val authComponent = diComponent as AuthComponent
    val invoke = authComponent.lazyRouter.value
    return invoke as i
  }
}
