package app.spay

internal class ReducerHolder(sPaySdkReducer: Reducer) {
    val reducer: Reducer = sPaySdkReducer
    /**
     * True from construction; nothing here clears it.
     */
    var initialized: Boolean = true
}
