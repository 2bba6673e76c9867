package npi.spay

/** A review step and what it runs (runReviewStep). */
class ReviewStepHolder(val stepCallback: StepCallback?) {
    class StepCallback(val action: (() -> Unit)?)
}
