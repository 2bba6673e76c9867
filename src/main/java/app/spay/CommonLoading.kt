package app.spay

data class CommonLoading(val text: EmissionText?) : EmptyCodeValidator_Base() {

    /**
     * Hands back exactly the text passed in, null included.
     */
    override fun createOptions(): EmissionText? = text
}
