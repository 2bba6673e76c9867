/*
 * Renders the profile screen as one RecyclerView list of ProfileItem rows, each kind with its own
 * layout and holder class. A row's view type is the layout id its item returns from getLayoutId,
 * and onCreateViewHolder maps that id to a holder, handing it only the callbacks it needs.
 * onBindViewHolder picks a branch by holder class and casts the item at that position to the
 * matching ProfileItem subtype, so each item's layout id must agree with its subtype. Rows whose
 * content never changes are filled once when the holder builds its binding, and the rest are
 * filled on each bind.
 */
package com.dornedex.presentation.profile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.Social
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.profile.ProfileItemType
import com.dornedex.data.model.profile.TileType
import com.dornedex.databinding.ButtonBarBinding
import com.dornedex.databinding.DualTextBinding
import com.dornedex.databinding.ItemCommunityListBinding
import com.dornedex.databinding.ItemProfileDetailsBinding
import com.dornedex.databinding.ItemProfileMessengerBinding
import com.dornedex.databinding.ItemProfileTilesBinding
import com.dornedex.databinding.TextConstraintBinding
import com.dornedex.databinding.TextPairBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.productcard.sizetutorial.adapter.ContactAdapter
import com.dornedex.presentation.profile.ProfileItemClickHandler
import com.dornedex.presentation.profile.TileClickHandler

/**
 * Receives the contact tapped in the nested messenger list and is passed on to ContactAdapter.
 */
typealias MessengerClickHandler = (ContactItem) -> Unit
/**
 * Receives the social entry tapped in the nested community list and is passed on to SocialAdapter.
 */
typealias SocialClickHandler = (Social) -> Unit

/**
 * Holds one callback per kind of interaction, and each is forwarded only to the holders that use
 * it. unreadCountProducer is not read here; it is called on every bind of a details row, so the
 * counter shows the value at that bind and does not change until the row is bound again.
 */
class ProfileItemAdapter(
    private val onNavigationClick: ProfileItemClickHandler,
    private val onTileClick: TileClickHandler,
    private val onMessengerClick: MessengerClickHandler,
    private val onSocialClick: SocialClickHandler,
    private val unreadCountProducer: () -> Int,
) : ListAdapter<ProfileItem, BindingViewHolder<*>>(ItemDiffCallback()) {

    /**
     * Using the layout id as the view type lets onCreateViewHolder switch on layout resources
     * directly, and items with the same layout share one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getLayoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Any layout id not listed here reaches error, which throws IllegalStateException, so a
        // new ProfileItem layout needs a branch here and a matching branch in onBindViewHolder.
        return when (viewType) {
            R.layout.item_profile_tiles -> TilesViewHolder(parent, onTileClick)

            R.layout.item_community_list -> SocialsViewHolder(parent, onSocialClick)

            R.layout.item_profile_messenger -> MessengersViewHolder(parent, onMessengerClick)

            R.layout.item_profile_details -> DetailsViewHolder(parent, onNavigationClick, unreadCountProducer)

            // The view type is the layout id itself, so it is passed on as the layout to inflate.
            R.layout.item_app_version -> AppVersionViewHolder(parent, viewType)

            R.layout.item_login_description -> LoginDescriptionViewHolder(parent, onNavigationClick)

            R.layout.item_profile_country -> CountryLocationViewHolder(parent, onNavigationClick)

            R.layout.item_profile_city -> CityLocationViewHolder(parent, onNavigationClick)

            else -> error("Invalid viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // TilesViewHolder and LoginDescriptionViewHolder have no branch, because their views and
        // clicks are fixed when their bindings are created.
        when (holder) {
            is SocialsViewHolder -> {
                // The cast throws ClassCastException if the item here is not Socials, which can
                // happen only if another subtype reports the community list layout.
                val item = getItem(position) as ProfileItem.Socials

                // Each holder keeps one nested adapter for its lifetime; attaching it and
                // submitting the new list on every bind lets a recycled holder show another item's
                // entries.
                holder.binding.recyclerView.adapter = holder.socialsAdapter
                holder.socialsAdapter.submitList(item.items)
            }

            is MessengersViewHolder -> {
                val item = getItem(position) as ProfileItem.Messengers

                holder.binding.recyclerView.adapter = holder.messengersAdapter
                holder.messengersAdapter.submitList(item.items)
            }

            is DetailsViewHolder -> {
                val item = getItem(position) as ProfileItem.Details

                with(holder.binding.listButton) {
                    // The click lambda captures this bind's item, so a recycled row reports the
                    // item it now shows rather than an earlier one.
                    bind(counter = holder.unreadCountProvider(), text = item.name) {
                        holder.itemClickListener(item)
                    }
                    // Every details row hides its divider, and the arrow shows for all item types
                    // except LOGOUT and ABOUT_APP.
                    findViewById<View>(R.id.viewDivider).isGone = true
                    findViewById<View>(R.id.imageViewArrow).isVisible = item.itemType != ProfileItemType.LOGOUT && item.itemType != ProfileItemType.ABOUT_APP
                }
            }

            is AppVersionViewHolder -> {
                val item = getItem(position) as ProfileItem.AppVersion

                holder.binding.subtitleText.text = null
            }

            is CountryLocationViewHolder -> {
                val item = getItem(position) as ProfileItem.CountryLocation

                with(holder.binding) {
                    subTitle.text = item.countryName
                    title.text = item.title
                    root.setOnClickListener {
                        holder.itemClickListener(item)
                    }
                }
            }

            is CityLocationViewHolder -> {
                val item = getItem(position) as ProfileItem.CityLocation

                with(holder.binding) {
                    // A null city name, or one made only of whitespace, shows the not_set_city
                    // text instead of a blank subtitle.
                    subTitle.text = if (item.cityName.isNullOrBlank()) {
                        holder.context.getString(R.string.not_set_city)
                    } else {
                        item.cityName
                    }
                    title.text = item.title
                    root.setOnClickListener {
                        holder.itemClickListener(item)
                    }
                }
            }
        }
    }

    /**
     * Shows four fixed tiles, and each tile's click passes the TileType set for it here to the
     * tile callback, whatever item is bound.
     */
    class TilesViewHolder(
        parent: ViewGroup,
        onTileClick: TileClickHandler,
    ) : BindingViewHolder<ItemProfileTilesBinding>(
        parent,
        R.layout.item_profile_tiles,
    ) {
        val tileClickListener = onTileClick

        override fun createBinding(view: View): ItemProfileTilesBinding =
            ItemProfileTilesBinding.bind(view).apply {
                with(firstTile) {
                    setContent(
                        R.string.profile_orders,
                        R.drawable.ic_file_24,
                        click = { tileClickListener(TileType.ORDERS) },
                    )
                }
                with(secondTile) {
                    setContent(
                        R.string.profile_subscriptions,
                        R.drawable.ic_push_24,
                        click = { tileClickListener(TileType.CART) },
                    )
                }
                with(thirdTile) {
                    setContent(
                        R.string.profile_bonuses,
                        R.drawable.ic_gift_24,
                        click = { tileClickListener(TileType.BONUS) },
                    )
                }
                with(fourthTile) {
                    setContent(
                        R.string.profile_personal_data_tile,
                        R.drawable.ic_profile_24,
                        click = { tileClickListener(TileType.PERSONAL_DATA) },
                    )
                }
            }
    }

    /**
     * Creates its SocialAdapter once per holder, so the nested adapter lives as long as the
     * holder; createBinding only adds item spacing to the nested list.
     */
    class SocialsViewHolder(
        parent: ViewGroup,
        onSocialClick: SocialClickHandler,
    ) : BindingViewHolder<ItemCommunityListBinding>(
        parent,
        R.layout.item_community_list,
    ) {
        val socialsAdapter = SocialAdapter(onSocialClick)

        override fun createBinding(view: View): ItemCommunityListBinding =
            ItemCommunityListBinding.bind(view).apply {
                recyclerView.addSpacingDecoration(R.dimen.margin_6)
            }
    }

    /**
     * Works like SocialsViewHolder for messengers, using ContactAdapter with the messenger
     * callback.
     */
    class MessengersViewHolder(
        parent: ViewGroup,
        onMessengerClick: MessengerClickHandler,
    ) : BindingViewHolder<ItemProfileMessengerBinding>(
        parent,
        R.layout.item_profile_messenger,
    ) {
        val messengersAdapter = ContactAdapter(onMessengerClick)

        override fun createBinding(view: View): ItemProfileMessengerBinding =
            ItemProfileMessengerBinding.bind(view).apply {
                recyclerView.addSpacingDecoration(R.dimen.margin_6)
            }
    }

    /**
     * Only stores the navigation callback and the unread count source, because all of its content
     * depends on the bound Details item and is applied in onBindViewHolder.
     */
    class DetailsViewHolder(
        parent: ViewGroup,
        onNavigationClick: ProfileItemClickHandler,
        unreadCountProducer: () -> Int,
    ) : BindingViewHolder<ItemProfileDetailsBinding>(
        parent,
        R.layout.item_profile_details,
    ) {
        val itemClickListener = onNavigationClick
        val unreadCountProvider = unreadCountProducer

        override fun createBinding(view: View): ItemProfileDetailsBinding =
            ItemProfileDetailsBinding.bind(view)
    }

    /**
     * Its layout comes from the caller, which passes the view type, R.layout.item_app_version.
     */
    class AppVersionViewHolder(
        parent: ViewGroup,
        layoutRes: Int,
    ) : BindingViewHolder<TextPairBinding>(
        parent,
        layoutRes,
    ) {
        override fun createBinding(view: View): TextPairBinding =
            TextPairBinding.bind(view)
    }

    /**
     * The button reports ProfileItem.LoginDescription itself rather than a bound item, since this
     * row has no bind branch.
     */
    class LoginDescriptionViewHolder(
        parent: ViewGroup,
        onNavigationClick: ProfileItemClickHandler,
    ) : BindingViewHolder<ButtonBarBinding>(
        parent,
        R.layout.item_login_description,
    ) {
        val itemClickListener = onNavigationClick

        override fun createBinding(view: View): ButtonBarBinding =
            ButtonBarBinding.bind(view).apply {
                button.setOnClickListener {
                    itemClickListener(ProfileItem.LoginDescription)
                }
            }
    }

    /**
     * Text and the click listener are set in onBindViewHolder, so a click reports the
     * CountryLocation item currently bound.
     */
    class CountryLocationViewHolder(
        parent: ViewGroup,
        onNavigationClick: ProfileItemClickHandler,
    ) : BindingViewHolder<TextConstraintBinding>(
        parent,
        R.layout.item_profile_country,
    ) {
        val itemClickListener = onNavigationClick

        override fun createBinding(view: View): TextConstraintBinding =
            TextConstraintBinding.bind(view)
    }

    /**
     * Like CountryLocationViewHolder, this row gets its text and click listener on each bind, with
     * a fallback text when no city is set.
     */
    class CityLocationViewHolder(
        parent: ViewGroup,
        onNavigationClick: ProfileItemClickHandler,
    ) : BindingViewHolder<DualTextBinding>(
        parent,
        R.layout.item_profile_city,
    ) {
        val itemClickListener = onNavigationClick

        override fun createBinding(view: View): DualTextBinding =
            DualTextBinding.bind(view)
    }
}
