package app.spay

/**
 * Takes a String and produces a Result of Checkout3SDSData.
 */
internal class SPayRepositoryHolder(
    private val sPayRepository: SPayRepository,
    sPayDataContract: ConfigProvider,
) : SpayUtils()
