package ru.tinkoff.dolyame.sdk.internal.di.api

import androidx.fragment.app.Fragment

/** Maps the owner of a view model to the key its components are registered under: a fragment's activity. */
internal object ClassResolver : (Any) -> Any {
    override fun invoke(owner: Any): Any = if (owner is Fragment) owner.requireActivity() else owner
}
