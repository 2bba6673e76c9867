package app.spay

/**
 * A request builder configuration that leaves the builder unchanged.
 */
internal val NoOpRequestConfigurator: coil.request.ImageRequest.Builder.() -> Unit = {}
