/*
 * Supplies the auth DI component on demand: each call asks the component registry for the
 * AuthComponent bound to the given phone onboarding fragment.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent

internal class AuthComponentProvider(
    private val fragment: PhoneOnboardingDialogFragment,
): () -> AuthComponent {
  override fun invoke(): AuthComponent =
    ComponentRegistry.getComponent(fragment, AuthComponent::class.java)
}
