/*
 * When invoked, runs the view model's loadData in its viewModelScope, so clearing the view model
 * cancels the load.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchInViewModelScope(private val viewModel: SPayViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.loadData()
        }
    }
}
