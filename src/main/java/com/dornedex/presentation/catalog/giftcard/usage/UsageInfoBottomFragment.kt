/*
 * Bottom sheet that shows gift-card usage instructions, which arrive as HTML in the navigation
 * arguments. The toolbar's navigation icon, the sticky close button and the underlined offer link
 * all dismiss the sheet. The view model is used only to observe navigation commands.
 */
package com.dornedex.presentation.catalog.giftcard.usage

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomUsageInfoBinding
import com.dornedex.extensions.attachStickyView
import com.dornedex.extensions.clickableText
import com.dornedex.extensions.loadHtmlWithFont
import com.dornedex.extensions.themeColor

class UsageInfoBottomFragment : UsageInfoBaseBottomSheet(R.layout.fragment_bottom_usage_info) {
    override val destinationId = R.id.usageInfoBottomFragment
    val viewModel: UsageInfoViewModel by viewModels()
    val binding by viewBinding(FragmentBottomUsageInfoBinding::bind)
    private val args by navArgs<UsageInfoBottomFragmentArgs>()

    override fun onSetup() {}

    override fun setupObservers() {
        observeNavigationCommands(viewModel)
    }

    /**
     * Every view here comes from the binding, so this runs only after the layout is inflated and
     * bound.
     */
    override fun initViews(savedInstanceState: Bundle?): Unit = with(binding) {
        val stickyContainer = buttonContainer.root
        // Ties the button container to the nested scroll view so the close button stays visible
        // while the HTML content scrolls.
        attachStickyView(stickyContainer, nestedScrollView)

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        with(buttonContainer.watchButton) {
            text = getString(R.string.close)
            setOnClickListener {
                dismiss()
            }
        }
        val usageInfoHtml = args.usageInfo
        webViewUsageInfo.loadHtmlWithFont(usageInfoHtml)

        // The underlined offer text closes the sheet rather than opening a link.
        val clickableAction = { dismiss() }

        textViewPolicyInfo.apply {
            // Clickable spans receive taps only when the TextView has a link movement method; with
            // autoLinkMask at 0, no automatic links are added on top of the custom span.
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = 0

            // Builds the offer text, a space, the clickable underlined phrase and a full stop. The
            // SPANNABLE buffer type keeps the clickable span.
            setText(SpannableStringBuilder().apply {
                append(getString(R.string.gift_card_offer))
                // non-breaking space
                append('\u00a0')
                append(getString(R.string.gift_card_offer_underline).clickableText(
                    requireContext(),
                    themeColor(R.attr.colorSecondary, this@UsageInfoBottomFragment.context),
                    true,
                    clickableAction
                ))
                append(".")
            }, TextView.BufferType.SPANNABLE)
        }
    }
}
