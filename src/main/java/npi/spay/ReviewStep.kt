/*
 * Runs the holder's step callback action, and does nothing when the callback or its action is
 * null.
 */
package npi.spay

internal suspend fun ReviewStepHolder.runReviewStep() {
    stepCallback?.action?.invoke()
}
