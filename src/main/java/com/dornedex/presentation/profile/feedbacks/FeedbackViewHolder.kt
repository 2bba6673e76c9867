package com.dornedex.presentation.profile.feedbacks

import androidx.recyclerview.widget.RecyclerView
import com.dornedex.databinding.ItemFeedbackBinding
import com.dornedex.extensions.RU_LOCALE
import java.text.SimpleDateFormat

class FeedbackViewHolder(val binding: ItemFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One formatter per holder: two-digit day, short month name, four-digit year,
     * RU_LOCALE.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", RU_LOCALE)
}
