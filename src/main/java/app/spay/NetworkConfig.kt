/*
 * Holds an OkHttpConnector together with the Marker stored as headersHandler.
 */
package app.spay

class NetworkConfig(
    val okHttpConnector: OkHttpConnector,
    val headersHandler: Marker
)
