/*
 * Screen of the account choice, made by a factory given to its constructor. Its arguments are read
 * on demand from the Bundle that arguments() builds. On each observed state, the view shows or
 * hides the progress bar and rebuilds the list as a header, one row per account and a closing
 * new-account row. Row clicks reach the view model through the three actions given to the adapter.
 */
package ru.evtatia.sdk.auth.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.select.adapter.AccountItem
import ru.evtatia.sdk.auth.select.adapter.HeaderItem
import ru.evtatia.sdk.auth.select.adapter.NewAccountItem
import ru.evtatia.sdk.auth.select.adapter.SelectAccountAdapter
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.march.j

/**
 * The account choice of a sign-in process (no copy in the first commit; written from its actions
 * and list adapter): the header, the accounts and the new-account row. The host reads the next
 * step, a failure or the expiry from [viewModel]'s effects.
 */
internal class SelectAccountFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : Fragment() {

    /**
     * Built by viewModels with the factory given to this fragment, so the factory decides the
     * initial accounts.
     */
    val viewModel: j<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect> by viewModels { viewModelFactory }

    /**
     * Every getter reads requireArguments(), which throws if no arguments were set. A missing
     * process id also throws at the !!.
     */
    val processId: String get() = requireArguments().getString(KEY_PROCESS_ID)!!
    /**
     * The enum is stored as a Serializable by arguments() and cast back here. A missing value
     * makes the cast fail.
     */
    val processType: ProcessType get() = requireArguments().getSerializable(KEY_PROCESS_TYPE) as ProcessType
    /**
     * Stored as a string and parsed back. toString and OffsetDateTime.parse both use the ISO form,
     * so the value survives the Bundle. Null means no expiry.
     */
    val expireAt: OffsetDateTime? get() = requireArguments().getString(KEY_EXPIRE_AT)?.let(OffsetDateTime::parse)
    val prefilledEmail: String? get() = requireArguments().getString(KEY_PREFILLED_EMAIL)
    /**
     * getBoolean gives false when the key is absent.
     */
    val shouldRegistrationBeAddedToBackstack: Boolean get() = requireArguments().getBoolean(KEY_ADD_TO_BACKSTACK)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The adapter receives three click actions bound to this fragment: new account, select and
        // migrate.
        val adapter = SelectAccountAdapter(CreateNewAccountAction(this), SelectAccountAction(this), MigrateAccountAction(this))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The spacing is 8 dp converted to pixels. For example, at density 2.0 it is 16 px,
            // and the decimal part is cut off.
            addItemDecoration(PaddingItemDecoration((resources.displayMetrics.density * 8).toInt()))
            this.adapter = adapter
        }
        val progress = ProgressBar(context)
        // Each value is cast to Content, which is the only State subtype.
        viewModel.b.observe(viewLifecycleOwner) { state ->
            val content = state as SelectAccount.State.Content
            // Uses isVisible from androidx core, so a false isLoading sets the view to GONE.
            progress.isVisible = content.isLoading
            // The header always comes first and the new-account row last. For two accounts, the
            // list has four rows. An account's row shows services only when its services list is
            // not empty.
            adapter.submitList(
                listOf(HeaderItem(getText(R.string.auth_select_account_title))) +
                    content.accounts.map { AccountItem(it, it.services.isNotEmpty()) } +
                    NewAccountItem
            )
        }
        // The progress bar is added after the list, so it is drawn above it and centred.
        return FrameLayout(context).apply {
            addView(list)
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
    }

    companion object {
        private const val KEY_PROCESS_ID = "processId"
        private const val KEY_PROCESS_TYPE = "processType"
        private const val KEY_EXPIRE_AT = "expireAt"
        private const val KEY_PREFILLED_EMAIL = "prefilledEmail"
        private const val KEY_ADD_TO_BACKSTACK = "shouldRegistrationBeAddedToBackstack"

        /**
         * Builds the Bundle that the getters above read. The keys must stay the same on both
         * sides. The expiry is turned into a string so that null passes as a missing value.
         */
        fun arguments(
            processId: String,
            processType: ProcessType,
            expireAt: OffsetDateTime?,
            prefilledEmail: String?,
            shouldRegistrationBeAddedToBackstack: Boolean
        ) = bundleOf(
            KEY_PROCESS_ID to processId,
            KEY_PROCESS_TYPE to processType,
            KEY_EXPIRE_AT to expireAt?.toString(),
            KEY_PREFILLED_EMAIL to prefilledEmail,
            KEY_ADD_TO_BACKSTACK to shouldRegistrationBeAddedToBackstack
        )
    }
}
