/*
 * Exception that carries the URL, version and timestamp as a keyed metadata map.
 */
package com.dornedex.data.remote.refreshtoken

class QratorException(url: String, timestamp: String?, version: String?) : Exception() {
    val metadata = mapOf(
        "URL" to url,
        "Version" to version,
        "Timestamp" to timestamp,
    )
}
