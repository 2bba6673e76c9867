package app.spay

class ResetStateAction(
    private val store: SpayViewModel
) : () -> Unit {

    override fun invoke() {
        // Reset writes -1 rather than zero to the timer value.
        store.timerFlow.value = -1L
    }
}
