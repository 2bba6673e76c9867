package androidx.activity

/**
 * A lifecycle owner that provides an [OnBackPressedDispatcher].
 */
interface B : androidx.lifecycle.q {
    /**
     * Returns the instance of the OnBackPressedDispatcher
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
