package com.dornedex.presentation.dashboard.slider.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.dashboard.DashboardBlockElement

/**
 * One page of SliderAdapter; a tap reaches [onItemClicked] through ClickDispatcher's case 1.
 * Written from that caller (the first commit has no such class).
 */
class SliderViewHolder(view: View, val onItemClicked: (DashboardBlockElement) -> Any? = {}) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.imageViewSlide)
    val player: PlayerView = view.findViewById(R.id.playerViewSlide)
    val title: TextView = view.findViewById(R.id.textViewSlideTitle)
    val subtitle: TextView = view.findViewById(R.id.textViewSlideSubtitle)
}
