/*
 * Methodless interface that implementations share only as a type.
 */
package ru.tinkoff.dolyame.sdk.internal.core.system.network;

public interface NetworkInfoProvider {

}
