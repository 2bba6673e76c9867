/*
 * Holds the map of device parameters that did not pass.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.api.DeviceParamsSource

data class DeviceFailedCheck(val notPassedDeviceParams: LinkedHashMap<*, *>) : DeviceParamsSource(0)
