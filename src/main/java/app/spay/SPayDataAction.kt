/*
 * SpayUtils subclass that only takes a repository and a config provider.
 */
package app.spay

internal class SPayDataAction(
    private val sPayRepository: SPayRepository,
    private val sPayDataContract: ConfigProvider,
) : SpayUtils()
