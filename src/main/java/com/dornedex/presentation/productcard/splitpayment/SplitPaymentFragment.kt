/*
 * Shows a split-payment information screen whose tabs come from the flags in the navigation
 * argument splitInfo, one tab per true flag. initViews registers tabSelectedListener before adding
 * any tab, so when TabLayout auto-selects the first added tab, the listener fills in the
 * tab-specific bullet texts and the details line; later tab switches overwrite them. The details
 * line ends with a tappable label that posts a fragment result under a key picked by the selected
 * tab. The listener is detached in onDestroyView, and all bullet texts share one lazily created
 * BulletSpan.
 */
package com.dornedex.presentation.productcard.splitpayment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.dornedex.R
import com.dornedex.databinding.FragmentSplitPaymentBinding
import com.dornedex.extensions.clickableText
import com.dornedex.extensions.expandOnShow
import com.dornedex.extensions.themeColor

class SplitPaymentFragment :
    SplitPaymentBaseFragment(R.layout.fragment_split_payment) {
    override val destinationId: Int = R.id.splitPaymentFragment


    private val args by navArgs<SplitPaymentFragmentArgs>()

    /**
     * Fires for the first added tab as well as for user switches. The two bullet texts are set
     * only for tabs carrying dolyameTabId or alphaTabId; the details line is rebuilt for any tab.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.id == dolyameTabId) {
                binding.textViewSecondPartDescription.text = buildSpannedString {
                    inSpans(bulletSpan.value) {
                        append(getString(R.string.dolyame_info_second_part_details))
                    }
                }
                binding.textViewThirdPartDescription.text = buildSpannedString {
                    inSpans(bulletSpan.value) {
                        append(getString(R.string.dolyame_info_third_part_details))
                    }
                }
            } else if(tab.id == alphaTabId){
                binding.textViewSecondPartDescription.text = buildSpannedString {
                    inSpans(bulletSpan.value) {
                        append(getString(R.string.alpha_info_second_part_details))
                    }
                }
                binding.textViewThirdPartDescription.text = buildSpannedString {
                    inSpans(bulletSpan.value) {
                        append(getString(R.string.alpha_info_third_part_details))
                    }
                }
            }
            // LinkMovementMethod routes touches to clickable spans in the text, and autoLinkMask 0
            // keeps the text from being scanned for links.
            binding.textViewDolyameSeeDetails.movementMethod = LinkMovementMethod.getInstance()
            binding.textViewDolyameSeeDetails.autoLinkMask = 0
            val spannable = buildSpannedString {
                append(getString(R.string.dolyame_info_see_all))
                // A non-breaking space keeps the label and the tappable part from being split
                // across lines.
                append('\u00a0')
                // Any tab other than the dolyameTabId tab falls to the alpha key.
                val resultKey =
                    if (tab.id == dolyameTabId)
                        "dolyame_open_browser_result_key"
                    else
                        "alpha_open_browser_result_key"
                append(
                    (if (tab.id == dolyameTabId)
                        getString(R.string.dolyame_info_site)
                    else
                        getString(R.string.alpha_info_site)).clickableText(
                        context = requireContext(),
                        color = themeColor(R.attr.colorSecondary, requireContext()),
                        underlined = true
                    ) {
                        // The result carries an empty Bundle, so listeners registered for this key
                        // learn only that the label was tapped.
                        setFragmentResult(resultKey, Bundle())
                    }
                )
            }
            binding.textViewDolyameSeeDetails.setText(
                spannable,
                TextView.BufferType.SPANNABLE
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onSetup() {
    }

    override fun setupObservers() {

    }
    companion object {
        /**
         * Generated once per process, so every instance of this fragment uses the same ids, and
         * they cannot clash with other view ids.
         */
        private val dolyameTabId: Int = View.generateViewId()
        private val alphaTabId: Int = View.generateViewId()

    }
    /**
     * One BulletSpan instance is reused for every bullet paragraph and is created on first use.
     */
    private val bulletSpan: Lazy<BulletSpan> = lazy { BulletSpan() }

    private val binding by viewBinding(FragmentSplitPaymentBinding::bind)


    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()

        val tabLayout = binding.tabLayoutSplit
        binding.root.post {
        }
        // The quantity is the number of true flags, from 0 to 2; for example, with both flags
        // true, the plural form for 2 is used.
        binding.textViewHeader.text = resources.getQuantityString(
            R.plurals.split_info_title,
            listOf(args.splitInfo.isDolyameAvailable, args.splitInfo.isPodeliAvailable).count{it }
        )
        binding.imageViewClose.setOnClickListener {
            this.findNavController().popBackStack()
        }
        // Must come before addTab: the first tab is selected while it is added, and this listener
        // fills the tab-specific texts.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        if(args.splitInfo.isDolyameAvailable) {
            val tab = tabLayout
                .newTab()
                .setId(dolyameTabId)
                .setText(getString(R.string.dolyame_title))
                .setIcon(R.drawable.ic_dolyame_24)
            tabLayout.addTab(tab)
        }
        if(args.splitInfo.isPodeliAvailable) {
            val tab = tabLayout
                .newTab()
                .setId(alphaTabId)
                .setText(getString(R.string.alpha_title))
                .setIcon(R.drawable.ic_alpha_24)
            tabLayout.addTab(tab)
        }
        val quarterString = getString(R.string.dolyame_info_one_quarter)
        // Each key is both the plural quantity and the format argument; for example, key 4 selects
        // the plural form for 4 and inserts 4. The four views share the same quarter title.
        mapOf(
            0 to binding.viewDolyameChargeFirst,
            2 to binding.viewDolyameChargeSecond,
            4 to binding.viewDolyameChargeThird,
            6 to binding.viewDolyameChargeFourth
        ).forEach { (period, view) ->
            view.setTitleAndBody(
                title = quarterString,
                body = resources.getQuantityString(
                    R.plurals.dolyame_info_payment_period, period,
                    period
                )
            )
        }
        binding.textViewFirstPartDescription.text = buildSpannedString {
            inSpans(bulletSpan.value) {
                append(getString(R.string.dolyame_info_first_part_details))
            }
        }
        binding.buttonClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }
    override fun onDestroyView() {
        // Removed before super so the binding is still available, which stops the listener from
        // outliving this view.
        binding.tabLayoutSplit.removeOnTabSelectedListener(tabSelectedListener)
        super.onDestroyView()
    }

}
