/*
 * Draws the fixed create-new-account row. No field of the item is read, so every bind rebuilds the
 * same tinted round mask, left icon and title from resources.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dornedex.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.gui.utils.extensions.DrawableTint
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageTitleView

internal class NewAccountHolder(
    private val view: ItemImageTitleView
) : SelectAccountViewHolder<NewAccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: NewAccountItem) {
        val context = view.context

        val mask = AppCompatResources.getDrawable(context, R.drawable.ic_round_mask)

        // first() throws if the left image container has no child. The background is null when the
        // mask drawable cannot be loaded; otherwise it is tinted with ColorScheme's background
        // state list.
        view.findViewById<ViewGroup>(R.id.left_image_container).children
            .first()
            .background = mask?.let { DrawableTint.tintList(it, ColorScheme.backgroundStateList(context)) }

        // The tint falls back to the primary-inverse color resource when ColorScheme has no third
        // accent color. A missing drawable passes null to setLeftImage.
        val plusIcon = AppCompatResources.getDrawable(context, R.drawable.auth_ic_socialnetworks_l)?.let {
            DrawableTint.tint(
                it,
                ColorScheme.thirdAccentColor
                    ?: ContextCompat.getColor(context, R.color.color_type_primary_inverse)
            )
        }
        view.setLeftImage(plusIcon)

        view.title = context.getText(R.string.auth_select_account_create_new_account)
    }
}
