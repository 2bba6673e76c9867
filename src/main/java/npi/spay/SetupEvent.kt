package npi.spay

/**
 * UI event that bundles the repository and data contract for its handler.
 */
internal class SetupEvent(
    val sPayRepository: SPayRepository,
    val sPayDataContract: SPayDataContract,
) : UiEvent()
