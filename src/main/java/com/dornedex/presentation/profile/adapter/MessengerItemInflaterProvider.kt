package com.dornedex.presentation.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/** Supplies the layout inflater of the parent's context for the messenger delegate. */
class MessengerItemInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    /**
     * Built per call from the parent's context, so views resolve that context's theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    companion object {
        val instance = MessengerItemInflaterProvider()
    }
}
