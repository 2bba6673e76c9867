/*
 * Navigation destination value that carries the helpers screen mode holder.
 */
package app.spay

data class ReturnHelpersScreenType(val helpersScreenMode: ListHolder) : Destination()
