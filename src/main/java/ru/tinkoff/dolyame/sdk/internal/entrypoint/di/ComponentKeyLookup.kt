/*
 * Looks up the EntrypointComponent that ComponentRegistry holds for a key object and returns it,
 * or whatever the registry gives.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint.di

import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry

internal class ComponentKeyLookup : Function1<Any, Any?> {
    override operator fun invoke(keyObject: Any): Any? = ComponentRegistry.getComponent(EntrypointComponent::class.java, keyObject)

    companion object {
        val instance: ComponentKeyLookup = ComponentKeyLookup()
    }
}
