package ru.evtatia.sdk.yoopinning

import java.net.URI

/** The host whose certificates are pinned (written from ProvidersFactory). */
object PinningHelper {
    @JvmStatic
    fun prepareCertsHostFromBaseUrl(baseUrl: String): String = URI(baseUrl).host
}
