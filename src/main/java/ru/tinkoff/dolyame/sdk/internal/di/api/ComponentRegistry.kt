package ru.tinkoff.dolyame.sdk.internal.di.api

import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

/** Feature components of the SDK, kept per screen host (the SDK's activity) while it lives. */
internal object ComponentRegistry {

    private val components = ConcurrentHashMap<Any, List<Any>>()

    fun register(key: Any, vararg component: Any) {
        components[key] = component.toList()
    }

    fun unregister(key: Any) {
        components.remove(key)
    }

    fun <T : Any> getComponent(componentClass: Class<T>, keyObject: Any): T? =
        components[keyObject]?.firstNotNullOfOrNull { componentClass.takeIf { c -> c.isInstance(it) }?.cast(it) }

    /** The component of the activity that hosts [fragment]; throws when none is registered. */
    fun <T : Any> getComponent(fragment: Fragment, componentClass: Class<T>): T =
        checkNotNull(getComponent(componentClass, ClassResolver(fragment))) { "No ${componentClass.simpleName} for $fragment" }
}
