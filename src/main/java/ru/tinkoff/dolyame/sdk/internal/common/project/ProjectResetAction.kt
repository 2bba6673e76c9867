package ru.tinkoff.dolyame.sdk.internal.common.project

/**
 * Action that exits through the router of [holder]
 */
class ProjectResetAction(private val holder: FlowController) : () -> Unit {
    /**
     * Every call exits the router again, so the caller controls how often this runs.
     */
    override fun invoke() {
        holder.router.exit()
    }
}
