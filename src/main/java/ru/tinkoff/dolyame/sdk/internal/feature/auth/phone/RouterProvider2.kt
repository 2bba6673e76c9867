/*
 * Supplies the navigation Router on demand by fetching the AuthComponent registered for the phone
 * onboarding fragment and returning the Router held in its lazyL.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import com.github.terrakok.cicerone.Router
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent

internal class RouterProvider2(
    private val fragment: PhoneOnboardingDialogFragment,
): () -> Router {
  override fun invoke(): Router {
    val diComponent = ComponentRegistry.getComponent(fragment, AuthComponent::class.java)
    val authComponent = diComponent as AuthComponent
    val invoke = authComponent.lazyL.value
    return invoke
  }
}
