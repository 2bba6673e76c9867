/*
 * A screen's back handling: the action back runs and its icon resource.
 */
package ru.tinkoff.dolyame.sdk.internal.common.project

interface BackNavigable {
    val backAction: () -> Unit
    val backIconRes: Int
}
