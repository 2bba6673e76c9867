package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import android.view.LayoutInflater
import android.view.ViewGroup

/** Supplies the layout inflater for the simple size delegate from its parent view. */
class SelectUserSizeInflaterFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        // Uses the parent's context, so its theme applies.
        return LayoutInflater.from(parent.context)
    }

    companion object {
        /**
         * Stateless, so this one instance can be shared.
         */
        val inflaterFactory = SelectUserSizeInflaterFactory()
    }
}
