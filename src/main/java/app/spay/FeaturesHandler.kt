package app.spay

/** The session's feature flags, as the bank's config and the user's own switches set them. */
class FeaturesHandler {
    val flags: MutableMap<PaymentType2, FeatureFlag> = mutableMapOf()

    fun hasFeature(paymentType: PaymentType2, authorizationMode: AuthorizationMode?): Boolean =
        getFlagValue(paymentType, authorizationMode)
}

/** One feature: the sign-in ways the config allows it for, and the user's switch (UserEnabledState). */
class FeatureFlag(private val authorizationModes: Set<AuthorizationMode>) {
    var state: BaseFeatureState? = null
        private set

    fun update(state: BaseFeatureState) {
        this.state = state
    }

    // Null or ANY asks whether the feature is on for any sign-in way.
    fun calculateFlag(authorizationMode: AuthorizationMode?): Boolean =
        (state as? UserEnabledState)?.value != false && authorizationModes.isNotEmpty() &&
            (authorizationMode == null || authorizationMode == AuthorizationMode.ANY || authorizationMode in authorizationModes)
}
