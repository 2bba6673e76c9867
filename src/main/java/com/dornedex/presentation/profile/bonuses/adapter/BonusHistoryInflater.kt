/*
 * Builds a LayoutInflater from the parent view's context and can be used as a plain function
 * value.
 */
package com.dornedex.presentation.profile.bonuses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object BonusHistoryInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
