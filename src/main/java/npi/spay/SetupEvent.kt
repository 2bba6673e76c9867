/*
 * A UiEvent that exposes the repository and data contract it is created with as public properties.
 */
package npi.spay

import app.spay.SPayDataContract
import app.spay.SPayRepository
import app.spay.UiEvent

internal class SetupEvent(
    val sPayRepository: SPayRepository,
    val sPayDataContract: SPayDataContract,
) : UiEvent()
