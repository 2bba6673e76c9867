/*
 * Sends one click to a target chosen by the kind code: the gift card banner, notifications,
 * messenger contacts, user sizes, a store's phone number, subscriptions and, for any other code, a
 * function that takes a Dolyame input layout. The receiver and payload are stored untyped and cast
 * only on click, so a mismatched pair throws ClassCastException at that point.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.view.View

import com.dornedex.R
import com.dornedex.data.model.Notification
import com.dornedex.data.model.Store
import com.dornedex.data.model.UserSize
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.databinding.CardBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.notifications.adapter.NotificationViewHolder
import com.dornedex.presentation.productcard.sizetutorial.adapter.ContactAdapter
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.UserSizeAdapter
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import com.dornedex.presentation.profile.subscriptions.adapter.SubscriptionViewHolder
import com.dornedex.utils.ContactIntents

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout

class MultiActionClickListener(
    private val kind: Int,
    private val receiver: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        return when (kind) {

            0 -> with(receiver as BannerViewHolder) {
                // The payload binding supplies the resources used to look up the gift certificate
                // deep link string.
                onBannerClick(
                    (payload as CardBinding).root.resources.getString(
                        R.string.deep_link_static_gift_certificate
                    )
                )
            }

            1 -> with(receiver as NotificationViewHolder) {
                click(payload as Notification)
            }

            2 -> with(receiver as ContactAdapter.IconViewHolder) {
                onMessengerClick((payload as ContactItem))
            }

            3 -> with(receiver as UserSizeAdapter.SizeViewHolder) {
                // This call is looked up on the size holder first, because with makes the holder
                // the innermost receiver, ahead of this listener's own onClick(View?).
                onClick(payload as UserSize)
            }

            // Opens the dialer with the store's phone number
            4 -> with(receiver as StoreBottomFragment) {
                val storeViewModel = vm
                val phone = (payload as Store).phone
                val intent = ContactIntents.createDialIntent(phone)
                // The dial intent goes through the view model's navigate as an activity command,
                // with null as the second argument.
                storeViewModel.navigate(NavigationCommand.ActivityCommand(intent, null))
            }

            5 -> with(receiver as SubscriptionViewHolder) {
                click((payload as SubscriptionItem))
            }

            else -> with(receiver as (DolyameSmartInputLayout) -> Unit) {
                this((payload as DolyameSmartInputLayout))
            }

        }
    }

}
