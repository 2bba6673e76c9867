package app.spay

/**
 * Merge step for two settings that returns the first one unchanged.
 */
internal class ReturnStateSuspendLambda : suspend (BaseSettings, BaseSettings) -> BaseSettings {
    // Keeps the current state and ignores the incoming one.
    override suspend fun invoke(state: BaseSettings, other: BaseSettings): BaseSettings = state
}
