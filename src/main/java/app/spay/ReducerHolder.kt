/*
 * Holds a reducer reference and a mutable initialized flag starting at true.
 */
package app.spay

internal class ReducerHolder(sPaySdkReducer: SPaySdkReducer) {
    val reducer: SPaySdkReducer = sPaySdkReducer
    var initialized: Boolean = true
}
