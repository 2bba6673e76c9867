/*
 * Looks up the AuthComponent that ComponentRegistry holds for a key object and returns it, or
 * whatever the registry gives.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.di

import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry

internal class AuthComponentKeyLookup : Function1<Any, Any?> {
    override operator fun invoke(keyObject: Any): Any? = ComponentRegistry.getComponent(AuthComponent::class.java, keyObject)

    companion object {
        val instance: AuthComponentKeyLookup = AuthComponentKeyLookup()
    }
}
