package spay.sdk.domain.model

/** The helper scenario the SDK shows before payment. */
enum class HelperScenario {
    BNPL
}
