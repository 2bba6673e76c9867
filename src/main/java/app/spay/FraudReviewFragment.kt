/*
 * Shows the fraud review screen. It inflates a layout whose root is a FragmentContainerView and
 * wraps that root in the binding. It then hands the view model's non-null states to a
 * FraudReviewStateCollection while the fragment is at least STARTED.
 */
package app.spay

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.di.DependencyHolder

class FraudReviewFragment : BaseBindingFragment<FraudMonReviewViewModel, SpayFragmentFraudReviewBinding>() {

    override val viewModelClass: Class<FraudMonReviewViewModel>
        get() {
            return FraudMonReviewViewModel::class.java
        }


    override fun inflateBinding(): SpayFragmentFraudReviewBinding {
        // Inflated with no parent and not attached. The layout root must be a
        // FragmentContainerView, or the cast below throws a ClassCastException.
        val root = layoutInflater.inflate(
            R.layout.spay_fragment_fraud_review,
            null,
            false
        )
        if (root == null) {
            throw NullPointerException("rootView")
        }

        val containerView = root as FragmentContainerView

        return SpayFragmentFraudReviewBinding(containerView)
    }

    override fun provideActions() {
        // Only touches the holder so that it gets initialized
        DependencyHolder
    }

    override fun subscribeToState() {
        val stateFlow = (viewModel as FraudMonReviewViewModel).state
        // Null states are dropped before collection, so the collector only sees values that have
        // been set.
        val flow = stateFlow.filterNotNull()
        lifecycleScope.launch {
            // Collection is cancelled when the fragment falls below STARTED and starts again from
            // the flow on the next start, so no state is handled while the fragment is stopped.
            repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
                block = {
                    FraudReviewStateCollection(
                        flow,
                        this@FraudReviewFragment
                    ).invoke()
                },
            )
        }
    }

}
