/*
 * Turns a list of landing items into RecyclerView rows of sliders, text, quotes, product rows,
 * videos, banners and buttons, picking each row's holder from the item's layoutId. Video and
 * banner rows take their ExoPlayer from playerCache by URL, so rows with the same URL share one
 * player, and each bind removes the holder's earlier listener before adding a new one. Slider rows
 * restore their page from scrollStateHolder once their image list is committed, then keep saving
 * it through a PagerPositionSaver tracked per holder in pagerSavers. onViewRecycled undoes the
 * slider registrations, and a payload lets product rows refresh their products alone.
 */
package com.dornedex.presentation.landing.adapter

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.landing.LandingButtonVariant
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.data.model.landing.LandingTextStyle
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.createPlayerLoadControl
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.replaceUrlSpans
import com.dornedex.utils.PagerPositionSaver
import com.dornedex.utils.SavedStateStore

class LandingAdapter(private val scrollStateHolder: SavedStateStore) :
    ListAdapter<LandingItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Handed to SliderViewHolder and TextViewHolder when they are created, and also read on each
     * bind for slider captions; holders already created keep the value they were given, so set
     * this before the list is first laid out.
     */
    var onLinkClick: (String) -> Unit = {}
    /**
     * Captured by ButtonViewHolder at creation, as the product and video callbacks below are by
     * their holders, so reassigning any of them later reaches only holders created afterwards.
     */
    var onButtonClick: (String, String) -> Unit = { _, _ -> }
    var onProductClick: (ProductShort) -> Unit = {}
    var onProductAddClick: (ProductShort) -> Unit = {}
    /**
     * Given to both VideoViewHolder and BannerViewHolder; the banner listener calls it with 1L for
     * id and duration.
     */
    var onPauseVideo: (videoId: Long, duration: Long, url: String) -> Unit = { _, _, _ -> }

    // Players keyed by media URL, paired with the view type that created them
    val playerCache = LinkedHashMap<String, Pair<Int, ExoPlayer?>>()

    // The position saver currently registered on each slider holder's pager
    private val pagerSavers = HashMap<SliderViewHolder, PagerPositionSaver>()

    init {
        // Holds back RecyclerView's restored scroll position until the list has items, since
        // submitList fills the list asynchronously and restoring against an empty list would lose
        // the position.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Returns the player for a URL. On the first request it builds one with repeat-all, the
     * project's load control and the media item set, but does not prepare it, so callers call
     * prepare. Later calls with the same URL return the cached player whatever the viewType, so a
     * video row and a banner row with the same URL share one instance.
     */
    private fun obtainPlayer(context: Context, viewType: Int, url: String?): ExoPlayer? {
        // A null URL yields no player, which is why every caller uses safe calls on the result.
        url ?: return null
        val pair = playerCache[url]
        return if (pair == null) {
            val newPlayer = ExoPlayer.Builder(context)
                .setLoadControl(createPlayerLoadControl())
                .build()
                .apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    setMediaItem(MediaItem.fromUri(url))
                }
            playerCache[url] = viewType to newPlayer
            // Reads back the pair just stored, so this is newPlayer.
            playerCache[url]?.second
        } else {
            // Cache hit: a row scrolled back into view with the same URL gets its existing player
            // rather than a new one.
            pair.second
        }
    }

    /**
     * The view type is the item's layout resource, so onCreateViewHolder can switch directly on
     * layout ids and each id maps to one holder class.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    /**
     * An item whose layoutId matches none of these branches throws IllegalStateException through
     * error, so a new layout needs a branch here and a holder case in onBindViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_landing_slider -> SliderViewHolder(
            parent,
            scrollStateHolder,
            onLinkClick
        )

        R.layout.item_landing_text -> TextViewHolder(parent, onLinkClick)

        R.layout.item_landing_quote -> QuoteViewHolder(parent, R.layout.item_landing_quote)

        R.layout.item_landing_product -> ProductsViewHolder(
            parent = parent,
            onItemClick = onProductClick,
            onLikeClick = onProductAddClick,
            scrollStateHolder = scrollStateHolder
        )

        R.layout.item_landing_video -> VideoViewHolder(parent, onPauseVideo)

        R.layout.item_landing_banner -> BannerViewHolder(parent, onPauseVideo)

        R.layout.item_landing_button -> ButtonViewHolder(parent, onButtonClick)

        else -> error("LandingAdapter unknown viewType")
    }

    /**
     * Binds by holder type and casts the item to the matching LandingItem subtype; the cast relies
     * on the view type pairing above, so a holder bound to an item of another kind throws
     * ClassCastException. A position past the end of currentList binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        currentList.getOrNull(position)?.let { item ->
            when (holder) {
                is SliderViewHolder -> {
                    val slider = (item as LandingItem.Slider)
                    with(holder) {
                        // photoAdapter and pageCallback are copied out here because inside
                        // with(binding.viewPager) below a bare adapter would mean the pager's own
                        // property.
                        val adapter = photoAdapter
                        val callback = pageCallback
                        // slider.position becomes the key for saved pager state, so two sliders
                        // with the same position share one saved page.
                        val id = slider.position
                        val subheader = slider.subheader
                        val caption = slider.caption
                        val title = slider.centeredTitle
                        val urls = slider.imageUrls
                        with(binding) {
                            // Each optional text view is hidden when its string is blank, so empty
                            // and whitespace-only values collapse the same way.
                            textViewThird.apply {
                                visibility = if (subheader.isBlank()) View.GONE else View.VISIBLE
                                text = subheader
                            }
                            textViewFirst.apply {
                                visibility = if (caption.isBlank()) View.GONE else View.VISIBLE
                                // The caption is parsed as legacy-mode HTML and its URL spans are
                                // swapped so taps go to onLinkClick; the movement method set next
                                // is what makes those spans respond to touches.
                                text = SpannableString.valueOf(
                                    HtmlCompat.fromHtml(
                                        caption,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                ).apply { replaceUrlSpans(onLinkClick) }
                                movementMethod = LinkMovementMethodCompat.getInstance()
                            }
                            with(textViewSecond) {
                                visibility = if (title.isBlank()) View.GONE else View.VISIBLE
                                text = title
                            }
                            with(viewPager) {
                                val viewPagerLayoutParams =
                                    layoutParams as ConstraintLayout.LayoutParams
                                // The pager's aspect ratio comes from the slider style, and
                                // layoutParams is assigned back so the new ratio takes effect in
                                // layout.
                                viewPagerLayoutParams.dimensionRatio = slider.style.ratio
                                layoutParams = viewPagerLayoutParams
                            }
                            indicatorView.apply {
                                // Indicators show only for two or more images; with one image the
                                // view is gone, though its count is still set to 1.
                                visibility = if (urls.size > 1) View.VISIBLE else View.GONE
                                setCountIndicators(urls.size)
                            }
                        }
                        with(binding.viewPager) {
                            // this.adapter is the pager's property; adapter is the holder's
                            // photoAdapter captured above.
                            this.adapter = adapter
                            // The saver from this holder's earlier bind stops observing.
                            pagerSavers.remove(holder)?.let { unregisterOnPageChangeCallback(it) }
                            // The restore runs once the list is committed and the pages exist.
                            adapter.submitList(urls) {
                                // For example a slider at position 3 reads and writes its page
                                // under the key "3".
                                val scrollKeyProvider = { id.toString() }
                                // Restore the page saved for this slider, then forget the saved state
                                scrollKeyProvider()?.let { key ->
                                    val savedPosition = (scrollStateHolder.savedParcelables[key] as? Bundle)
                                        ?.getInt("current_tab", -1)
                                        ?.takeIf { it >= 0 }
                                    if (savedPosition != null) {
                                        // Jumps without animation; the pending key is cleared only
                                        // when a saved page was actually applied.
                                        setCurrentItem(savedPosition, false)
                                        scrollStateHolder.pendingKeys.remove(key)
                                    }
                                }
                                // The saver is registered after the restore, so the restoring jump
                                // happens before it starts observing, and it is recorded in
                                // pagerSavers so the next bind or a recycle can unregister it.
                                registerOnPageChangeCallback(
                                    PagerPositionSaver(scrollStateHolder, this, scrollKeyProvider)
                                        .also { pagerSavers[holder] = it }
                                )
                            }
                            // pageCallback is attached and registered on every bind;
                            // onViewRecycled is where it is unregistered and detached again.
                            callback.attach(this)
                            registerOnPageChangeCallback(callback)
                        }
                    }
                }

                is TextViewHolder -> {
                    (item as LandingItem.Text).let { data ->
                        with(holder.binding) {
                            // The movement method makes the replaced URL spans clickable, and the
                            // text appearance chosen below is applied after the text is set.
                            textViewFirst.apply {
                                movementMethod = LinkMovementMethodCompat.getInstance()
                                text = SpannableString.valueOf(
                                    HtmlCompat.fromHtml(
                                        data.text,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                ).apply { replaceUrlSpans(holder.onLinkClick) }
                                // HEADLINE and BODY map to text appearances. Adding a LandingTextStyle
                                // value makes this when non-exhaustive until a branch is added.
                                data.style.let {
                                    when (it) {
                                        LandingTextStyle.HEADLINE -> R.style.TextAppearance_Headline_Small
                                        LandingTextStyle.BODY, LandingTextStyle.DEFAULT -> R.style.TextAppearance_Body_Large
                                    }
                                }.also { setTextAppearance(it) }
                            }
                            textViewSecond.apply {
                                visibility =
                                    if (data.subheader.isBlank()) View.GONE else View.VISIBLE
                                text = data.subheader
                            }
                        }
                    }
                }

                is QuoteViewHolder -> {
                    (item as LandingItem.Quote).let { data ->
                        with(holder.binding) {
                            // The quote text is always shown, while caption and author collapse
                            // when blank.
                            textViewText.apply {
                                text = data.text
                            }
                            textViewCaption.apply {
                                visibility =
                                    if (data.caption.isBlank()) View.GONE else View.VISIBLE
                                text = data.caption
                            }
                            textViewAuthor.apply {
                                visibility = if (data.author.isBlank()) View.GONE else View.VISIBLE
                                text = data.author
                            }
                        }
                    }
                }

                is ProductsViewHolder -> {
                    (item as LandingItem.Products).let { data ->
                        holder.showProducts(data)
                        // The title is set only on a full bind; the payload path below refreshes
                        // the products and leaves the title as it was.
                        holder.binding.textView.text = data.title
                    }
                }

                is VideoViewHolder -> {
                    (item as LandingItem.Video).let { data ->
                        with(holder) {
                            val url = data.videoUrl
                            // Rows with the same URL get the same player, so pausing or seeking in
                            // one affects every row showing that URL.
                            val player = obtainPlayer(
                                itemView.context,
                                R.layout.item_landing_video,
                                url
                            )
                            with(binding) {
                                // prepare runs on every bind, including for a cached player that
                                // an earlier bind already prepared.
                                player?.prepare()
                                val previousPlayer = playerView.player
                                playerView.player = player
                                legacyPlayerControlView.player = player
                                val linearLayoutProgress: LinearLayoutCompat? =
                                    legacyPlayerControlView.findViewById(R.id.linearLayoutProgress)
                                // The progress row starts hidden and is handed to the new
                                // VideoPlayerListener below; if the control layout has no such
                                // view, findViewById returns null and nothing is hidden.
                                linearLayoutProgress?.visibility = View.GONE
                                // The previous listener belongs to this holder's earlier item. It
                                // is removed from the player it was added to so stale item data
                                // does not keep reacting on it.
                                listener?.let { listener -> previousPlayer?.removeListener(listener) }
                                VideoPlayerListener(linearLayoutProgress, holder, data).let {
                                    player?.addListener(it)
                                    listener = it
                                }
                                // A tap on the video brings up the control view.
                                playerView.setOnClickListener {
                                    binding.legacyPlayerControlView.show()
                                }
                            }
                        }
                    }
                }

                is BannerViewHolder -> {
                    (item as LandingItem.Banner).let { data ->
                        with(holder) {
                            val url = data.videoUrl
                            val player = obtainPlayer(
                                itemView.context,
                                R.layout.item_landing_banner,
                                url
                            )
                            with(binding) {
                                textViewTitle.text = data.title
                                textViewSubtitle.text = data.subtitle
                                // A blank video URL shows the static image instead and leaves the
                                // player view hidden.
                                if (url.isBlank()) {
                                    playerViewBanner.isGone = true
                                    imageViewBanner.isVisible = true
                                    imageViewBanner.loadImage(data.imageUrl)
                                } else {
                                    imageViewBanner.isGone = true
                                    // stop then prepare reloads the media on a reused player
                                    // before it is attached to this view.
                                    player?.stop()
                                    player?.prepare()
                                    // The old listener is removed from the player still set on
                                    // playerViewBanner from the previous bind, which must happen
                                    // before this.player is replaced below.
                                    playerListener?.let { listener ->
                                        playerViewBanner.player?.removeListener(listener)
                                    }
                                    BannerPlayerListener(holder, data).let {
                                        player?.addListener(it)
                                        playerListener = it
                                    }
                                    // The banner starts playing as soon as it is bound, and its
                                    // listener reports each time the player advances on its own.
                                    with(playerViewBanner) {
                                        isVisible = true
                                        this.player = player
                                        this.player?.play()
                                    }
                                }
                            }
                        }
                    }
                }

                is ButtonViewHolder -> {
                    (item as LandingItem.Button).let { data ->
                        with(holder) {
                            // Four tables keyed by variant set the background tint, stroke width,
                            // stroke colour and text colour; each when lists every
                            // LandingButtonVariant as an expression, so a new variant fails to
                            // compile until it is added to all four.
                            val button = binding.button
                            with(button) {
                                backgroundTintList = resources.getColorStateList(
                                    when (data.variant) {
                                        LandingButtonVariant.PRIMARY -> R.color.rock
                                        LandingButtonVariant.SECONDARY -> R.color.teak
                                        LandingButtonVariant.WHITE -> R.color.white
                                        LandingButtonVariant.PRIMARY_REV -> R.color.accent_primary_variant
                                        LandingButtonVariant.DANGER -> R.color.base_red_500
                                        LandingButtonVariant.DANGER_LIGHT -> R.color.base_red_50
                                        LandingButtonVariant.DIALOG_PRIMARY_2 -> R.color.neutral_light_24
                                        LandingButtonVariant.TERTIARY -> R.color.transparent
                                        LandingButtonVariant.DIALOG_PRIMARY_1 -> R.color.transparent
                                        LandingButtonVariant.TERTIARY_REV -> R.color.transparent
                                        LandingButtonVariant.DIALOG_DANGER -> R.color.transparent
                                    }, context.theme
                                )
                                // Stroke width is derived from a colour table: transparent gives 0
                                // and any other colour gives divider_width in pixels. For example
                                // WHITE maps to outline_primary and gets a divider_width stroke,
                                // while PRIMARY maps to transparent and gets none.
                                strokeWidth = when (data.variant) {
                                    LandingButtonVariant.PRIMARY -> R.color.transparent
                                    LandingButtonVariant.SECONDARY -> R.color.transparent
                                    LandingButtonVariant.WHITE -> R.color.outline_primary
                                    LandingButtonVariant.PRIMARY_REV -> R.color.transparent
                                    LandingButtonVariant.DANGER -> R.color.transparent
                                    LandingButtonVariant.DANGER_LIGHT -> R.color.transparent
                                    LandingButtonVariant.DIALOG_PRIMARY_2 -> R.color.outline_secondary
                                    LandingButtonVariant.TERTIARY -> R.color.rock
                                    LandingButtonVariant.DIALOG_PRIMARY_1 -> R.color.transparent
                                    LandingButtonVariant.TERTIARY_REV -> R.color.white
                                    LandingButtonVariant.DIALOG_DANGER -> R.color.transparent
                                }.let {
                                    if (it == R.color.transparent) {
                                        0
                                    } else {
                                        resources.getDimensionPixelSize(R.dimen.divider_width)
                                    }
                                }
                                // This table has to match the one used for the width above, or a
                                // variant could get a visible colour at zero width or a width with
                                // a transparent colour.
                                setStrokeColorResource(
                                    when (data.variant) {
                                        LandingButtonVariant.PRIMARY -> R.color.transparent
                                        LandingButtonVariant.SECONDARY -> R.color.transparent
                                        LandingButtonVariant.WHITE -> R.color.outline_primary
                                        LandingButtonVariant.PRIMARY_REV -> R.color.transparent
                                        LandingButtonVariant.DANGER -> R.color.transparent
                                        LandingButtonVariant.DANGER_LIGHT -> R.color.transparent
                                        LandingButtonVariant.DIALOG_PRIMARY_2 -> R.color.outline_secondary
                                        LandingButtonVariant.TERTIARY -> R.color.rock
                                        LandingButtonVariant.DIALOG_PRIMARY_1 -> R.color.transparent
                                        LandingButtonVariant.TERTIARY_REV -> R.color.white
                                        LandingButtonVariant.DIALOG_DANGER -> R.color.transparent
                                    }
                                )
                                setTextColor(
                                    resources.getColorStateList(
                                        when (data.variant) {
                                            LandingButtonVariant.PRIMARY -> R.color.white
                                            LandingButtonVariant.SECONDARY -> R.color.white
                                            LandingButtonVariant.WHITE -> R.color.rock
                                            LandingButtonVariant.PRIMARY_REV -> R.color.rock
                                            LandingButtonVariant.DANGER -> R.color.white
                                            LandingButtonVariant.DANGER_LIGHT -> R.color.base_red_500
                                            LandingButtonVariant.DIALOG_PRIMARY_2 -> R.color.white
                                            LandingButtonVariant.TERTIARY -> R.color.rock
                                            LandingButtonVariant.DIALOG_PRIMARY_1 -> R.color.rock
                                            LandingButtonVariant.TERTIARY_REV -> R.color.white
                                            LandingButtonVariant.DIALOG_DANGER -> R.color.white
                                        }, context.theme
                                    )
                                )
                                text = data.title
                                // title and link from the item are passed on a tap.
                                setOnClickListener(LandingClickListener(0, this@LandingAdapter, data))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first payload is checked. No payload, or any payload other than
     * update_products_payload on a products row, goes to the full bind through super; the products
     * payload redraws the product list alone.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val payload = payloads.getOrNull(0)
        if (payload == null) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A position no longer in currentList skips the bind entirely.
            val item = currentList.getOrNull(position) ?: return
            if (holder is ProductsViewHolder && payload == "update_products_payload") {
                holder.showProducts(item as LandingItem.Products)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Undoes the slider bind before the holder is reused: both callbacks are unregistered before
     * currentItem is reset to 0, so neither observes the reset, then the page callback is detached
     * and the photo list emptied. Other holder types get nothing here, and their players stay in
     * playerCache.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is SliderViewHolder -> with(holder.binding.viewPager) {
                unregisterOnPageChangeCallback(holder.pageCallback)
                pagerSavers.remove(holder)?.let { unregisterOnPageChangeCallback(it) }
                currentItem = 0
                holder.pageCallback.detach()
                holder.photoAdapter.submitList(emptyList())
            }
        }
        super.onViewRecycled(holder)
    }
}
