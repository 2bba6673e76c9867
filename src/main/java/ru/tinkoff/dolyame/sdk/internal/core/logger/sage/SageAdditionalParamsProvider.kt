package ru.tinkoff.dolyame.sdk.internal.core.logger.sage

import ru.tinkoff.core.components.log.reporter.sage.SageAdditionalParams

/**
 * Gives the device, app and user params sent with every log.
 */
internal interface SageAdditionalParamsProvider : () -> SageAdditionalParams
