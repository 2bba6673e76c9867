/*
 * Supplies a LayoutInflater built from the context of whichever parent ViewGroup it is invoked
 * with.
 */
package com.dornedex.presentation.profile.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Функция для создания LayoutInflater.
 */
object OtherDetailsInflater : (ViewGroup) -> LayoutInflater {
    
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
