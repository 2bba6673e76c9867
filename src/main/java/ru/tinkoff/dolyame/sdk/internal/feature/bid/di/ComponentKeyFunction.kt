/*
 * Looks up the BidComponent that ComponentRegistry holds for a given key object, returning
 * null-typed results as a function value.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid.di

import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry

internal object ComponentKeyFunction : (Any) -> BidComponent? {

    override fun invoke(keyObject: Any): BidComponent? {
        return ComponentRegistry.getComponent(BidComponent::class.java, keyObject)
    }
}
