package app.core

/**
 * Scope item identificado por su [type].
 */
data class ScopeItem(val type: String?)
