/*
 * Shows the questions of one FAQ category and lets the user open an answer or reach support
 * through a messenger. The category id from the navigation arguments drives viewModel.init, the
 * retry action and the stored deep link. Each successful uiState replaces the adapter's list. A
 * tapped details row goes to the view model together with the bottom navigation stack. A contact
 * picked elsewhere returns as a fragment result, is read by onContactPicked and is handed to
 * OpenSocialAppRunnable.
 */
package com.dornedex.presentation.profile.faq.categories

import android.os.Build
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.databinding.FragmentFaqCategoriesBinding
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter

class FaqCategoriesFragment : FaqCategoriesFragmentBase(
    R.layout.fragment_faq_categories,
) {
    val viewModel: FaqCategoriesViewModel by viewModels()

    val args: FaqCategoriesFragmentArgs by navArgs()

    override val destinationId: Int = R.id.faqCategoriesFragment

    override val enableBackHandling: Boolean = true

    override val binding: FragmentFaqCategoriesBinding by viewBinding(
        FragmentFaqCategoriesBinding::bind
    )

    /**
     * Because the adapter is lazy, the view model and the arguments are first touched when the
     * adapter is first used, not when the fragment is constructed.
     */
    private val adapter: FaqAdapter by lazy {
        FaqAdapter(
            onDetailsClick = { viewModel.onDetailsClick(args.bottomNavigationStack, it) },
            onMessengerClick = { androidx.navigation.internal.l(this, 12)(it) }
        )
    }

    override fun setupBeforeCreate() {
        setFragmentResultListener(CONTACT_PICKED_REQUEST_KEY, FragmentResultAdapter(this, 0)::invoke)
    }

    /**
     * Does nothing unless the bundle carries both a ContactType and a ContactValue; a missing key
     * or a value of another type ends the method early. The pair is wrapped into a ContactItem
     * with a single value.
     */
    fun onContactPicked(bundle: Bundle) {
        val type = if (bundle.containsKey(KEY_CONTACT_PICKED_TYPE)) {
            // The typed getSerializable overload exists only from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(KEY_CONTACT_PICKED_TYPE, ContactType::class.java)
            } else {
                bundle.getSerializable(KEY_CONTACT_PICKED_TYPE) as? ContactType
            }
        } else {
            null
        } ?: return

        val value = BundleCompat.getParcelable(bundle, KEY_CONTACT_PICKED_VALUE, ContactValue::class.java)
            ?: return

        OpenSocialAppRunnable(
            this,
            ContactItem(
                contactType = type,
                values = listOf(value)
            )
        ).run()
    }

    override fun initViews() {
        viewModel.init(args.categoryId)
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_template_faq_categories, args.categoryId)
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Every state goes to the flipper, but only a Success with non-null data replaces the
        // list, so loading and error states keep the previous rows visible.
        viewModel.uiState.observeLiveData { state ->
            binding.stateViewFlipper.setStateFromResult(state)
            (state as? Resource.Success)?.data?.let { adapter.submitList(it.qaItems) }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // The title is set only when the argument is non-null; otherwise the toolbar keeps
            // whatever title it already has.
            args.toolbarTitle?.let(toolbar::setTitle)
            recyclerViewDocuments.adapter = adapter
            // Retry repeats the same init call as initViews, with the same category id.
            stateViewFlipper.setRetryMethod { viewModel.init(args.categoryId) }
        }

        setBackPressCallback { findNavController().popBackStack() }
        viewModel.viewAnalytic()
    }

    companion object {
        /**
         * Ignores requestKey and passes the bundle on to onContactPicked.
         */
        @JvmStatic
        fun handleFragmentResult(fragment: FaqCategoriesFragment, requestKey: String, bundle: Bundle) =
            fragment.onContactPicked(bundle)

        private const val CONTACT_PICKED_REQUEST_KEY = "contact_picked_request"
        private const val KEY_CONTACT_PICKED_TYPE = "contact_picked_type"
        private const val KEY_CONTACT_PICKED_VALUE = "contact_picked_value"
    }
}
