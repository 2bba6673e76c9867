package app.spay

// Leaves the request builder unchanged
public object NoOpRequestBuilderLambda : (coil.request.ImageRequest.Builder) -> Unit {
    /**
     * A stateless singleton, so one shared instance serves every caller.
     */
    override fun invoke(builder: coil.request.ImageRequest.Builder) {

    }
}
