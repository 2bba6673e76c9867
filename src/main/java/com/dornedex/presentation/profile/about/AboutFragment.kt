/*
 * Shows the about screen as a two-column grid. initViews asks the view model to load, and
 * restoreState wires the toolbar back action, the retry action and the recycler with the shared
 * adapter. onAboutSuccess then submits the loaded blocks into that adapter, and observeData
 * subscribes to navigation commands and to the view model's about LiveData.
 */
package com.dornedex.presentation.profile.about

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.About
import com.dornedex.databinding.FragmentAboutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : AboutFragmentBase(R.layout.fragment_about) {
    override val destinationId: Int = R.id.aboutFragment

    private val viewModel by viewModels<AboutViewModel>()

    override val binding by viewBinding(FragmentAboutBinding::bind)
    /**
     * Created once per fragment and then reused, so restoreState and onAboutSuccess both act on
     * the same adapter instance.
     */
    private val adapter by lazy { AboutAdapter() }

    override fun initViews() {
        viewModel.getAbout()
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.about.observeLiveData { androidx.navigation.internal.l(this, 8)(it) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            toolbarAbout.setNavigationOnClickListener { findNavController().popBackStack() }
            // Retry reruns the same load that initViews starts.
            stateViewFlipperAbout.setRetryMethod { viewModel.getAbout() }
            recyclerViewAbout.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = this@AboutFragment.adapter
            }

            viewModel.viewAnalytic()
        }
    }

    fun onAboutSuccess(about: About?) {
        // A null result is ignored, so whatever list is already shown stays on screen.
        about ?: return
        binding.recyclerViewAbout.adapter = adapter.apply {
            submitList(about.blocks)
        }
    }
}
