/*
 * Immutable wrapper around one SheetStatus; equality compares that status.
 */
package app.spay

data class SheetState(val state: SheetStatus)
