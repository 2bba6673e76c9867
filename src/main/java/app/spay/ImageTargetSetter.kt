package app.spay

class ImageTargetSetter(
    private val target: coil.request.f.b_2
) : (coil.request.f.a_2) -> Unit {

    override fun invoke(componentRegistry: coil.request.f.a_2) {
        // Replaces whatever e_3 held with the stored target.
        componentRegistry.e_3 = target
    }
}
