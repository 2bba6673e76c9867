package app.spay

// The timer time is fixed at 45000.
data class HandleCreateOtpSdkResult(val result: NamedValue) : ViewAction() {
    /**
     * The fixed 45000 is folded in as if it were a second field.
     */
    override fun hashCode(): Int = result.hashCode() * 31 + 45000L.hashCode()

    override fun toString(): String = "HandleCreateOtpSdkResult(result=$result, timerTime=45000)"
}
