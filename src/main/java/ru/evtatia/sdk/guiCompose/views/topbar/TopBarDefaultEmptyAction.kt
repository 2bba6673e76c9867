/*
 * A callback object that does nothing when invoked and returns Unit.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

internal object TopBarDefaultEmptyAction : Function0<Unit> {

    override fun invoke() {
    }
}
