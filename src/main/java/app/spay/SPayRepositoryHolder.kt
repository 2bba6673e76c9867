/*
 * Exposes the SPay repository. The config provider is only a constructor argument.
 */
package app.spay

internal class SPayRepositoryHolder(
    val sPayRepository: SPayRepository,
    sPayDataContract: ConfigProvider,
) : SpayUtils()
