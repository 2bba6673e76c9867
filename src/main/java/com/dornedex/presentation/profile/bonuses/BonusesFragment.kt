/*
 * Bonus screen showing the bonus state and the bonus history list. initViews asks the view model
 * to load both into separate LiveData. observeData renders the bonus into a state flipper and an
 * ActionDispatcher, and puts successful history into the list adapter. restoreState wires the
 * toolbar, rules link, retry, list and back press. The view binding is assembled by hand and fails
 * fast, naming the first required view the layout lacks.
 */
package com.dornedex.presentation.profile.bonuses

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.ListScreenBinding2
import kotlinx.coroutines.launch
import com.dornedex.extensions.addDividerDrawable
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.adapters.ActionDispatcher
import com.dornedex.presentation.views.ArrowTextView
import com.dornedex.presentation.views.StateViewFlipper

class BonusesFragment : BonusesFragmentBase(R.layout.fragment_bonuses) {

    val viewModel: BonusesViewModel by viewModels()

    val args: BonusesFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so the same adapter is attached to each new RecyclerView
     * in restoreState.
     */
    val adapter: BonusHistoryAdapter by lazy {
        BonusHistoryAdapter()
    }

    /**
     * Every listed id must be present, but only ten of the found views are passed into
     * ListScreenBinding2. The others are only checked for presence.
     */
    override val binding: ListScreenBinding2 by viewBinding<BonusesFragment, ListScreenBinding2>({ view: View ->
        // Views are looked up in layout order; the first missing id is reported
        var missingId = R.id.groupBonusesExpire
        // Any missing view leaves the labeled run block early, reaching the throw below. At that
        // point missingId holds the id that failed: for example, if nestedScrollView is absent,
        // missingId was just set to R.id.nestedScrollView.
        run bind@{
            val groupBonusesExpire = ViewBindings.findChildViewById(view, R.id.groupBonusesExpire) as Group? ?: return@bind
            missingId = R.id.guidelineBonusMarginEnd
            ViewBindings.findChildViewById(view, R.id.guidelineBonusMarginEnd) as Guideline? ?: return@bind
            missingId = R.id.guidelineBonusMarginStart
            ViewBindings.findChildViewById(view, R.id.guidelineBonusMarginStart) as Guideline? ?: return@bind
            missingId = R.id.imageViewBonuses
            ViewBindings.findChildViewById(view, R.id.imageViewBonuses) as ImageView? ?: return@bind
            missingId = R.id.materialDividerBonuses
            ViewBindings.findChildViewById(view, R.id.materialDividerBonuses) as MaterialDivider? ?: return@bind
            missingId = R.id.materialDividerBonusesHeader
            ViewBindings.findChildViewById(view, R.id.materialDividerBonusesHeader) as MaterialDivider? ?: return@bind
            missingId = R.id.nestedScrollView
            ViewBindings.findChildViewById(view, R.id.nestedScrollView) as NestedScrollView? ?: return@bind
            missingId = R.id.recyclerViewBonusHistory
            val recyclerViewBonusHistory =
                ViewBindings.findChildViewById(view, R.id.recyclerViewBonusHistory) as RecyclerView? ?: return@bind
            missingId = R.id.stateViewFlipperBonuses
            val stateViewFlipperBonuses =
                ViewBindings.findChildViewById(view, R.id.stateViewFlipperBonuses) as StateViewFlipper? ?: return@bind
            missingId = R.id.textViewBonusInfoBlock
            ViewBindings.findChildViewById(view, R.id.textViewBonusInfoBlock) as TextView? ?: return@bind
            missingId = R.id.textViewBonusListTitle
            ViewBindings.findChildViewById(view, R.id.textViewBonusListTitle) as TextView? ?: return@bind
            missingId = R.id.textViewBonusRules
            val textViewBonusRules = ViewBindings.findChildViewById(view, R.id.textViewBonusRules) as ArrowTextView? ?: return@bind
            missingId = R.id.textViewBonusSubtitle
            val textViewBonusSubtitle = ViewBindings.findChildViewById(view, R.id.textViewBonusSubtitle) as TextView? ?: return@bind
            missingId = R.id.textViewBonusTitle
            val textViewBonusTitle = ViewBindings.findChildViewById(view, R.id.textViewBonusTitle) as TextView? ?: return@bind
            missingId = R.id.textViewBonusesExpire
            val textViewBonusesExpire = ViewBindings.findChildViewById(view, R.id.textViewBonusesExpire) as TextView? ?: return@bind
            missingId = R.id.textViewEmptyTitle
            ViewBindings.findChildViewById(view, R.id.textViewEmptyTitle) as TextView? ?: return@bind
            missingId = R.id.toolbarBonuses
            val toolbarBonuses = ViewBindings.findChildViewById(view, R.id.toolbarBonuses) as MaterialToolbar? ?: return@bind
            missingId = R.id.viewFlipperEmptyState
            val viewFlipperEmptyState = ViewBindings.findChildViewById(view, R.id.viewFlipperEmptyState) as ViewFlipper? ?: return@bind
            // Returning from the whole viewBinding lambda here means the throw below runs only
            // after an early return@bind. The root must be a LinearLayoutCompat.
            return@viewBinding ListScreenBinding2(
                view as LinearLayoutCompat,
                groupBonusesExpire,
                recyclerViewBonusHistory,
                stateViewFlipperBonuses,
                textViewBonusRules,
                textViewBonusTitle,
                textViewBonusSubtitle,
                textViewBonusesExpire,
                toolbarBonuses,
                viewFlipperEmptyState
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    })

    override val destinationId = R.id.bonusesFragment

    override fun shouldShowBottomNav(): Boolean = false

    private var deepLinkRules = ""

    override fun setupAfterCreate() {
        // Filled from a string resource once the fragment is created. It is empty until then.
        deepLinkRules = getString(R.string.deep_link_static_bonus)
    }

    override fun initViews() {
        // The two loads are independent, and each writes its Resource into its own LiveData for
        // observeData to render.
        viewModel.launchLoadData(
            mutableLiveData = viewModel.bonus,
            block = viewModel::getBonus,
        )

        viewModel.launchLoadData(
            mutableLiveData = viewModel.bonusHistory,
            block = viewModel::getBonusHistory,
        )
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)

            bonus.observeLiveData { bonusState ->
                binding.stateFlipper.setStateFromResult(bonusState)
                // The same bonus state that drives the flipper is also handed to an
                // ActionDispatcher built on this fragment.
                ActionDispatcher(this@BonusesFragment, 5)(bonusState)
            }
            // Only a successful history updates the list, so loading or error states keep whatever
            // list is shown.
            bonusHistory.observeLiveData { history -> if (history is Resource.Success) adapter.submitList(history.data) }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar's navigation icon and the system back press (below) both route through
            // onBackPressed.
            toolbar.setNavigationOnClickListener(::onBackPressed)
            toolbar.setOnMenuItemClickListener { item -> onMenuItemClicked(item) }

            arrowText.setOnClickListener(::onBonusRulesClicked)

            stateFlipper.setRetryMethod(::onBonusesRetryClicked)

            itemList.apply {
                // Divider is added before the adapter is attached. The adapter instance is shared
                // across view recreations.
                addDividerDrawable(com.dornedex.R.drawable.view_recycler_divider)
                adapter = this@BonusesFragment.adapter
            }

            setBackPressCallback(::onBackPressed)

            // Launched in the view's lifecycle scope, so the analytics call is cancelled if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.viewAnalytic()
            }
        }
    }

    /**
     * The optional view parameter lets one function serve both as a click listener and as a
     * back-press callback with no argument.
     */
    private fun onBackPressed(view: View? = null) = viewModel.navigateWith()

    // What androidx.media3.exoplayer.I's menu case (merged library callbacks, not in the build) does, done here:
    // the QR item opens the QR card; every item click counts as handled.
    private fun onMenuItemClicked(item: android.view.MenuItem): Boolean {
        // Navigation goes through the view model as a NavigationCommand, which this fragment
        // receives via observeNavigationCommands.
        if (item.itemId == R.id.qr) {
            viewModel.navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_bonusesFragment_to_qrCodeBottomSheetFragment)))
        }
        return true
    }

    /**
     * Passes this screen's bottomNavigationStack argument on to the FAQ categories destination.
     */
    private fun onBonusRulesClicked(view: View) =
        viewModel.navigate(NavigationCommand.ToCommand(ActionBonusesFragmentToFaqCategoriesFragment(args.bottomNavigationStack)))

    /**
     * Retry re-runs both loads, not only the one that failed.
     */
    private fun onBonusesRetryClicked() = initViews()
}
