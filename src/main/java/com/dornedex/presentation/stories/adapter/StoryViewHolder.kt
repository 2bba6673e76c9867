/*
 * Gives the base BindingViewHolder, which is built from a parent and a layout resource, a
 * PlayerFrameBinding bound to the view it is handed.
 */
package com.dornedex.presentation.stories.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.dornedex.databinding.PlayerFrameBinding
import com.dornedex.presentation.base.BindingViewHolder

class StoryViewHolder(parent: ViewGroup, @LayoutRes resource: Int) : BindingViewHolder<PlayerFrameBinding>(parent, resource) {

    override fun createBinding(view: View): PlayerFrameBinding {
        return PlayerFrameBinding.bind(view)
    }
}
