package npi.spay

/**
 * Data class, so two errors with equal descriptions compare as equal.
 */
data class ConfirmSystemOrInternalError(val description: OtpDescription) :
    BaseError()
