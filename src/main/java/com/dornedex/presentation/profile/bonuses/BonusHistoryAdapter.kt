/*
 * Shows bonus balance changes in a RecyclerView. ListAdapter diffs submitted lists through
 * ItemDiffCallback. onCreateViewHolder inflates item_bonus_history into a BonusHistoryViewHolder,
 * whose createBinding resolves four TextViews into an ItemBonusHistoryBinding. onBindViewHolder
 * then fills those views from the BonusHistory at each position. There is only one view type, so
 * every holder is cast straight to BonusHistoryViewHolder and its binding to
 * ItemBonusHistoryBinding.
 */
package com.dornedex.presentation.profile.bonuses

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.bonuses.BonusHistory
import com.dornedex.databinding.ItemBonusHistoryBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder
import kotlin.math.absoluteValue

class BonusHistoryAdapter : ListAdapter<BonusHistory, RecyclerView.ViewHolder>(
    ItemDiffCallback()
) {

    class BonusHistoryViewHolder(
        viewGroup: ViewGroup,
        layout: Int
    ) :
        BindingViewHolder<ViewBinding>(viewGroup, layout) {

        // Looks up every child view; a missing one fails with its resource name.
        override fun createBinding(view: View): ViewBinding {
            // id is reassigned before each lookup. The nested checks stop at the first null and
            // leave id pointing at that view for the error below.
            var id = R.id.textViewBonusItemCount
            val textViewBonusItemCount = ViewBindings.findChildViewById(view, id) as TextView?
            if (textViewBonusItemCount != null) {
                id = R.id.textViewBonusItemDate
                val textViewBonusItemDate = ViewBindings.findChildViewById(view, id) as TextView?
                if (textViewBonusItemDate != null) {
                    id = R.id.textViewBonusItemNumber
                    val textViewBonusItemNumber = ViewBindings.findChildViewById(view, id) as TextView?
                    if (textViewBonusItemNumber != null) {
                        id = R.id.textViewBonusesExpireDate
                        val textViewBonusesExpireDate = ViewBindings.findChildViewById(view, id) as TextView?
                        if (textViewBonusesExpireDate != null) {
                            // The root is cast to ConstraintLayout, so the item layout's root view
                            // must be one.
                            return ItemBonusHistoryBinding(
                                view as ConstraintLayout,
                                textViewBonusItemCount,
                                textViewBonusItemDate,
                                textViewBonusItemNumber,
                                textViewBonusesExpireDate
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder =
        BonusHistoryViewHolder(parent, R.layout.item_bonus_history)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BonusHistoryViewHolder) {
            val bonusHistory = getItem(position)
            val bonusesChangeCount = bonusHistory.bonusesChange
            val bonusesExpireDate = bonusHistory.expirationDate
            val bonusesAvailableDate = bonusHistory.availableFromDate
            // A bonusesChange that is not a whole number, such as "12.5" or a blank string,
            // becomes null here and falls back to 0, which then shows as "0".
            val bonusesChangeCountInt = bonusesChangeCount.toIntOrNull() ?: 0
            with(binding as ItemBonusHistoryBinding) {
                // Despite its name, this is the root view; only its context is used for string
                // lookups.
                val resources = binding.root
                with(textViewBonusItemNumber) {
                    text = bonusHistory.balanceChangeKind
                }
                with(textViewBonusItemDate) {
                    // A non-blank availableFromDate replaces the plain date with the "available
                    // from" text, for example "available from" plus that date; a blank one leaves
                    // bonusHistory.date.
                    text = if (bonusesAvailableDate.isNotBlank()) {
                        resources.context.getString(
                            R.string.bonus_available_from, bonusesAvailableDate
                        )
                    } else bonusHistory.date
                }
                with(textViewBonusesExpireDate) {
                    // A null expirationDate hides the view, but the text is still set, with an
                    // empty string as the format argument.
                    visibility =
                        if (bonusesExpireDate == null) View.GONE else View.VISIBLE
                    text =
                        resources.context.getString(
                            R.string.bonus_expire_date,
                            bonusesExpireDate ?: ""
                        )
                }
                with(textViewBonusItemCount) {
                    val context = holder.context
                    // Positive changes get an explicit plus sign, so 15 shows as "+15". Zero and
                    // negative values use toString, so -7 shows as "-7". The plural form is picked
                    // from the absolute value, so a gain and a loss of the same size use the same
                    // form.
                    text = if (bonusesChangeCountInt > 0)
                        context.resources.getQuantityString(
                            R.plurals.bonus_item_change_count,
                            bonusesChangeCountInt.absoluteValue,
                            "+${bonusesChangeCountInt}"
                        )
                    else
                        context.resources.getQuantityString(
                            R.plurals.bonus_item_change_count,
                            bonusesChangeCountInt.absoluteValue,
                            bonusesChangeCountInt.toString()
                        )
                }
            }
        }
    }
}
