package app.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the SDK's screens (written from its screens): the view model comes from the SDK's
 * [viewModelFactory]; the binding lives from onCreateView to onDestroyView.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewBinding> : Fragment() {

    var _binding: B? = null
    val binding: B? get() = _binding

    lateinit var viewModel: VM

    abstract val viewModelClass: Class<VM>

    abstract fun inflateBinding(): B

    /** Touches the SDK's graph before the view model is asked for. */
    open fun provideActions() {}

    open fun setupViews() {}

    open fun subscribeToState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        provideActions()
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding().also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** Set by the SDK's graph when the merchant's app hands the payment over. */
        lateinit var viewModelFactory: ViewModelProvider.Factory
    }
}

/** Thrown when a screen touches its binding outside its view's life. */
object MissingBindingException : IllegalStateException("binding is not initialized")
