/*
 * Shows one FAQ theme from FaqDetailViewModel. initViews starts loading by category and parent
 * category ids. observeData drives the state flipper, puts the theme's HTML into the web view
 * against the endpoint's base url, sets the toolbar title, and fills the list of the other themes
 * and messengers. A tap on another theme opens this same screen with that theme's id. A contact
 * picked in the support picker comes back as a fragment result and becomes a ContactItem for
 * openSocialApp.
 */
package com.dornedex.presentation.profile.faq.detail

import android.os.Build
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.presentation.auth.enterphone.EnterPhoneResultHandler
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.databinding.FragmentFaqDetailBinding
import com.dornedex.domain.repository.EndpointRepositoryImpl
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * One FAQ theme: its text, the other themes of its category and the contacts block.
 */
@AndroidEntryPoint
class FaqDetailFragment : FaqDetailFragmentBase(R.layout.fragment_faq_detail) {

    /** Set by FaqDetailInjector; the theme's relative links resolve against its base url. */
    lateinit var endpointRepository: EndpointRepositoryImpl

    val viewModel: FaqDetailViewModel by viewModels()

    val args: FaqDetailFragmentArgs by navArgs()

    override val destinationId: Int = R.id.faqDetailFragment

    override val binding: FragmentFaqDetailBinding by viewBinding(FragmentFaqDetailBinding::bind)

    /**
     * Built once per fragment and attached to each new recycler view in restoreState.
     */
    private val adapter: FaqAdapter by lazy {
        FaqAdapter(
            onDetailsClick = { item ->
                // Another theme of the same category opens this screen again.
                viewModel.navigate(
                    NavigationCommand.ToCommand(
                        ActionFaqDetailFragmentToSelf(args.bottomNavigationStack, item.id, args.parentCategoryId)
                    )
                )
            },
            onMessengerClick = { viewModel.openSocialApp(it) }
        )
    }

    override fun setupBeforeCreate() {
        // A contact picked in the support picker arrives as a type and a single value.
        setFragmentResultListener(CONTACT_PICKED_REQUEST_KEY, EnterPhoneResultHandler(this, 2))
    }

    /**
     * Both the type and the value must be present. A missing or wrongly typed entry ends the block
     * without opening anything, and return@run leaves only this lambda.
     */
    private fun onContactPicked(bundle: Bundle) {
        run {
            // API 33 and later use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so a value of another type reads as null.
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(KEY_CONTACT_PICKED_TYPE, ContactType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_CONTACT_PICKED_TYPE) as? ContactType
            } ?: return@run
            // BundleCompat chooses the matching parcelable read for each API level.
            val value = BundleCompat.getParcelable(bundle, KEY_CONTACT_PICKED_VALUE, ContactValue::class.java)
                ?: return@run
            // The single value is wrapped in a one-item list: a picked value v gives
            // ContactItem(type, [v]).
            viewModel.openSocialApp(ContactItem(type, listOf(value)))
        }
    }

    override fun initViews() {
        viewModel.initFaqDetail(args.categoryId, args.parentCategoryId)
    }

    override fun setupAfterCreate() {
        // The template gets the parent category first, then the category.
        previousDeeplink = getString(R.string.deep_link_template_faq_detail, args.parentCategoryId, args.categoryId)
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Every emission redraws the flipper and the list. The web view and title change only for
        // a Success with data, so other states leave the last page as it was.
        viewModel.uiState.observeFlow { state ->
            binding.stateViewFlipper.setStateFromResult(state.faqThemeResult)
            (state.faqThemeResult as? Resource.Success)?.data?.let { theme ->
                binding.toolbar.title = theme.title
                // Relative links in the theme text resolve against baseUrl(). endpointRepository
                // must be set by then, or the lateinit read throws.
                binding.webView.loadDataWithBaseURL(endpointRepository.baseUrl(), theme.text, "text/html", "utf-8", null)
            }
            adapter.submitList(state.qaItems)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar arrow and the back key both pop the back stack directly, not through the
            // view model's navigation commands.
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            recyclerView.adapter = adapter
            stateViewFlipper.setRetryMethod { viewModel.initFaqDetail(args.categoryId, args.parentCategoryId) }
        }
        setBackPressCallback { findNavController().popBackStack() }
        // The view analytic is sent on each call of restoreState.
        viewModel.viewAnalytic()
    }

    companion object {
        /**
         * The request key is not used; only the bundle reaches onContactPicked. Because that
         * method is private, this is the way in from outside the class.
         */
        fun handleFragmentResult(fragment: FaqDetailFragment, requestKey: String, bundle: Bundle) =
            fragment.onContactPicked(bundle)

        /**
         * This key and the two extras must match what the contact picker sends; a mismatch means
         * onContactPicked finds nothing and returns.
         */
        private const val CONTACT_PICKED_REQUEST_KEY = "contact_picked_request"
        private const val KEY_CONTACT_PICKED_TYPE = "contact_picked_type"
        private const val KEY_CONTACT_PICKED_VALUE = "contact_picked_value"
    }
}
