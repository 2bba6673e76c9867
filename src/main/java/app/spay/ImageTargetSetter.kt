package app.spay

class ImageTargetSetter(
    private val target: coil.request.ImageRequest.Listener
) : (coil.request.ImageRequest.Builder) -> Unit {

    override fun invoke(componentRegistry: coil.request.ImageRequest.Builder) {
        // Replaces whatever listener the builder held with the stored one.
        componentRegistry.listener(target)
    }
}
