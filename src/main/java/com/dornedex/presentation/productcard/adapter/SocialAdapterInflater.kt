/*
 * Supplies the social adapter's LayoutInflater, built from the context of the parent view.
 */
package com.dornedex.presentation.productcard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object SocialAdapterInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
