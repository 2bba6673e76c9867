/*
 * Methodless interface; implementers are grouped only by this type.
 */
package ru.tinkoff.dolyame.sdk.internal.core.system.device;

public interface DeviceInfoProvider {

}
